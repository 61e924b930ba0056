/*
 * Defines a client-only TextureSheetParticle and its nested ParticleProvider, which constructs a
 * new particle on each m_6966_ call. The provider holds the SpriteSet given at construction and
 * passes it, with position and speeds, into the protected constructor; the static provider method
 * only instantiates that provider.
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
public class BlackBloodParticle3Particle extends TextureSheetParticle {
	private final SpriteSet spriteSet;

	public static BlackBloodParticle3ParticleProvider provider(SpriteSet spriteSet) {
		return new BlackBloodParticle3ParticleProvider(spriteSet);
	}

	public static class BlackBloodParticle3ParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public BlackBloodParticle3ParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new BlackBloodParticle3Particle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	protected BlackBloodParticle3Particle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.m_107250_(0.1f, 0.1f);
		// Scales the superclass's initial f_107663_ down to one tenth rather than assigning a
		// fixed value, so the final size depends on that initial value.
		this.f_107663_ *= 0.1f;
		// Works out to 120 plus the result of m_188503_(240): a result of 0 gives 120 and 239
		// gives 359; Math.max matters only when the result is below -119.
		this.f_107225_ = Math.max(1, 240 + (this.f_107223_.m_188503_(240) - 120));
		this.f_107226_ = 0.9f;
		this.f_107219_ = true;
		// A factor of zero discards the provider's speeds, so any finite vx, vy and vz leave the
		// particle with zero velocity in all three axes.
		this.f_107215_ = vx * 0;
		this.f_107216_ = vy * 0;
		this.f_107217_ = vz * 0;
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
