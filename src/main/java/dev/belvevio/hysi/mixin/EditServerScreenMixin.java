/*
 * Masks the bottom class_342 child of the target screen once its own init has run: the hook
 * narrows that box, installs a formatter that shows bullets unless the reveal flag is set, and
 * adds a button beside it that flips the flag. The formatter, the button callback and the label
 * helper all read that one flag.
 */
package dev.belvevio.hysi.mixin;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_342;
import net.minecraft.class_364;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_5481;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(targets = "net.minecraft.class_422")
public abstract class EditServerScreenMixin extends class_437 {
    @Unique private class_342 hysi$ipBox;
    /**
     * Set only at construction and flipped by the button, so it survives a repeated init.
     */
    @Unique private boolean hysi$ipVisible = false;
    @Unique private class_4185 hysi$toggleButton;

    protected EditServerScreenMixin(class_2561 title) {
        super(title);
    }

    @Inject(method = "method_25426", at = @At("TAIL"))
    private void hysi$afterInit(CallbackInfo ci) {
        hysi$ipBox = null;
        List<class_342> boxes = new ArrayList<>();
        for (class_364 child : this.method_25396()) {
            if (child instanceof class_342 box) boxes.add(box);
        }
        // With no class_342 children the screen is left unchanged.
        if (boxes.isEmpty()) return;

        // IP address is the lowest text field (name=top, address=bottom)
        boxes.sort((a, b) -> Integer.compare(b.method_46427(), a.method_46427()));
        // The descending sort puts the largest method_46427 first, e.g. boxes at 66 and 106 yield
        // the one at 106; equal values keep child order because List.sort is stable.
        hysi$ipBox = boxes.get(0);

        // Removes exactly the 24-wide button plus its 2 gap, so the button ends where the box used
        // to end.
        hysi$ipBox.method_25358(hysi$ipBox.method_25368() - 26);
        hysi$ipBox.method_73210((text, pos) -> {
            if (hysi$ipVisible) {
                return class_5481.method_30747(text, class_2583.field_24360);
            }
            if (text.isEmpty()) return class_5481.field_26385;
            // One bullet per character, so the hidden text keeps its length.
            return class_5481.method_30747("•".repeat(text.length()), class_2583.field_24360);
        });

        hysi$toggleButton = this.method_37063(class_4185.method_46430(hysi$buttonLabel(), btn -> {
            hysi$ipVisible = !hysi$ipVisible;
            if (hysi$toggleButton != null) {
                hysi$toggleButton.method_25355(hysi$buttonLabel());
            }
        }).method_46434(hysi$ipBox.method_46426() + hysi$ipBox.method_25368() + 2, hysi$ipBox.method_46427(), 24, 20).method_46431());
    }

    @Unique
    private class_2561 hysi$buttonLabel() {
        // Green "[O]" while shown, red "[*]" while masked.
        return hysi$ipVisible
                ? class_2561.method_43470("[O]").method_27692(class_124.field_1060)
                : class_2561.method_43470("[*]").method_27692(class_124.field_1061);
    }
}
