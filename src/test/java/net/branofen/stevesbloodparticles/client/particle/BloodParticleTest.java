/*
 * Client-side checks of the particle classes through one shared engine. Every registered type must
 * yield a particle of the class its name implies, with a sprite named after the type. Each
 * distinct class must set a fixed quad size, a lifetime in a range, a gravity, a true flag and a
 * kept share of the given speed. loadClient runs once before the tests to load the mod for the
 * client and keep its engine; make asks that engine for a particle at height 64.
 */
package net.branofen.stevesbloodparticles.client.particle;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.branofen.stevesbloodparticles.init.StevesBloodParticlesModParticleTypes;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.particle.SingleQuadParticle;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.RegistryObject;

class BloodParticleTest {
	static ParticleEngine engine;

	@BeforeAll
	static void loadClient() {
		engine = ModLoader.load(Dist.CLIENT).particleEngine;
	}

	/**
	 * A type with no provider gives null, which the cast lets through, so the caller fails on
	 * first use.
	 */
	static TextureSheetParticle make(SimpleParticleType type, double xSpeed, double ySpeed, double zSpeed) {
		return (TextureSheetParticle) engine.createParticle(type, 0, 64, 0, xSpeed, ySpeed, zSpeed);
	}

	// Aqua has its own four classes and Green its 1 and highlight; every other type uses Black's.
	@Test
	void eachTypeMakesTheParticleOfItsClassWithTheSpriteOfItsFile() throws IllegalAccessException {
		for (Field field : StevesBloodParticlesModParticleTypes.class.getFields()) {
			if (field.getType() != RegistryObject.class)
				continue;
			String name = field.getName().toLowerCase();
			String colour = name.substring(0, name.indexOf('_'));
			// && binds tighter than ||, so aqua always owns its class, green only for _1 and
			// highlight, and the rest fall to black. For example, green_blood_particle_2 expects
			// BlackBloodParticle2Particle.
			String owner = colour.equals("aqua") || colour.equals("green") && (name.endsWith("_1") || name.contains("highlight")) ? colour : "black";
			// The last character of the name gives the digit, so green_blood_particle_1 yields
			// Particle1 and, in the assertion, GreenBloodParticle1Particle.
			String variant = name.contains("highlight") ? "HighlightParticle" : "Particle" + name.charAt(name.length() - 1);
			TextureSheetParticle particle = make((SimpleParticleType) ((RegistryObject<?>) field.get(null)).get(), 0, 0, 0);
			assertEquals(Character.toUpperCase(owner.charAt(0)) + owner.substring(1) + "Blood" + variant + "Particle", particle.getClass().getSimpleName(), name);
			// Sprites are picked at random from the type's particle file, so this holds on every
			// run only if each listed texture carries the type's own name.
			assertEquals("stevesbloodparticles:" + name, particle.sprite.name().toString());
		}
	}

	record Expected(RegistryObject<SimpleParticleType> type, float quadFactor, int minLifetime, int maxLifetime, float gravity, double speedKept) {
	}

	@Test
	void eachClassSetsItsSizeLifetimeGravityPhysicsAndSpeed() {
		List<Expected> classes = List.of(new Expected(StevesBloodParticlesModParticleTypes.BLACK_BLOOD_PARTICLE_1, 0.25f, 240, 719, 0.6f, 0.25),
				new Expected(StevesBloodParticlesModParticleTypes.BLACK_BLOOD_PARTICLE_2, 0.6f, 240, 719, 1, 0.1), new Expected(StevesBloodParticlesModParticleTypes.BLACK_BLOOD_PARTICLE_3, 0.1f, 120, 359, 0.9f, 0),
				new Expected(StevesBloodParticlesModParticleTypes.BLACK_BLOOD_HIGHLIGHT_PARTICLE, 0.1f, 30, 89, 1, 0), new Expected(StevesBloodParticlesModParticleTypes.AQUA_BLOOD_PARTICLE_1, 0.25f, 240, 719, 0.5f, 0.25),
				new Expected(StevesBloodParticlesModParticleTypes.AQUA_BLOOD_PARTICLE_2, 0.6f, 240, 719, 1, 0.1), new Expected(StevesBloodParticlesModParticleTypes.AQUA_BLOOD_PARTICLE_3, 0.1f, 120, 359, 0.9f, 0),
				new Expected(StevesBloodParticlesModParticleTypes.AQUA_BLOOD_HIGHLIGHT_PARTICLE, 0.1f, 30, 89, 1, 0), new Expected(StevesBloodParticlesModParticleTypes.GREEN_BLOOD_PARTICLE_1, 0.25f, 240, 719, 0.6f, 0.25),
				new Expected(StevesBloodParticlesModParticleTypes.GREEN_BLOOD_HIGHLIGHT_PARTICLE, 0.1f, 30, 89, 1, 0));
		for (Expected expected : classes) {
			// Lifetimes are random, so each class is made 200 times and every one must fall in the
			// inclusive range.
			for (int i = 0; i < 200; i++) {
				TextureSheetParticle particle = make(expected.type().get(), 0.8, -0.4, 0.2);
				String name = particle.getClass().getSimpleName();
				assertEquals(SingleQuadParticle.BASE_QUAD_SIZE * expected.quadFactor(), particle.f_107663_, 1e-6, name);
				assertTrue(particle.f_107225_ >= expected.minLifetime() && particle.f_107225_ <= expected.maxLifetime(), name + " lifetime " + particle.f_107225_);
				assertEquals(expected.gravity(), particle.f_107226_, name);
				assertTrue(particle.f_107219_, name);
				// List.equals compares the doubles exactly and tells -0.0 from 0.0. Since -0.4
				// times a kept share of 0 is -0.0, that axis must come out as -0.0.
				assertEquals(List.of(0.8 * expected.speedKept(), -0.4 * expected.speedKept(), 0.2 * expected.speedKept()), List.of(particle.f_107215_, particle.f_107216_, particle.f_107217_), name);
			}
		}
	}
}
