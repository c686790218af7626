// Stand-in for Minecraft's DrawContext: each draw goes to the client's log.
package net.minecraft;

public class class_332 {
    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        class_310.method_1551().log.add(String.format("[draw] fill %d,%d %d,%d #%08X", x1, y1, x2, y2, color));
    }

    public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
        if (color >>> 24 != 0) {
            class_310.method_1551().log.add(String.format("[draw] text \"%s\" centered %d,%d #%08X", text.getString(), centerX, y, color));
        }
    }
}
