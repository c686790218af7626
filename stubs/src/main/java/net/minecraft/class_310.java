// Stand-in for Minecraft's MinecraftClient: one log of what a player would see and the server would receive.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();

    public class_746 field_1724;
    public class_636 field_1761;
    public class_638 field_1687;
    private class_634 networkHandler;
    private final class_327 textRenderer = new class_327();
    public class_437 currentScreen;
    public final List<class_304> keyBindings = new ArrayList<>();
    public final List<String> log = new ArrayList<>();

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public class_634 method_1562() {
        return networkHandler;
    }

    /**
     * Always sizes the screen 427x240 and never calls removed on the replaced screen, unlike the
     * real client, which sizes from the window.
     */
    public void method_1507(class_437 screen) {
        currentScreen = screen;
        if (screen == null) {
            log.add("[screen] closed");
            return;
        }
        log.add("[screen] " + screen.field_22785.getString());
        screen.field_22787 = this;
        screen.field_22793 = textRenderer;
        screen.field_22789 = 427;
        screen.field_22790 = 240;
        screen.children.clear();
        screen.method_25426();
    }

    public void join(String name) {
        field_1724 = new class_746(name);
        field_1761 = new class_636();
        field_1687 = new class_638();
        networkHandler = new class_634();
    }

    public void pressKey(int keyCode) {
        for (class_304 binding : keyBindings) {
            if (binding.keyCode == keyCode) binding.presses++;
        }
    }

    public void tick() {
        for (ClientTickEvents.EndTick listener : ClientTickEvents.END_CLIENT_TICK.listeners) listener.onEndTick(this);
    }

    public void render() {
        if (currentScreen != null) currentScreen.method_25394(new class_332(), 0, 0, 0);
    }
}
