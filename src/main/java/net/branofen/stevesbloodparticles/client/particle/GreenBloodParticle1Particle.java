/*
 * Defines a client-only TextureSheetParticle together with a nested ParticleProvider that creates
 * a fresh instance per m_6966_ call. The provider keeps the SpriteSet handed to its constructor
 * and passes it, with the requested position and speeds, to the protected particle constructor;
 * the static provider method is a shortcut for building that provider.
 */
package net.branofen.stevesbloodparticles.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class GreenBloodParticle1Particle extends TextureSheetParticle {
	private final SpriteSet spriteSet;

	public static GreenBloodParticle1ParticleProvider provider(SpriteSet spriteSet) {
		return new GreenBloodParticle1ParticleProvider(spriteSet);
	}

	public static class GreenBloodParticle1ParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public GreenBloodParticle1ParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new GreenBloodParticle1Particle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	protected GreenBloodParticle1Particle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.m_107250_(0.2f, 0.2f);
		// Scales the value already present from the superclass constructor to a quarter, for
		// example 0.4 becomes 0.1, rather than setting a fixed size.
		this.f_107663_ *= 0.25f;
		// Equals 240 plus the result of m_188503_(480), so 0 yields 240 and 479 yields 719; the
		// Math.max floor of 1 applies only if that result is below -239.
		this.f_107225_ = Math.max(1, 480 + (this.f_107223_.m_188503_(480) - 240));
		this.f_107226_ = 0.6f;
		this.f_107219_ = true;
		// Keeps a quarter of each incoming speed, so an x speed of 0.4 from the provider starts
		// the particle at 0.1; y and z use the same factor.
		this.f_107215_ = vx * 0.25;
		this.f_107216_ = vy * 0.25;
		this.f_107217_ = vz * 0.25;
		this.m_108335_(spriteSet);
	}

	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107430_;
	}

	@Override
	public void m_5989_() {
		super.m_5989_();
	}
}
