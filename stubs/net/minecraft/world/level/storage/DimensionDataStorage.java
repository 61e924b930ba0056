// Stand-in for Minecraft 1.20.1, not the game: only the members that the mod and the example call.
package net.minecraft.world.level.storage;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

// A level's saved data, kept by name; readFromDisk hands it data as a saved world would.
public class DimensionDataStorage {
	private final Map<String, SavedData> cache = new HashMap<>();
	/**
	 * Only readFromDisk fills this; the game reads and saves the world's data files.
	 */
	private final Map<String, CompoundTag> onDisk = new HashMap<>();

	public void readFromDisk(String name, CompoundTag tag) {
		onDisk.put(name, tag);
	}

	@SuppressWarnings("unchecked")
	public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> create, String name) {
		return (T) cache.computeIfAbsent(name, key -> onDisk.containsKey(key) ? load.apply(onDisk.get(key)) : create.get());
	}
}
