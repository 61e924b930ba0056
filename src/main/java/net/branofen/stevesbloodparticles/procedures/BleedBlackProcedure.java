package net.branofen.stevesbloodparticles.procedures;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.branofen.stevesbloodparticles.init.StevesBloodParticlesModParticleTypes;
import net.branofen.stevesbloodparticles.network.StevesBloodParticlesModVariables;

public class BleedBlackProcedure {
	/**
	 * Every call shares x and z and raises y by Mth.m_216263_ with bounds of a quarter and three
	 * quarters of m_20206_(), so m_20206_() of 2.0 gives 0.5 and 1.5. The three arguments after
	 * the amount are m_20205_()/2, m_20206_()/16 and m_20205_()/2, each times blood_area_size_mod,
	 * so 0.6 and 1.8 with mod 1 give 0.3, 0.1125 and 0.3.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, double damage) {
		// The return has to come first, because every position and size argument below reads
		// m_20205_() or m_20206_() from the entity.
		if (entity == null)
			return;
		// The base layer has no threshold. Its amount is damage times normal_blood_amount_mod,
		// rounded half up and then cast to int, so damage 6 with mod 1.5 gives 9. If the world is
		// not a ServerLevel, nothing is passed, but the checks below still read MapVariables.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(StevesBloodParticlesModParticleTypes.BLACK_BLOOD_PARTICLE_1.get(), x, y + Mth.m_216263_(RandomSource.m_216327_(), entity.m_20206_() / 4f, entity.m_20206_() / 2f + entity.m_20206_() / 4f), z,
					(int) Math.round(damage * StevesBloodParticlesModVariables.MapVariables.get(world).normal_blood_amount_mod), (entity.m_20205_() / 2) * StevesBloodParticlesModVariables.MapVariables.get(world).blood_area_size_mod, (entity.m_20206_() / 8) * 0.5 * StevesBloodParticlesModVariables.MapVariables.get(world).blood_area_size_mod,
					entity.m_20205_() / 2 * StevesBloodParticlesModVariables.MapVariables.get(world).blood_area_size_mod, StevesBloodParticlesModVariables.MapVariables.get(world).normal_blood_speed);
		// The comparison is strict, so damage exactly equal to small_blood_min_damage skips this
		// layer. The layer passes a fixed rounded amount from small_blood_amount_mod.
		if (damage > StevesBloodParticlesModVariables.MapVariables.get(world).small_blood_min_damage) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(StevesBloodParticlesModParticleTypes.BLACK_BLOOD_PARTICLE_3.get(), x,
						y + Mth.m_216263_(RandomSource.m_216327_(), entity.m_20206_() / 4f, entity.m_20206_() / 2f + entity.m_20206_() / 4f), z,
						(int) Math.round(damage * StevesBloodParticlesModVariables.MapVariables.get(world).small_blood_amount_mod), (entity.m_20205_() / 2) * StevesBloodParticlesModVariables.MapVariables.get(world).blood_area_size_mod,
						(entity.m_20206_() / 8) * 0.5 * StevesBloodParticlesModVariables.MapVariables.get(world).blood_area_size_mod, entity.m_20205_() / 2 * StevesBloodParticlesModVariables.MapVariables.get(world).blood_area_size_mod,
						StevesBloodParticlesModVariables.MapVariables.get(world).small_blood_speed);
		}
		// Here the amount comes from Mth.m_216271_ with bounds 0 and the rounded damage times
		// large_blood_amount_mod, not from the rounded value directly.
		if (damage > StevesBloodParticlesModVariables.MapVariables.get(world).large_blood_min_damage) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(StevesBloodParticlesModParticleTypes.BLACK_BLOOD_PARTICLE_2.get(), x,
						y + Mth.m_216263_(RandomSource.m_216327_(), entity.m_20206_() / 4f, entity.m_20206_() / 2f + entity.m_20206_() / 4f), z,
						Mth.m_216271_(RandomSource.m_216327_(), 0, (int) Math.round(damage * StevesBloodParticlesModVariables.MapVariables.get(world).large_blood_amount_mod)),
						(entity.m_20205_() / 2) * StevesBloodParticlesModVariables.MapVariables.get(world).blood_area_size_mod, (entity.m_20206_() / 8) * 0.5 * StevesBloodParticlesModVariables.MapVariables.get(world).blood_area_size_mod,
						entity.m_20205_() / 2 * StevesBloodParticlesModVariables.MapVariables.get(world).blood_area_size_mod, StevesBloodParticlesModVariables.MapVariables.get(world).large_blood_speed);
		}
		// The highlight layer follows the same bounds pattern, using highlight_blood_amount_mod.
		if (damage > StevesBloodParticlesModVariables.MapVariables.get(world).highlight_blood_min_damage) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(StevesBloodParticlesModParticleTypes.BLACK_BLOOD_HIGHLIGHT_PARTICLE.get(), x,
						y + Mth.m_216263_(RandomSource.m_216327_(), entity.m_20206_() / 4f, entity.m_20206_() / 2f + entity.m_20206_() / 4f), z, Mth.m_216271_(RandomSource.m_216327_(), 0, (int) Math.round(damage * StevesBloodParticlesModVariables.MapVariables.get(world).highlight_blood_amount_mod)),
						(entity.m_20205_() / 2) * StevesBloodParticlesModVariables.MapVariables.get(world).blood_area_size_mod, (entity.m_20206_() / 8) * 0.5 * StevesBloodParticlesModVariables.MapVariables.get(world).blood_area_size_mod,
						entity.m_20205_() / 2 * StevesBloodParticlesModVariables.MapVariables.get(world).blood_area_size_mod, StevesBloodParticlesModVariables.MapVariables.get(world).small_blood_speed);
		}
	}
}
