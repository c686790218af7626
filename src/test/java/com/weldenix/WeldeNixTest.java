/*
 * Drives the mod end to end through the client in Main. Loading runs the mod's entrypoints once
 * for the whole class. Each test then joins a fresh player and types commands through Main.run.
 * Results are checked as lines appended to the client's shared log (screens, draws, packets,
 * commands, chat), so each check compares only the slice a step added. The client, its key binding
 * list and its tick listeners persist across tests; each join replaces only the player, inventory,
 * game mode and network handler.
 */
package com.weldenix;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_310;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

/**
 * Runs the mod on the stand-in client: loaded from fabric.mod.json, driven by the client's commands.
 */
class WeldeNixTest {

    static final class_310 client = class_310.method_1551();
    static String loadLog;

    @BeforeAll
    static void load() throws Exception {
        // Standard error is captured during loading because a test asserts on the load message;
        // the finally restores it even if an entrypoint throws.
        PrintStream err = System.err;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        System.setErr(new PrintStream(captured, true));
        try {
            Main.loadMods();
        } finally {
            System.setErr(err);
        }
        loadLog = captured.toString();
    }

    @BeforeEach
    void join() {
        // join gives every test an empty inventory in survival mode, but it does not clear a
        // screen left open or key presses queued by an earlier test.
        Main.run("join Alex");
    }

    /** Runs the commands and returns what the client's log gained. */
    static List<String> play(String... lines) {
        int seen = client.log.size();
        for (String line : lines) Main.run(line);
        // Copying matters: a subList view of the log would fail once later commands add to it.
        return new ArrayList<>(client.log.subList(seen, client.log.size()));
    }

    /** Opens the screen with K and presses its dupe button; returns what follows the opening. */
    static List<String> dupe() {
        // click picks the first button whose label ends with the given text.
        List<String> log = play("key K", "tick", "click Dupe Item");
        assertEquals("[screen] Item Duper", log.remove(0));
        return log;
    }

    @Test
    void loadingRunsBothEntrypointsAndRegistersKWithATickListener() {
        assertTrue(loadLog.contains("WeldeNix mod loaded!"), loadLog);
        assertEquals(List.of(WeldeNixClient.openDuperMenuKey), client.keyBindings);
        assertEquals("key.weldenix.open_menu", WeldeNixClient.openDuperMenuKey.translationKey);
        assertEquals(GLFW.GLFW_KEY_K, WeldeNixClient.openDuperMenuKey.keyCode);
        assertEquals(1, ClientTickEvents.END_CLIENT_TICK.listeners.size());
    }

    @Test
    void eachPressOfKOpensTheScreenOnlyWhileAPlayerExists() {
        // Two presses queued before one tick open the screen twice.
        assertEquals(List.of("[screen] Item Duper", "[screen] Item Duper"), play("key K", "key K", "tick"));
        assertInstanceOf(DuperScreen.class, client.currentScreen);
        // With no player, presses open nothing and are not kept: joining and ticking afterwards
        // still logs nothing.
        client.field_1724 = null;
        assertEquals(List.of(), play("key K", "key K", "tick", "join Alex", "tick"));
    }

    @Test
    void renderDrawsThePanelTitleAndHeldItemWithoutPausing() {
        play("key K", "tick");
        // The screen is 427x240, so the 200x120 panel spans 113..313 by 60..180 around the center
        // 213,120, with the title at y 70 and the held-item line at 86. Only the first seven draws
        // are checked, which leaves the buttons out.
        assertEquals(List.of(
            "[draw] fill 113,60 313,180 #CC1A1A2E",
            "[draw] fill 113,60 313,61 #FF5555FF",
            "[draw] fill 113,179 313,180 #FF5555FF",
            "[draw] fill 113,60 114,180 #FF5555FF",
            "[draw] fill 312,60 313,180 #FF5555FF",
            "[draw] text \"Item Duper\" centered 213,70 #FFAAAAFF",
            "[draw] text \"No item in hand\" centered 213,86 #FFFFFFFF"), play("render").subList(0, 7));
        // Index 6 is the held-item line.
        assertEquals("[draw] text \"Holding: minecraft:diamond x16\" centered 213,86 #FFFFFFFF",
            play("hold minecraft:diamond 16", "render").get(6));
        assertFalse(client.currentScreen.method_25421());
    }

    @Test
    void creativeDupeMergesIntoTheHeldStackUnderItsHotbarIndex() {
        play("mode creative", "hold minecraft:diamond 16");
        // Hotbar slot 0 is sent as creative slot 36; the held 16 merges with itself into 32, and
        // inv shows the local stack changed too.
        assertEquals(List.of("[packet] creative slot 36: minecraft:diamond x32",
            "[chat] [WeldeNix] Duped minecraft:diamond x16", "[screen] closed"), dupe());
        assertEquals(List.of("slot 0: minecraft:diamond x32"), play("inv"));
    }

    @Test
    void creativeMergeNeedsTheSameComponentsAndIsCappedAtTheMaxCount() {
        // The held Shiny stack is already at 64 and slot 3 lacks the custom name, so slot 12 is
        // expected: 60 + 64 is capped at 64.
        play("mode creative", "hold minecraft:diamond 64 minecraft:custom_name=\"Shiny\"",
            "slot 3 minecraft:diamond 10", "slot 12 minecraft:diamond 60 minecraft:custom_name=\"Shiny\"");
        assertEquals("[packet] creative slot 12: minecraft:diamond x64 {minecraft:custom_name=\"Shiny\"}", dupe().get(0));
    }

    @Test
    void creativeDupeWithNoMatchTakesTheFirstEmptySlotOrReportsAFullInventory() {
        play("mode creative", "hold minecraft:diamond 64", "slot 1 minecraft:stone 1");
        // Slot 0 is full and slot 1 holds stone, so the first empty slot is 2, sent as 38 (36 +
        // 2).
        assertEquals("[packet] creative slot 38: minecraft:diamond x64", dupe().get(0));
        // With slot 2 now holding the dupe and 3..35 filled with stone, no slot is left.
        for (int i = 3; i < 36; i++) Main.run("slot " + i + " minecraft:stone 64");
        assertEquals(List.of("[chat] [WeldeNix] Inventory full!", "[screen] closed"), dupe());
    }

    @Test
    void otherModesSendGiveWithTheChangedComponents() {
        // After join the mode is survival, so /give carries the changed components in brackets,
        // comma-separated, then the count; with no components the brackets are left out.
        play("hold minecraft:diamond 16 minecraft:custom_name=\"Shiny\" minecraft:rarity=\"epic\"");
        assertEquals(List.of(
            "[command] /give Alex minecraft:diamond[minecraft:custom_name=\"Shiny\",minecraft:rarity=\"epic\"] 16",
            "[chat] [WeldeNix] Duped minecraft:diamond x16", "[screen] closed"), dupe());
        play("hold minecraft:diamond 16");
        assertEquals("[command] /give Alex minecraft:diamond 16", dupe().get(0));
    }

    @Test
    void anEmptyHandOnlyGivesAHint() {
        assertEquals(List.of("[chat] [WeldeNix] Hold an item first!", "[screen] closed"), dupe());
    }

    @Test
    void closeClosesTheScreen() {
        assertEquals(List.of("[screen] Item Duper", "[screen] closed"), play("hold minecraft:diamond 16", "key K", "tick", "click Close"));
        assertNull(client.currentScreen);
    }
}
