// Stand-in for Minecraft's ComponentChanges: component id to SNBT value.
package net.minecraft;

import java.util.Map;

public record class_9326(Map<String, String> values) {
    public boolean method_57848() {
        return values.isEmpty();
    }
}
