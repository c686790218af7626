// Stand-in for Fabric Loader's side of the game.
package net.fabricmc.api;

/**
 * Only CLIENT exists here; the real enum also has SERVER.
 */
public enum EnvType { CLIENT }
