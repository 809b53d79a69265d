// Stand-in for Minecraft's TextFieldWidget (class_342): holds its bounds and formatter; draws nothing.
package net.minecraft;

public class class_342 implements class_364 {
    /**
     * This stub never assigns x or y, so both getters give 0, unlike Minecraft, where the
     * constructor sets them.
     */
    private int x;
    private int y;
    private int width;
    private class_11734 formatter;

    public int method_46426() {
        return x;
    }

    public int method_46427() {
        return y;
    }

    public int method_25368() {
        return width;
    }

    public void method_25358(int width) {
        this.width = width;
    }

    public void method_73210(class_11734 formatter) {
        this.formatter = formatter;
    }

    public interface class_11734 {
        class_5481 format(String text, int firstCharacterIndex);
    }
}
