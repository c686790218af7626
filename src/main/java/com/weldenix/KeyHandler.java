package com.weldenix;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

/**
 * Fängt Tasteneingaben im Spiel ab.
 * Nutzt ClientTickEvents.
 */
public class KeyHandler {

    public static void register() {
        // wasPressed() zählt gespeicherte Tastendrücke ab, daher die Schleife.
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Repeats until every press queued since the last tick is consumed. Each press opens a
            // new screen, and only while a player exists.
            while (WeldeNixClient.openDuperMenuKey.method_1436()) {
                if (client.field_1724 != null) {
                    client.method_1507(new DuperScreen());
                }
            }
        });
    }
}
