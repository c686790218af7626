// Stand-in for Minecraft's KeyBinding, as from 1.21.9 on.
package net.minecraft;

public class class_304 {
    public final String translationKey;
    public final int keyCode;
    int presses;

    public record Category(class_2960 id) {
    }

    /**
     * Ignores the category, which the real binding keeps.
     */
    public class_304(String translationKey, int keyCode, Category category) {
        this.translationKey = translationKey;
        this.keyCode = keyCode;
    }

    public boolean method_1436() {
        if (presses == 0) return false;
        presses--;
        return true;
    }
}
