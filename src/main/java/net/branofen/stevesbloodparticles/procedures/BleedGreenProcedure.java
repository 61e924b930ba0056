/*
 * Passes green particle types to ServerLevel.m_8767_, sized from the entity and scaled by the
 * damage and by world tuning values from StevesBloodParticlesModVariables.MapVariables. The first
 * layer needs only a non-null entity and a ServerLevel. The small, large and highlight layers each
 * have a separate strict damage threshold. These are plain ifs, so one call can trigger every
 * layer whose threshold the damage exceeds.
 */
package net.branofen.stevesbloodparticles.procedures;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.branofen.stevesbloodparticles.init.StevesBloodParticlesModParticleTypes;
import net.branofen.stevesbloodparticles.network.StevesBloodParticlesModVariables;

public class BleedGreenProcedure {
	/**
	 * All four calls use x and z unchanged and add to y a Mth.m_216263_ result bounded by
	 * m_20206_()/4 and 3·m_20206_()/4, so a 1.8 value gives bounds of 0.45 and 1.35. The size
	 * arguments are half of m_20205_() for both horizontal axes and a sixteenth of m_20206_()
	 * vertically, each multiplied by blood_area_size_mod; with mod 2 and m_20205_() of 1.0, the
	 * horizontal value is 1.0.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, double damage) {
		// Without an entity there is no size to read, so the method exits before touching the
		// world or MapVariables.
		if (entity == null)
			return;
		// This unconditional layer uses normal_blood_amount_mod. For example, damage 3 with mod
		// 0.5 is 1.5, which rounds to 2; a product below 0.5 rounds to 0.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(StevesBloodParticlesModParticleTypes.GREEN_BLOOD_PARTICLE_1.get(), x, y + Mth.m_216263_(RandomSource.m_216327_(), entity.m_20206_() / 4f, entity.m_20206_() / 2f + entity.m_20206_() / 4f), z,
					(int) Math.round(damage * StevesBloodParticlesModVariables.MapVariables.get(world).normal_blood_amount_mod), (entity.m_20205_() / 2) * StevesBloodParticlesModVariables.MapVariables.get(world).blood_area_size_mod, (entity.m_20206_() / 8) * 0.5 * StevesBloodParticlesModVariables.MapVariables.get(world).blood_area_size_mod,
					entity.m_20205_() / 2 * StevesBloodParticlesModVariables.MapVariables.get(world).blood_area_size_mod, StevesBloodParticlesModVariables.MapVariables.get(world).normal_blood_speed);
		// Damage must strictly exceed small_blood_min_damage. When it does, the rounded damage
		// times small_blood_amount_mod is passed as-is.
		if (damage > StevesBloodParticlesModVariables.MapVariables.get(world).small_blood_min_damage) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(StevesBloodParticlesModParticleTypes.GREEN_BLOOD_PARTICLE_3.get(), x,
						y + Mth.m_216263_(RandomSource.m_216327_(), entity.m_20206_() / 4f, entity.m_20206_() / 2f + entity.m_20206_() / 4f), z,
						(int) Math.round(damage * StevesBloodParticlesModVariables.MapVariables.get(world).small_blood_amount_mod), (entity.m_20205_() / 2) * StevesBloodParticlesModVariables.MapVariables.get(world).blood_area_size_mod,
						(entity.m_20206_() / 8) * 0.5 * StevesBloodParticlesModVariables.MapVariables.get(world).blood_area_size_mod, entity.m_20205_() / 2 * StevesBloodParticlesModVariables.MapVariables.get(world).blood_area_size_mod,
						StevesBloodParticlesModVariables.MapVariables.get(world).small_blood_speed);
		}
		// The large layer differs from the small one: Mth.m_216271_ takes bounds 0 and the rounded
		// large_blood_amount_mod product, and that result becomes the amount.
		if (damage > StevesBloodParticlesModVariables.MapVariables.get(world).large_blood_min_damage) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(StevesBloodParticlesModParticleTypes.GREEN_BLOOD_PARTICLE_2.get(), x,
						y + Mth.m_216263_(RandomSource.m_216327_(), entity.m_20206_() / 4f, entity.m_20206_() / 2f + entity.m_20206_() / 4f), z,
						Mth.m_216271_(RandomSource.m_216327_(), 0, (int) Math.round(damage * StevesBloodParticlesModVariables.MapVariables.get(world).large_blood_amount_mod)),
						(entity.m_20205_() / 2) * StevesBloodParticlesModVariables.MapVariables.get(world).blood_area_size_mod, (entity.m_20206_() / 8) * 0.5 * StevesBloodParticlesModVariables.MapVariables.get(world).blood_area_size_mod,
						entity.m_20205_() / 2 * StevesBloodParticlesModVariables.MapVariables.get(world).blood_area_size_mod, StevesBloodParticlesModVariables.MapVariables.get(world).large_blood_speed);
		}
		// Same bounds pattern as the large layer, driven by highlight_blood_amount_mod and
		// highlight_blood_min_damage.
		if (damage > StevesBloodParticlesModVariables.MapVariables.get(world).highlight_blood_min_damage) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(StevesBloodParticlesModParticleTypes.GREEN_BLOOD_HIGHLIGHT_PARTICLE.get(), x,
						y + Mth.m_216263_(RandomSource.m_216327_(), entity.m_20206_() / 4f, entity.m_20206_() / 2f + entity.m_20206_() / 4f), z, Mth.m_216271_(RandomSource.m_216327_(), 0, (int) Math.round(damage * StevesBloodParticlesModVariables.MapVariables.get(world).highlight_blood_amount_mod)),
						(entity.m_20205_() / 2) * StevesBloodParticlesModVariables.MapVariables.get(world).blood_area_size_mod, (entity.m_20206_() / 8) * 0.5 * StevesBloodParticlesModVariables.MapVariables.get(world).blood_area_size_mod,
						entity.m_20205_() / 2 * StevesBloodParticlesModVariables.MapVariables.get(world).blood_area_size_mod, StevesBloodParticlesModVariables.MapVariables.get(world).small_blood_speed);
		}
	}
}
