// Stand-in for Minecraft's ClientPlayNetworkHandler.
package net.minecraft;

public class class_634 {
    public void method_45730(String command) {
        // Only logs; sends nothing.
        class_310.method_1551().log.add("[command] /" + command);
    }
}
