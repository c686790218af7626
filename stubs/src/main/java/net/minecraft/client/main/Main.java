// Stand-in for the Minecraft client's main class: loads the mods as Fabric Loader does, then plays a typed session.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1661;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1934;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4185;

public class Main {
    public static void main(String[] args) throws Exception {
        loadMods();
        List<String> log = class_310.method_1551().log;
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            int seen = log.size();
            System.out.println("> " + line);
            try {
                run(line);
            } catch (RuntimeException e) {
                System.out.println("error: " + e);
            }
            log.subList(seen, log.size()).forEach(System.out::println);
        }
    }

    public static void loadMods() throws Exception {
        List<JsonObject> mods = new ArrayList<>();
        for (URL url : Collections.list(Main.class.getClassLoader().getResources("fabric.mod.json"))) {
            try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                mods.add(JsonParser.parseReader(reader).getAsJsonObject());
            }
        }
        for (String side : new String[] {"main", "client"}) {
            for (JsonObject mod : mods) {
                JsonArray entrypoints = mod.getAsJsonObject("entrypoints").getAsJsonArray(side);
                for (JsonElement name : entrypoints == null ? new JsonArray() : entrypoints) {
                    // Entries must be class names with no-argument constructors; the real loader
                    // also takes objects with an adapter and member references.
                    Object entrypoint = Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
                    if (side.equals("main")) ((ModInitializer) entrypoint).onInitialize();
                    else ((ClientModInitializer) entrypoint).onInitializeClient();
                }
            }
        }
    }

    /**
     * Unlike the real client, runs one typed command: the first word picks the action, mode,
     * select, hold, slot and inv need a joined player, and unknown words throw.
     */
    public static void run(String line) {
        class_310 client = class_310.method_1551();
        String[] words = line.trim().split("\\s+");
        class_1661 inventory = client.field_1724 == null ? null : client.field_1724.method_31548();
        switch (words[0]) {
            case "join" -> client.join(words[1]);
            case "mode" -> client.field_1761.gameMode = switch (words[1]) {
                case "creative" -> class_1934.field_9220;
                case "survival" -> class_1934.field_9215;
                default -> throw new IllegalArgumentException("no game mode " + words[1]);
            };
            case "select" -> inventory.selected = Objects.checkIndex(Integer.parseInt(words[1]), 9);
            case "hold" -> inventory.method_5447(inventory.selected, stack(words, 1));
            case "slot" -> inventory.method_5447(Integer.parseInt(words[1]), stack(words, 2));
            case "key" -> client.pressKey(Character.toUpperCase(words[1].charAt(0)));
            case "tick" -> client.tick();
            case "render" -> client.render();
            case "click" -> {
                String label = String.join(" ", Arrays.copyOfRange(words, 1, words.length));
                client.currentScreen.children.stream().filter(b -> b.message.getString().endsWith(label))
                    .findFirst().orElseThrow(() -> new IllegalArgumentException("no button " + label)).press();
            }
            case "inv" -> {
                for (int i = 0; i < 36; i++) {
                    if (!inventory.method_5438(i).method_7960()) client.log.add("slot " + i + ": " + inventory.method_5438(i));
                }
            }
            default -> throw new IllegalArgumentException("no command " + words[0]);
        }
    }

    /**
     * Reads the words from at: id, count, then key=value components; an id without a colon gets
     * the minecraft namespace.
     */
    private static class_1799 stack(String[] words, int at) {
        String[] id = words[at].split(":", 2);
        Map<String, String> components = new LinkedHashMap<>();
        for (String component : Arrays.copyOfRange(words, at + 2, words.length)) {
            String[] pair = component.split("=", 2);
            components.put(pair[0], pair[1]);
        }
        class_2960 item = id.length == 2 ? class_2960.method_60655(id[0], id[1]) : class_2960.method_60655("minecraft", id[0]);
        return new class_1799(new class_1792(item), Integer.parseInt(words[at + 1]), components);
    }
}
