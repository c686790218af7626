package com.weldenix;

import java.util.Optional;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_124;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_1934;
import net.minecraft.class_2487;
import net.minecraft.class_2509;
import net.minecraft.class_2520;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_6903;
import net.minecraft.class_7887;
import net.minecraft.class_7923;
import net.minecraft.class_9326;

/**
 * Das GUI-Menü des ItemDupers.
 * Ganz simpel gehalten – nur ein Button zum Duplizieren des Items in der Hand.
 */
@Environment(EnvType.CLIENT)
public class DuperScreen extends class_437 {

    /**
     * Panel size in pixels; the render method centers a panel of this size on the screen.
     */
    private static final int PANEL_WIDTH = 200;
    private static final int PANEL_HEIGHT = 120;

    public DuperScreen() {
        super(class_2561.method_43470("Item Duper"));
    }

    @Override
    protected void method_25426() {
        // Both buttons are positioned from the screen center. Each is 20 px tall, at cy-15 and
        // cy+12, which leaves a 7 px gap between them.
        int cx = this.field_22789 / 2;
        int cy = this.field_22790 / 2;

        // Dupe-Button
        this.method_37063(
            class_4185.method_46430(class_2561.method_43470("✦ Dupe Item"), btn -> {
                dupeHeldItem();
                // The screen closes after every dupe attempt, including ones that only print an
                // error.
                this.method_25419();
            })
            .method_46434(cx - 75, cy - 15, 150, 20)
            .method_46431()
        );

        // Abbrechen
        this.method_37063(
            class_4185.method_46430(class_2561.method_43470("Close"), btn -> this.method_25419())
            .method_46434(cx - 75, cy + 12, 150, 20)
            .method_46431()
        );
    }

    /**
     * Dupliziert das Item in der Hand.
     * Kreativmodus: Kopie direkt ins Inventar.
     * Sonst: Es wird ein `/give`-Befehl gesendet.
     */
    private void dupeHeldItem() {
        class_310 mc = this.field_22787;
        // Without a client, player or interaction manager there is nothing to act on, so the
        // method returns without any message.
        if (mc == null || mc.field_1724 == null || mc.field_1761 == null) return;

        class_1799 held = mc.field_1724.method_6047();

        // An empty hand only prints a hint. No inventory change or command is sent.
        if (held.method_7960()) {
            mc.field_1724.method_7353(
                class_2561.method_43470("[WeldeNix] ").method_27692(class_124.field_1061)
                    .method_10852(class_2561.method_43470("Hold an item first!").method_27692(class_124.field_1054)),
                false
            );
            return;
        }

        // GameMode prüfen
        class_1934 gm = mc.field_1761.method_2920();
        int duped = held.method_7947();

        if (gm == class_1934.field_9220) {
            // Im Creative: direkt Kopie in Inventar schreiben
            class_1661 inv = mc.field_1724.method_31548();

            // Item stacken oder neuen Slot suchen
            int targetSlot = -1;
            // The first pass looks for a non-full stack in slots 0–35 that matches the held item
            // and its components, so copies merge before any empty slot is used.
            for (int i = 0; i < 36; i++) {
                class_1799 stack = inv.method_5438(i);
                if (!stack.method_7960() && class_1799.method_31577(stack, held)
                        && stack.method_7947() < stack.method_7914()) {
                    targetSlot = i;
                    break;
                }
            }
            // The second pass runs only when no mergeable stack was found and takes the first
            // empty slot.
            if (targetSlot == -1) {
                // Freier Slot
                for (int i = 0; i < 36; i++) {
                    if (inv.method_5438(i).method_7960()) {
                        targetSlot = i;
                        break;
                    }
                }
            }
            // If neither pass found a slot, nothing is changed and the success message is not
            // reached.
            if (targetSlot == -1) {
                mc.field_1724.method_7353(
                    class_2561.method_43470("[WeldeNix] ").method_27692(class_124.field_1061)
                        .method_10852(class_2561.method_43470("Inventory full!").method_27692(class_124.field_1054)),
                    false
                );
                return;
            }

            class_1799 result;
            class_1799 currentStack = inv.method_5438(targetSlot);
            if (currentStack.method_7960()) {
                // An empty slot receives a full copy of the held stack, with the same count.
                result = held.method_7972();
            } else {
                result = currentStack.method_7972();
                // A merge is capped at the stack maximum. For example, 60 in the slot plus 16 held
                // with a max of 64 gives 64, so only 4 are added.
                int newCount = Math.min(result.method_7947() + held.method_7947(), result.method_7914());
                result.method_7939(newCount);
                duped = newCount - currentStack.method_7947();
            }
            // The local inventory is updated first, and the same stack is then sent under the
            // handler slot index.
            inv.method_5447(targetSlot, result);
            // Hotbar (0–8) liegt im Spieler-ScreenHandler auf 36–44, das Hauptinventar auf 9–35
            int handlerSlot = targetSlot < 9 ? 36 + targetSlot : targetSlot;
            // Paket an den Server senden (Creative Slot-Update)
            mc.field_1761.method_2909(result, handlerSlot);

        } else {
            // Kein Creative: /give über den Befehl
            // Die Komponenten des Items in der Hand werden übernommen
            String itemId = class_7923.field_41178.method_10221(held.method_7909()).toString();
            int count = held.method_7947();

            // DataComponents als Command-Args
            String componentSuffix = buildComponentSuffix(held);

            // Kommando: /give <spieler> <item>[components] <count>
            String cmd = "give " + mc.field_1724.method_5477().getString() + " " + itemId + componentSuffix + " " + count;
            mc.method_1562().method_45730(cmd);
        }

        // This is reached from both branches. In the /give branch it prints right after sending
        // the command, whatever the server does with it. A capped merge reports only what it added.
        mc.field_1724.method_7353(
            class_2561.method_43470("[WeldeNix] ").method_27692(class_124.field_1060)
                .method_10852(class_2561.method_43470("Duped ").method_27692(class_124.field_1068))
                .method_10852(class_2561.method_43470(held.method_7964().getString()).method_27692(class_124.field_1075))
                .method_10852(class_2561.method_43470(" x" + duped).method_27692(class_124.field_1065)),
            false
        );
    }

