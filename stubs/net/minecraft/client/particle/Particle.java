// Stand-in for Minecraft 1.20.1, not the game: only the members that the mod and the example call.
// Its fields are public here so that the example and the tests can read what a particle sets.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.util.RandomSource;

public abstract class Particle {
	public double f_107215_;
	public double f_107216_;
	public double f_107217_;
	public boolean f_107219_;
	public final RandomSource f_107223_ = RandomSource.m_216327_();
	public int f_107225_ = 20;
	public float f_107226_;
	public float bbWidth = 0.6f;
	public float bbHeight = 1.8f;
	public int age;
	public boolean removed;

	/**
	 * Ignores its arguments; the game's constructor sets the position and a random lifetime, not a
	 * fixed 20.
	 */
	protected Particle(ClientLevel level, double x, double y, double z) {
	}

	public void m_107250_(float width, float height) {
		this.bbWidth = width;
		this.bbHeight = height;
	}

	public void m_5989_() {
		if (this.age++ >= this.f_107225_)
			this.removed = true;
		this.f_107216_ -= 0.04 * this.f_107226_;
	}

	public abstract ParticleRenderType m_7556_();
}
