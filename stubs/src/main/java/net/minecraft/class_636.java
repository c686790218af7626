// Stand-in for Minecraft's ClientPlayerInteractionManager.
package net.minecraft;

public class class_636 {
    public class_1934 gameMode = class_1934.field_9215;

    public class_1934 method_2920() {
        return gameMode;
    }

    public void method_2909(class_1799 stack, int slot) {
        // Only logs; real method sends a packet.
        class_310.method_1551().log.add("[packet] creative slot " + slot + ": " + stack);
    }
}
