/*
 * Converts a numeric amount into as many as four bursts of purple particle types around a given
 * point, each passed to ServerLevel.m_8767_ together with a count, three spread values and a speed
 * read from StevesBloodParticlesModVariables.MapVariables for the world. The first burst is
 * emitted whenever the entity is non-null and the world is a ServerLevel. Each of the other three
 * is gated by its own minimum-damage field, and these are checked independently rather than as
 * else-if, so a large amount can emit all four. Every burst uses the same vertical jitter and
 * spread, derived from entity.m_20206_() and entity.m_20205_() and scaled by blood_area_size_mod.
 */
package net.branofen.stevesbloodparticles.procedures;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.branofen.stevesbloodparticles.init.StevesBloodParticlesModParticleTypes;
import net.branofen.stevesbloodparticles.network.StevesBloodParticlesModVariables;

public class BleedPurpleProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, double amount) {
		// A null entity returns before any particles are emitted, since every position and spread
		// argument below is read from the entity.
		if (entity == null)
			return;
		// The y argument adds a value drawn through Mth.m_216263_ between one quarter and three
		// quarters of entity.m_20206_(); if that returns 1.8, the bounds are 0.45 and 1.35. The
		// count is amount times normal_blood_amount_mod, rounded and cast to int, so an amount of
		// 6 with a mod of 1.5 gives 9.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(StevesBloodParticlesModParticleTypes.PURPLE_BLOOD_PARTICLE_1.get(), x, (y + Mth.m_216263_(RandomSource.m_216327_(), entity.m_20206_() / 4f, entity.m_20206_() / 2f + entity.m_20206_() / 4f)), z,
					(int) Math.round(amount * (StevesBloodParticlesModVariables.MapVariables.get(world).normal_blood_amount_mod)), entity.m_20205_() / 2f * (StevesBloodParticlesModVariables.MapVariables.get(world).blood_area_size_mod), entity.m_20206_() / 8 * 0.5 * (StevesBloodParticlesModVariables.MapVariables.get(world).blood_area_size_mod),
					entity.m_20205_() / 2f * (StevesBloodParticlesModVariables.MapVariables.get(world).blood_area_size_mod), (StevesBloodParticlesModVariables.MapVariables.get(world).normal_blood_speed));
		// The comparison is strict, so an amount equal to small_blood_min_damage skips this burst,
		// and MapVariables.get(world) is still read here even when the world is not a ServerLevel.
		if (amount > (StevesBloodParticlesModVariables.MapVariables.get(world).small_blood_min_damage)) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(StevesBloodParticlesModParticleTypes.PURPLE_BLOOD_PARTICLE_3.get(), x, (y + Mth.m_216263_(RandomSource.m_216327_(), entity.m_20206_() / 4f, entity.m_20206_() / 2f + entity.m_20206_() / 4f)), z,
						(int) Math.round(amount * (StevesBloodParticlesModVariables.MapVariables.get(world).small_blood_amount_mod)), entity.m_20205_() / 2f * (StevesBloodParticlesModVariables.MapVariables.get(world).blood_area_size_mod),
						entity.m_20206_() / 8 * 0.5 * (StevesBloodParticlesModVariables.MapVariables.get(world).blood_area_size_mod), entity.m_20205_() / 2f * (StevesBloodParticlesModVariables.MapVariables.get(world).blood_area_size_mod),
						(StevesBloodParticlesModVariables.MapVariables.get(world).small_blood_speed));
		}
		// Unlike the first two bursts, the count here goes through Mth.m_216271_ with 0 and the
		// rounded product of amount and large_blood_amount_mod, so it is drawn per call instead of
		// scaling directly.
		if (amount > StevesBloodParticlesModVariables.MapVariables.get(world).large_blood_min_damage) {
			if (world instanceof ServerLevel _level)
				_level
						.m_8767_(
								StevesBloodParticlesModParticleTypes.PURPLE_BLOOD_PARTICLE_2.get(), x, (y + Mth.m_216263_(RandomSource.m_216327_(), entity.m_20206_() / 4f, entity.m_20206_() / 2f + entity.m_20206_() / 4f)), z, Mth.m_216271_(RandomSource.m_216327_(), 0,
										((int) Math.round(amount * (StevesBloodParticlesModVariables.MapVariables.get(world).large_blood_amount_mod)))),
								entity.m_20205_() / 2f * (StevesBloodParticlesModVariables.MapVariables.get(world).blood_area_size_mod),
								entity.m_20206_() / 8 * 0.5 * (StevesBloodParticlesModVariables.MapVariables.get(world).blood_area_size_mod),
								entity.m_20205_() / 2f * (StevesBloodParticlesModVariables.MapVariables.get(world).blood_area_size_mod), (StevesBloodParticlesModVariables.MapVariables.get(world).large_blood_speed));
		}
		// The highlight burst draws its count the same way as the large burst but reuses
		// small_blood_speed instead of having a speed field of its own.
		if (amount > StevesBloodParticlesModVariables.MapVariables.get(world).highlight_blood_min_damage) {
			if (world instanceof ServerLevel _level)
				_level
						.m_8767_(
								StevesBloodParticlesModParticleTypes.PURPLE_BLOOD_HIGHLIGHT_PARTICLE.get(), x, (y + Mth.m_216263_(RandomSource.m_216327_(), entity.m_20206_() / 4f, entity.m_20206_() / 2f + entity.m_20206_() / 4f)), z, Mth.m_216271_(RandomSource.m_216327_(), 0,
										((int) Math.round(amount * (StevesBloodParticlesModVariables.MapVariables.get(world).highlight_blood_amount_mod)))),
								entity.m_20205_() / 2f * (StevesBloodParticlesModVariables.MapVariables.get(world).blood_area_size_mod),
								entity.m_20206_() / 8 * 0.5 * (StevesBloodParticlesModVariables.MapVariables.get(world).blood_area_size_mod),
								entity.m_20205_() / 2f * (StevesBloodParticlesModVariables.MapVariables.get(world).blood_area_size_mod), (StevesBloodParticlesModVariables.MapVariables.get(world).small_blood_speed));
		}
	}
}
