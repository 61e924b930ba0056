/*
 * Declares 28 particle types, seven colours times the variants 1, 2, 3 and highlight, on one
 * deferred register under the mod id. The register creates them only once it is attached to the
 * mod event bus and the registry event fires. Each RegistryObject is a handle whose get() works
 * only after that. So the client provider registration, the tests and the bleed code read the
 * types at run time, never at class load.
 */
package net.branofen.stevesbloodparticles.init;

import net.minecraftforge.registries.RegistryObject;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.particles.ParticleType;
import net.branofen.stevesbloodparticles.StevesBloodParticlesMod;

public class StevesBloodParticlesModParticleTypes {
	/**
	 * REGISTRY must be attached to the mod bus exactly once, in the mod constructor. Each name
	 * below becomes a path under the mod id, such as stevesbloodparticles:red_blood_particle_1,
	 * and a name used twice makes registration fail.
	 */
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, StevesBloodParticlesMod.MODID);
	/**
	 * false leaves the limiter override off, so these particles obey the client's particle-amount
	 * setting and distance cut-off like most vanilla particles. SimpleParticleType is also its own
	 * ParticleOptions, which is why the tests can pass the type straight to createParticle. The
	 * supplier runs only when the registry event fires.
	 */
	public static final RegistryObject<SimpleParticleType> RED_BLOOD_PARTICLE_1 = REGISTRY.register("red_blood_particle_1", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> RED_BLOOD_PARTICLE_2 = REGISTRY.register("red_blood_particle_2", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> RED_BLOOD_PARTICLE_3 = REGISTRY.register("red_blood_particle_3", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> RED_BLOOD_HIGHLIGHT_PARTICLE = REGISTRY.register("red_blood_highlight_particle", () -> new SimpleParticleType(false));
	/**
	 * The field names matter. BloodParticleTest finds these fields by reflection and lowercases
	 * each name, then expects it to equal the registered name. It takes the text before the first
	 * underscore as the colour, and the last character or the word highlight as the variant, so a
	 * new entry has to keep this pattern.
	 */
	public static final RegistryObject<SimpleParticleType> WHITE_BLOOD_PARTICLE_1 = REGISTRY.register("white_blood_particle_1", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> WHITE_BLOOD_PARTICLE_2 = REGISTRY.register("white_blood_particle_2", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> WHITE_BLOOD_PARTICLE_3 = REGISTRY.register("white_blood_particle_3", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> WHITE_BLOOD_HIGHLIGHT_PARTICLE = REGISTRY.register("white_blood_highlight_particle", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> PURPLE_BLOOD_PARTICLE_1 = REGISTRY.register("purple_blood_particle_1", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> PURPLE_BLOOD_PARTICLE_2 = REGISTRY.register("purple_blood_particle_2", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> PURPLE_BLOOD_PARTICLE_3 = REGISTRY.register("purple_blood_particle_3", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> PURPLE_BLOOD_HIGHLIGHT_PARTICLE = REGISTRY.register("purple_blood_highlight_particle", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> ORANGE_BLOOD_PARTICLE_1 = REGISTRY.register("orange_blood_particle_1", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> ORANGE_BLOOD_PARTICLE_2 = REGISTRY.register("orange_blood_particle_2", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> ORANGE_BLOOD_PARTICLE_3 = REGISTRY.register("orange_blood_particle_3", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> ORANGE_BLOOD_HIGHLIGHT_PARTICLE = REGISTRY.register("orange_blood_highlight_particle", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> GREEN_BLOOD_PARTICLE_1 = REGISTRY.register("green_blood_particle_1", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> GREEN_BLOOD_PARTICLE_2 = REGISTRY.register("green_blood_particle_2", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> GREEN_BLOOD_PARTICLE_3 = REGISTRY.register("green_blood_particle_3", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> GREEN_BLOOD_HIGHLIGHT_PARTICLE = REGISTRY.register("green_blood_highlight_particle", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> BLACK_BLOOD_PARTICLE_1 = REGISTRY.register("black_blood_particle_1", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> BLACK_BLOOD_PARTICLE_2 = REGISTRY.register("black_blood_particle_2", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> BLACK_BLOOD_PARTICLE_3 = REGISTRY.register("black_blood_particle_3", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> BLACK_BLOOD_HIGHLIGHT_PARTICLE = REGISTRY.register("black_blood_highlight_particle", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> AQUA_BLOOD_PARTICLE_1 = REGISTRY.register("aqua_blood_particle_1", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> AQUA_BLOOD_PARTICLE_2 = REGISTRY.register("aqua_blood_particle_2", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> AQUA_BLOOD_PARTICLE_3 = REGISTRY.register("aqua_blood_particle_3", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> AQUA_BLOOD_HIGHLIGHT_PARTICLE = REGISTRY.register("aqua_blood_highlight_particle", () -> new SimpleParticleType(false));
}
