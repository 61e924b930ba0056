// Stand-in for Minecraft 1.20.1, not the game: only the members that the mod and the example call.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class SingleQuadParticle extends Particle {
	public static final float BASE_QUAD_SIZE = 0.2f;
	/**
	 * Fixed at 0.2 in this stub, where the game starts each particle at a random size from 0.1 to
	 * 0.2.
	 */
	public float f_107663_ = BASE_QUAD_SIZE;

	protected SingleQuadParticle(ClientLevel level, double x, double y, double z) {
		super(level, x, y, z);
	}
}
