// Stand-in for Minecraft's OrderedText (class_5481): a string in a style.
package net.minecraft;

public interface class_5481 {
    class_5481 field_26385 = method_30747("", class_2583.field_24360);

    static class_5481 method_30747(String string, class_2583 style) {
        return new Styled(string, style);
    }

    record Styled(String string, class_2583 style) implements class_5481 {
    }
}
