/*
 * Defines a client-only TextureSheetParticle and its nested ParticleProvider. On each m_6966_ call
 * the provider builds a new particle at the given position, forwarding the three speeds and the
 * SpriteSet it was created with; the static provider method only wraps that provider's
 * constructor.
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
public class AquaBloodHighlightParticleParticle extends TextureSheetParticle {
	private final SpriteSet spriteSet;

	public static AquaBloodHighlightParticleParticleProvider provider(SpriteSet spriteSet) {
		return new AquaBloodHighlightParticleParticleProvider(spriteSet);
	}

	public static class AquaBloodHighlightParticleParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public AquaBloodHighlightParticleParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new AquaBloodHighlightParticleParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	protected AquaBloodHighlightParticleParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.m_107250_(0.1f, 0.1f);
		// Multiplies whatever the superclass constructor left in f_107663_ instead of assigning
		// it, so the result is one tenth of that starting value.
		this.f_107663_ *= 0.1f;
		// Resolves to 30 plus the result of m_188503_(60): a result of 0 gives 30 and 59 gives 89;
		// Math.max changes nothing unless that result is below -29.
		this.f_107225_ = Math.max(1, 60 + (this.f_107223_.m_188503_(60) - 30));
		this.f_107226_ = 1;
		this.f_107219_ = true;
		// Multiplying by zero discards the speeds passed in by the provider, so any finite vx, vy
		// and vz become 0 here and in the next two lines.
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
