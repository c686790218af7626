// Stand-in for Minecraft's NbtElement, held as its SNBT.
package net.minecraft;

public class class_2520 {
    private final String snbt;

    public class_2520(String snbt) {
        this.snbt = snbt;
    }

    @Override
    public String toString() {
        return snbt;
    }
}
