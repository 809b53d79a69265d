// Stand-in for Minecraft's Screen (class_437): holds its children; draws nothing.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 {
    private final List<class_364> children = new ArrayList<>();

    /**
     * This stub drops the title, unlike Minecraft's Screen, which stores it.
     */
    protected class_437(class_2561 title) {
    }

    protected void method_25426() {
    }

    public List<? extends class_364> method_25396() {
        return children;
    }

    protected <T extends class_364> T method_37063(T child) {
        children.add(child);
        return child;
    }
}
