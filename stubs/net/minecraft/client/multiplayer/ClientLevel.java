// Stand-in for Minecraft 1.20.1, not the game: only the members that the mod and the example call.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.Level;

/**
 * Empty here; the game's ClientLevel needs a connection and level data to construct.
 */
public class ClientLevel extends Level {
}
