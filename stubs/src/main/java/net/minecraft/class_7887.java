// Stand-in for Minecraft's BuiltinRegistries.
package net.minecraft;

public class class_7887 {
    /**
     * Returns a bare object, not a registry lookup.
     */
    public static Object method_46817() {
        return new Object();
    }
}
