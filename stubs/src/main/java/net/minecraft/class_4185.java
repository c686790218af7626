// Stand-in for Minecraft's ButtonWidget, which is its own builder here.
package net.minecraft;

public class class_4185 {
    public final class_2561 message;
    private final PressAction onPress;
    private int x, y, width, height;

    public interface PressAction {
        void onPress(class_4185 button);
    }

    private class_4185(class_2561 message, PressAction onPress) {
        this.message = message;
        this.onPress = onPress;
    }

    public static class_4185 method_46430(class_2561 message, PressAction onPress) {
        return new class_4185(message, onPress);
    }

    public class_4185 method_46434(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        return this;
    }

    public class_4185 method_46431() {
        return this;
    }

    public void press() {
        onPress.onPress(this);
    }

    /**
     * Draws only the centered label; the real button also draws its background.
     */
    void render(class_332 context, class_327 textRenderer) {
        context.method_27534(textRenderer, message, x + width / 2, y + (height - 8) / 2, 0xFFFFFFFF);
    }
}
