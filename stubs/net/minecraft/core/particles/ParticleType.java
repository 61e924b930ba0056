// Stand-in for Minecraft 1.20.1, not the game: only the members that the mod and the example call.
package net.minecraft.core.particles;

public abstract class ParticleType<T extends ParticleOptions> {
	/**
	 * The flag is ignored in this stub, unlike the game, which keeps it for getOverrideLimiter.
	 */
	protected ParticleType(boolean overrideLimiter) {
	}
}
