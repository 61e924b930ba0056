/*
 * Drives the seven colour procedures and the hurt-event dispatch against fresh example worlds,
 * then reads back the particle sends each overworld records. PROCEDURES runs every check for all
 * colours. names turns the record into type paths in send order, which is always expected as layer
 * 1, 3, 2, then highlight. loadMod must run once first, and each case starts its own world so
 * sends never carry over.
 */
package net.branofen.stevesbloodparticles.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import example.SinglePlayerExample;
import net.branofen.stevesbloodparticles.network.StevesBloodParticlesModVariables.MapVariables;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

class BleedProcedureTest {
	interface Bleed {
		void execute(LevelAccessor world, double x, double y, double z, Entity entity, double amount);
	}

	static final Map<String, Bleed> PROCEDURES = Map.of("red", BleedRedProcedure::execute, "white", BleedWhiteProcedure::execute, "purple", BleedPurpleProcedure::execute, "orange", BleedOrangeProcedure::execute, "green",
			BleedGreenProcedure::execute, "black", BleedBlackProcedure::execute, "aqua", BleedAquaProcedure::execute);

	@BeforeAll
	static void loadMod() {
		ModLoader.load(Dist.CLIENT);
	}

	/**
	 * Every test entity is 0.6 wide and 2.0 high, which the expected spread below depends on.
	 */
	static LivingEntity entity(ServerLevel level, String type) {
		return new LivingEntity(new EntityType<>(new ResourceLocation(type), 0.6f, 2.0f), level);
	}

	static List<String> names(ServerLevel level) {
		return level.sent.stream().map(sent -> ForgeRegistries.PARTICLE_TYPES.getKey(sent.type().getType()).path()).toList();
	}

	@Test
	void eachProcedureSendsItsFourLayersFromTheSettings() {
		// With damage 7: normal is 7 × 2 = 14, small is 7 × 0.5 = 3.5 sent as 4, large may be
		// anywhere from 0 to 4, and highlight is 0 from its multiplier of 0.
		int[] minCounts = {14, 4, 0, 0};
		int[] maxCounts = {14, 4, 4, 0};
		// Highlight takes the same 0.3 as small; the other three are the normal, small and large
		// speeds as set.
		double[] speeds = {0.2, 0.3, 0.4, 0.3};
		PROCEDURES.forEach((colour, bleed) -> {
			ServerLevel level = SinglePlayerExample.startWorld("normal_blood_amount_mod=2", "small_blood_amount_mod=0.5", "large_blood_amount_mod=0.5", "highlight_blood_amount_mod=0", "blood_area_size_mod=2", "normal_blood_speed=0.2",
					"small_blood_speed=0.3", "large_blood_speed=0.4");
			bleed.execute(level, 1, 64, 3, entity(level, "minecraft:pig"), 7);
			assertEquals(List.of(colour + "_blood_particle_1", colour + "_blood_particle_3", colour + "_blood_particle_2", colour + "_blood_highlight_particle"), names(level));
			for (int i = 0; i < 4; i++) {
				ServerLevel.SentParticles sent = level.sent.get(i);
				assertTrue(sent.count() >= minCounts[i] && sent.count() <= maxCounts[i], colour + " layer " + i + " count " + sent.count());
				assertEquals(List.of(1.0, 3.0), List.of(sent.x(), sent.z()));
				assertTrue(sent.y() >= 64.5 && sent.y() <= 65.5, colour + " y " + sent.y());
				// One spread on every layer: 0.6 sideways and 0.25 upward for this 0.6 by 2.0
				// entity with area size 2.
				assertEquals(0.6, sent.dx(), 1e-6);
				assertEquals(0.25, sent.dy(), 1e-6);
				assertEquals(0.6, sent.dz(), 1e-6);
				assertEquals(speeds[i], sent.speed(), 1e-9, colour + " layer " + i);
			}
		});
	}

	@Test
	void aHurtCreatureBleedsTheColourOfItsTagAndRedWithout() {
		// Each id must be in its colour's tag and zombie in none, so it falls through to red.
		Map<String, String> colours = Map.of("minecraft:skeleton", "white", "minecraft:enderman", "purple", "minecraft:blaze", "orange", "minecraft:creeper", "green", "minecraft:wither", "black", "minecraft:squid", "aqua", "minecraft:zombie",
				"red");
		colours.forEach((type, colour) -> {
			ServerLevel level = SinglePlayerExample.startWorld();
			LivingEntity entity = entity(level, type);
			entity.m_6034_(5, 70, -2);
			// Reaches BleedProcedure through its @Mod.EventBusSubscriber on Forge's game bus. At
			// default settings damage 7 gives 7 normal particles.
			MinecraftForge.EVENT_BUS.post(new LivingHurtEvent(entity, 7));
			assertEquals(List.of(colour + "_blood_particle_1", colour + "_blood_particle_3", colour + "_blood_particle_2", colour + "_blood_highlight_particle"), names(level), type);
			assertEquals(List.of(5.0, -2.0), List.of(level.sent.get(0).x(), level.sent.get(0).z()));
			assertEquals(7, level.sent.get(0).count());
		});
	}

	@Test
	void aDamageEqualToAMinimumSkipsThatLayer() {
		PROCEDURES.forEach((colour, bleed) -> {
			// Equal damage does not pass a minimum. A hit of 2 sends only layer 1, 4 adds layer 3,
			// 6 adds the highlight, and layer 2 never appears at these values.
			for (Map.Entry<Integer, List<String>> hit : Map.of(2, List.of("_blood_particle_1"), 4, List.of("_blood_particle_1", "_blood_particle_3"), 6, List.of("_blood_particle_1", "_blood_particle_3", "_blood_highlight_particle"))
					.entrySet()) {
				ServerLevel level = SinglePlayerExample.startWorld();
				bleed.execute(level, 0, 64, 0, entity(level, "minecraft:pig"), hit.getKey());
				assertEquals(hit.getValue().stream().map(layer -> colour + layer).toList(), names(level), colour + " at " + hit.getKey());
			}
		});
	}

	@Test
	void aNullEntityOrAClientLevelSendsNothing() {
		PROCEDURES.forEach((colour, bleed) -> {
			ServerLevel level = SinglePlayerExample.startWorld();
			bleed.execute(level, 0, 64, 0, null, 10);
			// The client level keeps no record, so the server level's empty list covers both
			// calls.
			bleed.execute(new ClientLevel(), 0, 64, 0, entity(level, "minecraft:pig"), 10);
			assertEquals(List.of(), level.sent, colour);
		});
	}

	@Test
	void settingsComeBackTheSameAfterASaveAndALoad() throws IllegalAccessException {
		// The values 0.5, 1.5, 2.5 and so on give each field its own value, so a key swapped
		// between save and read shows as a mismatch.
		MapVariables saved = new MapVariables();
		double value = 0.5;
		for (Field field : MapVariables.class.getFields())
			if (field.getType() == double.class)
				field.setDouble(saved, value++);
		ServerLevel level = SinglePlayerExample.startWorld();
		// Seeds storage as if read from disk, so get must return the values through load, not
		// fresh defaults.
		level.m_8895_().readFromDisk(MapVariables.DATA_NAME, saved.m_7176_(new CompoundTag()));
		MapVariables loaded = MapVariables.get(level);
		for (Field field : MapVariables.class.getFields())
			if (field.getType() == double.class)
				assertEquals(field.getDouble(saved), field.getDouble(loaded), field.getName());
	}
}
