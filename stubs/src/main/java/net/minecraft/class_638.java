// Stand-in for Minecraft's ClientWorld.
package net.minecraft;

public class class_638 {
    /**
     * Returns a bare object, not a registry manager.
     */
    public Object method_30349() {
        return new Object();
    }
}
