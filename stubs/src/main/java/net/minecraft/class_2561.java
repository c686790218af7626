// Stand-in for Minecraft's Text, as plain text.
package net.minecraft;

public class class_2561 {
    private String text;

    private class_2561(String text) {
        this.text = text;
    }

    public static class_2561 method_43470(String text) {
        return new class_2561(text);
    }

    /**
     * Ignores the formatting, which the real Text applies as style.
     */
    public class_2561 method_27692(class_124 formatting) {
        return this;
    }

    public class_2561 method_10852(class_2561 sibling) {
        text += sibling.getString();
        return this;
    }

    public String getString() {
        return text;
    }
}
