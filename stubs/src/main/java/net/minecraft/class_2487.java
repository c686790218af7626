// Stand-in for Minecraft's NbtCompound.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

public class class_2487 extends class_2520 {
    private final Map<String, class_2520> entries = new LinkedHashMap<>();

    /**
     * toString gives null here, unlike the real compound, which prints its entries as SNBT.
     */
    public class_2487() {
        super(null);
    }

    public void put(String key, class_2520 value) {
        entries.put(key, value);
    }

    public boolean method_10545(String key) {
        return entries.containsKey(key);
    }

    public Optional<class_2487> method_10562(String key) {
        return entries.get(key) instanceof class_2487 compound ? Optional.of(compound) : Optional.empty();
    }

    public Set<String> method_10541() {
        return entries.keySet();
    }

    public class_2520 method_10580(String key) {
        return entries.get(key);
    }
}