    /**
     * Baut den DataComponent-Suffix für /give auf.
     */
    private String buildComponentSuffix(class_1799 stack) {
        // Any exception during serialization yields an empty suffix, so /give then gets only the
        // plain item id.
        try {
            class_9326 changes = stack.method_57380();
            // A stack with no component changes needs no suffix.
            if (changes.method_57848()) return "";

            // NBT serialisieren um Komponenten zu extrahieren
            Optional<class_2520> encoded = class_1799.field_24671.encodeStart(
                registryOps(),
                stack
            ).result();
            // If encoding failed or there is no "components" tag, the plain item id is used.
            if (encoded.isEmpty()) return "";
            class_2487 nbt = (class_2487) encoded.get();

            // "components" Tag auslesen
            if (!nbt.method_10545("components")) return "";
            Optional<class_2487> compOpt = nbt.method_10562("components");
            if (compOpt.isEmpty()) return "";
            class_2487 comps = compOpt.get();

            // Alle Komponenten als [key=value] Einträge
            StringBuilder sb = new StringBuilder("[");
            // Entries are comma-separated, for example "[a=1,b=2]".
            boolean first = true;
            for (String key : comps.method_10541()) {
                if (!first) sb.append(',');
                first = false;
                // Each value is written using the tag's string form.
                sb.append(key).append('=').append(comps.method_10580(key));
            }
            sb.append(']');
            return sb.toString();

        } catch (Exception e) {
            WeldeNix.LOGGER.warn("[WeldeNix] Konnte DataComponents nicht serialisieren: {}", e.getMessage());
            return "";
        }
    }

    /** Holt einen RegistryOps-Adapter für die Registries der Welt, sonst für die eingebauten */
    private class_6903<class_2520> registryOps() {
        // The world's registries are used while a world is loaded. Otherwise the built-in ones are
        // used.
        class_310 mc = class_310.method_1551();
        return mc.field_1687 != null
            ? class_6903.method_46632(
                class_2509.field_11560,
                mc.field_1687.method_30349())
            : class_6903.method_46632(
                class_2509.field_11560,
                class_7887.method_46817());
    }

    @Override
    public void method_25394(class_332 ctx, int mouseX, int mouseY, float delta) {
        int cx = this.field_22789 / 2;
        int cy = this.field_22790 / 2;
        // Centers the panel. For example, a 400x300 screen gives px=100 and py=90.
        int px = cx - PANEL_WIDTH / 2;
        int py = cy - PANEL_HEIGHT / 2;

        // Draws the translucent background first, then four 1 px border lines on top of it.
        ctx.method_25294(px, py, px + PANEL_WIDTH, py + PANEL_HEIGHT, 0xCC1A1A2E);
        ctx.method_25294(px, py, px + PANEL_WIDTH, py + 1, 0xFF5555FF);
        ctx.method_25294(px, py + PANEL_HEIGHT - 1, px + PANEL_WIDTH, py + PANEL_HEIGHT, 0xFF5555FF);
        ctx.method_25294(px, py, px + 1, py + PANEL_HEIGHT, 0xFF5555FF);
        ctx.method_25294(px + PANEL_WIDTH - 1, py, px + PANEL_WIDTH, py + PANEL_HEIGHT, 0xFF5555FF);

        // The title is drawn at py+10 and the held-item line 16 px below it.
        ctx.method_27534(this.field_22793, this.field_22785, cx, py + 10, 0xFFAAAAFF);

        // Held Item Vorschau
        class_310 mc = this.field_22787;
        if (mc != null && mc.field_1724 != null) {
            class_1799 held = mc.field_1724.method_6047();
            String info = held.method_7960()
                ? "No item in hand"
                : "Holding: " + held.method_7964().getString() + " x" + held.method_7947();
            ctx.method_27534(
                this.field_22793,
                class_2561.method_43470(info).method_27692(held.method_7960() ? class_124.field_1061 : class_124.field_1054),
                cx, py + 26, 0xFFFFFFFF
            );
        }

        // Called last so the buttons draw over the panel.
        super.method_25394(ctx, mouseX, mouseY, delta);
    }

    @Override
    public boolean method_25421() { return false; }
}
