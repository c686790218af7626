// Stand-in for Minecraft's RegistryOps: a format bound to registries.
package net.minecraft;

import com.mojang.serialization.DynamicOps;

public class class_6903<T> implements DynamicOps<T> {
    /**
     * Ignores both arguments and returns a format with no operations.
     */
    public static <T> class_6903<T> method_46632(DynamicOps<T> ops, Object registries) {
        return new class_6903<>();
    }
}
