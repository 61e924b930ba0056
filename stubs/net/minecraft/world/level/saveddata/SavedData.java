// Stand-in for Minecraft 1.20.1, not the game: only the members that the mod and the example call.
package net.minecraft.world.level.saveddata;

import net.minecraft.nbt.CompoundTag;

/**
 * No dirty flag in this stub; the game saves only data marked dirty.
 */
public abstract class SavedData {
	public abstract CompoundTag m_7176_(CompoundTag tag);
}
