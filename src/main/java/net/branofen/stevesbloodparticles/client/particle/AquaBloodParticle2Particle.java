/*
 * Defines a client-only TextureSheetParticle and a nested ParticleProvider that returns a new
 * instance for every m_6966_ call. The provider stores the SpriteSet it receives and forwards it,
 * along with position and speeds, to the protected constructor; the static provider method simply
 * creates such a provider.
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
public class AquaBloodParticle2Particle extends TextureSheetParticle {
	private final SpriteSet spriteSet;

	public static AquaBloodParticle2ParticleProvider provider(SpriteSet spriteSet) {
		return new AquaBloodParticle2ParticleProvider(spriteSet);
	}

	public static class AquaBloodParticle2ParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public AquaBloodParticle2ParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new AquaBloodParticle2Particle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	protected AquaBloodParticle2Particle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.m_107250_(0.2f, 0.2f);
		// Multiplies the superclass's starting f_107663_ by 0.6 instead of replacing it, so a
		// starting 0.5 would end up as 0.3.
		this.f_107663_ *= 0.6f;
		// Comes out as 240 plus the result of m_188503_(480): 0 gives 240, 479 gives 719, and
		// Math.max lifts it to 1 only for results below -239.
		this.f_107225_ = Math.max(1, 480 + (this.f_107223_.m_188503_(480) - 240));
		this.f_107226_ = 1;
		this.f_107219_ = true;
		// Keeps one tenth of each incoming speed, so 0.5 passed to the provider becomes 0.05; the
		// y and z lines follow the same rule.
		this.f_107215_ = vx * 0.1;
		this.f_107216_ = vy * 0.1;
		this.f_107217_ = vz * 0.1;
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
