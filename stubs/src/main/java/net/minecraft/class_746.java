// Stand-in for Minecraft's ClientPlayerEntity.
package net.minecraft;

public class class_746 {
    private final class_2561 name;
    private final class_1661 inventory = new class_1661();

    public class_746(String name) {
        this.name = class_2561.method_43470(name);
    }

    public class_1799 method_6047() {
        return inventory.method_5438(inventory.selected);
    }

    /**
     * Ignores overlay; the real player shows overlay messages above the hotbar, not in chat.
     */
    public void method_7353(class_2561 message, boolean overlay) {
        class_310.method_1551().log.add("[chat] " + message.getString());
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public class_2561 method_5477() {
        return name;
    }
}
