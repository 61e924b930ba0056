/*
 * Produces the white variant of the bleeding effect: one base burst plus up to three
 * threshold-gated bursts of white particle types, each sent through ServerLevel.m_8767_. Counts
 * scale with amount through per-world modifiers in StevesBloodParticlesModVariables.MapVariables,
 * and the two upper tiers randomise their counts. Vertical placement is jittered between one
 * quarter and three quarters of entity.m_20206_(). Nothing is emitted when the entity is null or
 * the world is not a ServerLevel.
 */
package net.branofen.stevesbloodparticles.procedures;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.branofen.stevesbloodparticles.init.StevesBloodParticlesModParticleTypes;
import net.branofen.stevesbloodparticles.network.StevesBloodParticlesModVariables;

public class BleedWhiteProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, double amount) {
		// The entity must be non-null, because its m_20206_() and m_20205_() values drive every
		// offset below.
		if (entity == null)
			return;
		// Each statement repeats the instanceof check, and every burst draws a fresh vertical
		// offset, so the four bursts do not share a height. With an amount of 4 and
		// normal_blood_amount_mod of 2, the base count is 8.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(StevesBloodParticlesModParticleTypes.WHITE_BLOOD_PARTICLE_1.get(), x, (y + Mth.m_216263_(RandomSource.m_216327_(), entity.m_20206_() / 4f, (entity.m_20206_() / 2f) + (entity.m_20206_() / 4f))), z,
					(int) Math.round(amount * (StevesBloodParticlesModVariables.MapVariables.get(world).normal_blood_amount_mod)), entity.m_20205_() / 2 * (StevesBloodParticlesModVariables.MapVariables.get(world).blood_area_size_mod), entity.m_20206_() / 8 * 0.5 * (StevesBloodParticlesModVariables.MapVariables.get(world).blood_area_size_mod),
					entity.m_20205_() / 2f * (StevesBloodParticlesModVariables.MapVariables.get(world).blood_area_size_mod), (StevesBloodParticlesModVariables.MapVariables.get(world).normal_blood_speed));
		// Strictly greater than small_blood_min_damage; this tier uses a direct rounded count
		// scaled by small_blood_amount_mod.
		if (amount > StevesBloodParticlesModVariables.MapVariables.get(world).small_blood_min_damage) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(StevesBloodParticlesModParticleTypes.WHITE_BLOOD_PARTICLE_3.get(), x, (y + Mth.m_216263_(RandomSource.m_216327_(), entity.m_20206_() / 4f, (entity.m_20206_() / 2f) + (entity.m_20206_() / 4f))), z,
						(int) Math.round(amount * (StevesBloodParticlesModVariables.MapVariables.get(world).small_blood_amount_mod)), entity.m_20205_() / 2 * (StevesBloodParticlesModVariables.MapVariables.get(world).blood_area_size_mod),
						entity.m_20206_() / 8 * 0.5 * (StevesBloodParticlesModVariables.MapVariables.get(world).blood_area_size_mod), entity.m_20205_() / 2f * (StevesBloodParticlesModVariables.MapVariables.get(world).blood_area_size_mod),
						(StevesBloodParticlesModVariables.MapVariables.get(world).small_blood_speed));
		}
		// Mth.m_216271_ receives 0 and the rounded amount times large_blood_amount_mod as the
		// count bounds, and the speed comes from large_blood_speed.
		if (amount > StevesBloodParticlesModVariables.MapVariables.get(world).large_blood_min_damage) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(StevesBloodParticlesModParticleTypes.WHITE_BLOOD_PARTICLE_2.get(), x, (y + Mth.m_216263_(RandomSource.m_216327_(), entity.m_20206_() / 4f, (entity.m_20206_() / 2f) + (entity.m_20206_() / 4f))), z,
						Mth.m_216271_(RandomSource.m_216327_(), 0, ((int) Math.round(amount * (StevesBloodParticlesModVariables.MapVariables.get(world).large_blood_amount_mod)))),
						entity.m_20205_() / 2 * (StevesBloodParticlesModVariables.MapVariables.get(world).blood_area_size_mod), entity.m_20206_() / 8 * 0.5 * (StevesBloodParticlesModVariables.MapVariables.get(world).blood_area_size_mod),
						entity.m_20205_() / 2f * (StevesBloodParticlesModVariables.MapVariables.get(world).blood_area_size_mod), (StevesBloodParticlesModVariables.MapVariables.get(world).large_blood_speed));
		}
		// The highlight check is independent of the earlier ones, so it can fire even when a lower
		// tier did not if the threshold fields are configured out of order.
		if (amount > StevesBloodParticlesModVariables.MapVariables.get(world).highlight_blood_min_damage) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(StevesBloodParticlesModParticleTypes.WHITE_BLOOD_HIGHLIGHT_PARTICLE.get(), x, (y + Mth.m_216263_(RandomSource.m_216327_(), entity.m_20206_() / 4f, (entity.m_20206_() / 2f) + (entity.m_20206_() / 4f))), z,
						Mth.m_216271_(RandomSource.m_216327_(), 0, ((int) Math.round(amount * (StevesBloodParticlesModVariables.MapVariables.get(world).highlight_blood_amount_mod)))),
						entity.m_20205_() / 2 * (StevesBloodParticlesModVariables.MapVariables.get(world).blood_area_size_mod), entity.m_20206_() / 8 * 0.5 * (StevesBloodParticlesModVariables.MapVariables.get(world).blood_area_size_mod),
						entity.m_20205_() / 2f * (StevesBloodParticlesModVariables.MapVariables.get(world).blood_area_size_mod), (StevesBloodParticlesModVariables.MapVariables.get(world).small_blood_speed));
		}
	}
}
