/*
 * Registers the key binding that opens the duper menu and the tick handler that polls it.
 * createKeyBinding first asks for a public constructor taking a name, input type, key code and
 * category string; only if that is missing does it build a category object reflectively and use a
 * three-argument constructor. Both paths bind the K key under the same translation key.
 */
package com.weldenix;

import java.lang.reflect.Constructor;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_3675;
import org.lwjgl.glfw.GLFW;

/**
 * Client-seitiger Eintrittspunkt.
 * Registriert Tastenbelegung und Tick-Handler.
 *
 * Unterstützt sowohl die Legacy-KeyBinding-API (1.21.0-1.21.8) als auch die
 * neue Kategorie-API (1.21.9+) via Reflection.
 */
@Environment(EnvType.CLIENT)
public class WeldeNixClient implements ClientModInitializer {

    /**
     * Set once in onInitializeClient; KeyHandler reads it on every client tick.
     */
    public static class_304 openDuperMenuKey;

    @Override
    public void onInitializeClient() {
        // Assigned before KeyHandler.register, so the tick callback never reads a null binding.
        openDuperMenuKey = KeyBindingHelper.registerKeyBinding(createKeyBinding());
        KeyHandler.register();
    }

    private static class_304 createKeyBinding() {
        // Versuch 1: Legacy-API – String-Kategorie
        try {
            Constructor<class_304> ctor =
                class_304.class.getConstructor(
                    String.class,
                    class_3675.class_307.class,
                    int.class,
                    String.class
                );
            WeldeNix.LOGGER.info("[WeldeNix] Legacy KeyBinding API (1.21.0-1.21.8)");
            return ctor.newInstance(
                "key.weldenix.open_menu",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_K,
                "category.weldenix"
            );
        } catch (NoSuchMethodException ignored) {
            // Legacy-Konstruktor fehlt – neue API versuchen
        } catch (Exception e) {
            // Only a missing constructor falls through to the second attempt; any other failure,
            // such as the constructor throwing, stops client initialization.
            throw new RuntimeException("Legacy KeyBinding fehlgeschlagen", e);
        }

        // Versuch 2: Neue API – Kategorie-Objekt als erste innere Klasse von KeyBinding
        try {
            Class<?>[] innerClasses = class_304.class.getDeclaredClasses();
            // Takes the first declared nested class as the category type; if it is not, the
            // getConstructor lookup below throws and lands in the final catch.
            Class<?> catClass = innerClasses.length > 0 ? innerClasses[0] : null;
            if (catClass == null) throw new RuntimeException("Keine innere Klasse in KeyBinding gefunden");

            // Kategorie über den ersten Konstruktor erzeugen, Identifier als erstes Argument
            class_2960 catId = class_2960.method_60655(WeldeNix.MOD_ID, "category");
            // setAccessible allows a non-public constructor to be called.
            Constructor<?> catCtor = catClass.getDeclaredConstructors()[0];
            catCtor.setAccessible(true);
            Object category;
            if (catCtor.getParameterCount() == 1) {
                category = catCtor.newInstance(catId);
            } else {
                // Weitere Argumente mit 0 auffüllen
                Object[] args = new Object[catCtor.getParameterCount()];
                // With three parameters the arguments become (catId, 0, 0); the boxed zeros only
                // fit int or Integer parameters, otherwise newInstance throws.
                args[0] = catId;
                for (int i = 1; i < args.length; i++) {
                    args[i] = 0;
                }
                category = catCtor.newInstance(args);
            }

            // Neuen KeyBinding Konstruktor: (String, int keyCode, Category)
            Constructor<class_304> kbCtor =
                class_304.class.getConstructor(
                    String.class, int.class, catClass
                );
            WeldeNix.LOGGER.info("[WeldeNix] New KeyBinding API (1.21.9+)");
            return kbCtor.newInstance(
                "key.weldenix.open_menu",
                GLFW.GLFW_KEY_K,
                category
            );
        } catch (Exception e) {
            // There is no third attempt, so any failure here wraps the cause and aborts client
            // initialization.
            throw new RuntimeException("Neuer KeyBinding fehlgeschlagen", e);
        }
    }
}
