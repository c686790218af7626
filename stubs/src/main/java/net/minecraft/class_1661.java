// Stand-in for Minecraft's PlayerInventory: main slots 0-35, hotbar 0-8.
package net.minecraft;

import java.util.Arrays;

public class class_1661 {
    private final class_1799[] main = new class_1799[36];
    public int selected;

    public class_1661() {
        Arrays.fill(main, class_1799.EMPTY);
    }

    /**
     * Only the 36 main slots exist; the real inventory also maps armor and offhand indices.
     */
    public class_1799 method_5438(int slot) {
        return main[slot];
    }

    public void method_5447(int slot, class_1799 stack) {
        main[slot] = stack;
    }
}
