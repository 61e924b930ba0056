// Stand-in for Minecraft 1.20.1, not the game: only the members that the mod and the example call.
package net.minecraft.util;

public class Mth {
	public static float m_216263_(RandomSource random, float min, float max) {
		return min >= max ? min : min + random.m_188501_() * (max - min);
	}

	// Both ends inclusive.
	public static int m_216271_(RandomSource random, int min, int max) {
		// Without the game's min >= max check, max below min throws here.
		return min + random.m_188503_(max - min + 1);
	}
}
