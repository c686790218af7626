package com.weldenix;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Haupt-Mod-Klasse von MC Item Duper.
 * Dieser Code läuft auf Server UND Client.
 */
public class WeldeNix implements ModInitializer {

    public static final String MOD_ID = "weldenix";
    /**
     * Shared logger. The screen and client classes use it with an "[WeldeNix]" prefix.
     */
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        // Common-Initialisierung (läuft auf Server + Client)
        LOGGER.info("WeldeNix mod loaded!");
    }
}
