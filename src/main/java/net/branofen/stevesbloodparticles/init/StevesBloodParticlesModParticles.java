/*
 * Client-only wiring that gives each of the 28 particle types a provider when Forge fires its
 * provider event on the mod bus. Each method reference receives the sprite set that Forge builds
 * from that type's own particle file, so several types can share one particle class yet still draw
 * their own textures. Registration order does not matter, but every type needs an entry. A type
 * left out gets no provider, and the client makes no particle for it.
 */
package net.branofen.stevesbloodparticles.init;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.branofen.stevesbloodparticles.client.particle.GreenBloodParticle1Particle;
import net.branofen.stevesbloodparticles.client.particle.GreenBloodHighlightParticleParticle;
import net.branofen.stevesbloodparticles.client.particle.BlackBloodParticle3Particle;
import net.branofen.stevesbloodparticles.client.particle.BlackBloodParticle2Particle;
import net.branofen.stevesbloodparticles.client.particle.BlackBloodParticle1Particle;
import net.branofen.stevesbloodparticles.client.particle.BlackBloodHighlightParticleParticle;
import net.branofen.stevesbloodparticles.client.particle.AquaBloodParticle3Particle;
import net.branofen.stevesbloodparticles.client.particle.AquaBloodParticle2Particle;
import net.branofen.stevesbloodparticles.client.particle.AquaBloodParticle1Particle;
import net.branofen.stevesbloodparticles.client.particle.AquaBloodHighlightParticleParticle;

/**
 * Types with no class of their own use the Black class of their variant: Black's four are the one
 * full set, and Green's two classes are the same as Black's.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class StevesBloodParticlesModParticles {
	/**
	 * Dist.CLIENT on the class keeps this method, and the client particle classes it names, from
	 * being registered on a dedicated server. By the time Forge fires this event the types are
	 * registered, so get() on each handle succeeds.
	 */
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// RED_BLOOD_PARTICLE_1 is built by BlackBloodParticle1Particle yet gets the red sprite
		// set, because the sprite set follows the type. The test expects such particles to carry
		// Black 1's values: a quad factor of 0.25, a lifetime from 240 to 719, gravity 0.6 and a
		// quarter of the given speed kept.
		event.registerSpriteSet(StevesBloodParticlesModParticleTypes.RED_BLOOD_PARTICLE_1.get(), BlackBloodParticle1Particle::provider);
		event.registerSpriteSet(StevesBloodParticlesModParticleTypes.RED_BLOOD_PARTICLE_2.get(), BlackBloodParticle2Particle::provider);
		event.registerSpriteSet(StevesBloodParticlesModParticleTypes.RED_BLOOD_PARTICLE_3.get(), BlackBloodParticle3Particle::provider);
		event.registerSpriteSet(StevesBloodParticlesModParticleTypes.RED_BLOOD_HIGHLIGHT_PARTICLE.get(), BlackBloodHighlightParticleParticle::provider);
		event.registerSpriteSet(StevesBloodParticlesModParticleTypes.WHITE_BLOOD_PARTICLE_1.get(), BlackBloodParticle1Particle::provider);
		event.registerSpriteSet(StevesBloodParticlesModParticleTypes.WHITE_BLOOD_PARTICLE_2.get(), BlackBloodParticle2Particle::provider);
		event.registerSpriteSet(StevesBloodParticlesModParticleTypes.WHITE_BLOOD_PARTICLE_3.get(), BlackBloodParticle3Particle::provider);
		event.registerSpriteSet(StevesBloodParticlesModParticleTypes.WHITE_BLOOD_HIGHLIGHT_PARTICLE.get(), BlackBloodHighlightParticleParticle::provider);
		event.registerSpriteSet(StevesBloodParticlesModParticleTypes.PURPLE_BLOOD_PARTICLE_1.get(), BlackBloodParticle1Particle::provider);
		event.registerSpriteSet(StevesBloodParticlesModParticleTypes.PURPLE_BLOOD_PARTICLE_2.get(), BlackBloodParticle2Particle::provider);
		event.registerSpriteSet(StevesBloodParticlesModParticleTypes.PURPLE_BLOOD_PARTICLE_3.get(), BlackBloodParticle3Particle::provider);
		event.registerSpriteSet(StevesBloodParticlesModParticleTypes.PURPLE_BLOOD_HIGHLIGHT_PARTICLE.get(), BlackBloodHighlightParticleParticle::provider);
		event.registerSpriteSet(StevesBloodParticlesModParticleTypes.ORANGE_BLOOD_PARTICLE_1.get(), BlackBloodParticle1Particle::provider);
		event.registerSpriteSet(StevesBloodParticlesModParticleTypes.ORANGE_BLOOD_PARTICLE_2.get(), BlackBloodParticle2Particle::provider);
		event.registerSpriteSet(StevesBloodParticlesModParticleTypes.ORANGE_BLOOD_PARTICLE_3.get(), BlackBloodParticle3Particle::provider);
		event.registerSpriteSet(StevesBloodParticlesModParticleTypes.ORANGE_BLOOD_HIGHLIGHT_PARTICLE.get(), BlackBloodHighlightParticleParticle::provider);
		// BloodParticleTest derives the expected class from each field name: aqua always has its
		// own, green only for 1 and highlight, and everything else uses black. Any change to these
		// pairings must be matched there.
		event.registerSpriteSet(StevesBloodParticlesModParticleTypes.GREEN_BLOOD_PARTICLE_1.get(), GreenBloodParticle1Particle::provider);
		event.registerSpriteSet(StevesBloodParticlesModParticleTypes.GREEN_BLOOD_PARTICLE_2.get(), BlackBloodParticle2Particle::provider);
		event.registerSpriteSet(StevesBloodParticlesModParticleTypes.GREEN_BLOOD_PARTICLE_3.get(), BlackBloodParticle3Particle::provider);
		event.registerSpriteSet(StevesBloodParticlesModParticleTypes.GREEN_BLOOD_HIGHLIGHT_PARTICLE.get(), GreenBloodHighlightParticleParticle::provider);
		event.registerSpriteSet(StevesBloodParticlesModParticleTypes.BLACK_BLOOD_PARTICLE_1.get(), BlackBloodParticle1Particle::provider);
		event.registerSpriteSet(StevesBloodParticlesModParticleTypes.BLACK_BLOOD_PARTICLE_2.get(), BlackBloodParticle2Particle::provider);
		event.registerSpriteSet(StevesBloodParticlesModParticleTypes.BLACK_BLOOD_PARTICLE_3.get(), BlackBloodParticle3Particle::provider);
		event.registerSpriteSet(StevesBloodParticlesModParticleTypes.BLACK_BLOOD_HIGHLIGHT_PARTICLE.get(), BlackBloodHighlightParticleParticle::provider);
		// Aqua is the only colour with all four classes. Per the test they match Black's values,
		// except that Aqua 1 has gravity 0.5 instead of 0.6.
		event.registerSpriteSet(StevesBloodParticlesModParticleTypes.AQUA_BLOOD_PARTICLE_1.get(), AquaBloodParticle1Particle::provider);
		event.registerSpriteSet(StevesBloodParticlesModParticleTypes.AQUA_BLOOD_PARTICLE_2.get(), AquaBloodParticle2Particle::provider);
		event.registerSpriteSet(StevesBloodParticlesModParticleTypes.AQUA_BLOOD_PARTICLE_3.get(), AquaBloodParticle3Particle::provider);
		event.registerSpriteSet(StevesBloodParticlesModParticleTypes.AQUA_BLOOD_HIGHLIGHT_PARTICLE.get(), AquaBloodHighlightParticleParticle::provider);
	}
}
