// Stand-in for Minecraft's ItemStack: an item, a count and changed components.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

public class class_1799 {
    public static final class_1799 EMPTY = new class_1799(null, 0, Map.of());

    public static final Codec<class_1799> field_24671 = new Codec<>() {
        @Override
        @SuppressWarnings("unchecked")
        public <T> DataResult<T> encodeStart(DynamicOps<T> ops, class_1799 stack) {
            class_2487 nbt = new class_2487();
            nbt.put("id", new class_2520("\"" + stack.item.id() + "\""));
            nbt.put("count", new class_2520(String.valueOf(stack.count)));
            if (!stack.changes.method_57848()) {
                class_2487 components = new class_2487();
                stack.changes.values().forEach((id, value) -> components.put(id, new class_2520(value)));
                nbt.put("components", components);
            }
            return new DataResult<>(Optional.of((T) nbt));
        }
    };

    private final class_1792 item;
    private int count;
    private final class_9326 changes;

    public class_1799(class_1792 item, int count, Map<String, String> components) {
        this.item = item;
        this.count = count;
        this.changes = new class_9326(new LinkedHashMap<>(components));
    }

    public static boolean method_31577(class_1799 a, class_1799 b) {
        return Objects.equals(a.item, b.item) && a.changes.equals(b.changes);
    }

    public boolean method_7960() {
        return item == null || count <= 0;
    }

    public int method_7947() {
        return count;
    }

    public void method_7939(int count) {
        this.count = count;
    }

    /**
     * Any item without a changed max_stack_size gives 64 here; the real stack reads the item's
     * default, such as 16 or 1.
     */
    public int method_7914() {
        String max = changes.values().get("minecraft:max_stack_size");
        return max == null ? 64 : Integer.parseInt(max);
    }

    public class_1799 method_7972() {
        return new class_1799(item, count, changes.values());
    }

    public class_1792 method_7909() {
        return item;
    }

    /**
     * Gives the item id as text, not the translated or custom name the real getName returns.
     */
    public class_2561 method_7964() {
        return class_2561.method_43470(item.id().toString());
    }

    public class_9326 method_57380() {
        return changes;
    }

    @Override
    public String toString() {
        return item.id() + " x" + count + (changes.method_57848() ? "" : " " + changes.values());
    }
}
