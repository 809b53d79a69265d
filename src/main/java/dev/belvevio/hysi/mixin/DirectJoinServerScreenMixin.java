/*
 * Masks the first class_342 child of the target screen once its own init has run: the box is
 * narrowed, given a formatter that draws bullets while hidden, and paired with a button that flips
 * the shared flag and relabels itself.
 */
package dev.belvevio.hysi.mixin;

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

@Mixin(targets = "net.minecraft.class_420")
public abstract class DirectJoinServerScreenMixin extends class_437 {
    @Unique private class_342 hysi$ipBox;
    /**
     * Only the button flips this and the init hook never resets it, so re-running init keeps the
     * current choice.
     */
    @Unique private boolean hysi$ipVisible = false;
    @Unique private class_4185 hysi$toggleButton;

    protected DirectJoinServerScreenMixin(class_2561 title) {
        super(title);
    }

    /**
     * Runs at TAIL so the screen's children already exist; 26 = 24-wide button + 2 gap, e.g. a
     * 200-wide box at x 100 becomes 174 wide and the button spans 276 to 300, the old right edge.
     */
    @Inject(method = "method_25426", at = @At("TAIL"))
    private void hysi$afterInit(CallbackInfo ci) {
        hysi$ipBox = null;
        for (class_364 child : this.method_25396()) {
            if (child instanceof class_342 box) {
                hysi$ipBox = box;
                break;
            }
        }
        if (hysi$ipBox == null) return;

        // Shrink the IP field to make room for the toggle button
        hysi$ipBox.method_25358(hysi$ipBox.method_25368() - 26);

        // Hide the typed text by default
        hysi$ipBox.method_73210((text, pos) -> {
            // Read on each formatting call, so a toggle shows at the next redraw without
            // reinstalling the formatter.
            if (hysi$ipVisible) {
                return class_5481.method_30747(text, class_2583.field_24360);
            }
            if (text.isEmpty()) return class_5481.field_26385;
            // One bullet per character keeps the masked length, e.g. "a.b" shows three bullets.
            return class_5481.method_30747("•".repeat(text.length()), class_2583.field_24360);
        });

        // Add a reveal toggle button just to the right of the IP field.
        hysi$toggleButton = this.method_37063(class_4185.method_46430(hysi$buttonLabel(), btn -> {
            hysi$ipVisible = !hysi$ipVisible;
            if (hysi$toggleButton != null) {
                hysi$toggleButton.method_25355(hysi$buttonLabel());
            }
        }).method_46434(hysi$ipBox.method_46426() + hysi$ipBox.method_25368() + 2, hysi$ipBox.method_46427(), 24, 20).method_46431());
    }

    @Unique
    private class_2561 hysi$buttonLabel() {
        return hysi$ipVisible
                ? class_2561.method_43470("[O]").method_27692(class_124.field_1060)
                : class_2561.method_43470("[*]").method_27692(class_124.field_1061);
    }
}
