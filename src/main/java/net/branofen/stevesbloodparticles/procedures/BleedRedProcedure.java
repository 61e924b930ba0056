/*
 * Emits red particle types for a numeric amount using the same four-tier scheme: an always-on base
 * burst followed by small, large and highlight bursts. Each gated burst fires only when amount
 * exceeds its own threshold field in StevesBloodParticlesModVariables.MapVariables. The thresholds
 * are compared separately, so their order relative to one another decides how many tiers stack for
 * a given amount. Positions, spreads and counts all come from the entity's m_20206_() and
 * m_20205_() values, combined with the per-world modifiers.
 */
package net.branofen.stevesbloodparticles.procedures;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.branofen.stevesbloodparticles.init.StevesBloodParticlesModParticleTypes;
import net.branofen.stevesbloodparticles.network.StevesBloodParticlesModVariables;

public class BleedRedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, double amount) {
		// Returning here on a null entity matters because the offsets and spreads below all call
		// methods on the entity.
		if (entity == null)
			return;
		// The three spread arguments are m_20205_()/2, m_20206_()/8*0.5 (one sixteenth) and
		// m_20205_()/2, each multiplied by blood_area_size_mod. For example, 1.8 with a mod of 1
		// gives a middle value of 0.1125.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(StevesBloodParticlesModParticleTypes.RED_BLOOD_PARTICLE_1.get(), x, (y + Mth.m_216263_(RandomSource.m_216327_(), entity.m_20206_() / 4f, entity.m_20206_() / 2f + entity.m_20206_() / 4f)), z,
					(int) Math.round(amount * (StevesBloodParticlesModVariables.MapVariables.get(world).normal_blood_amount_mod)), entity.m_20205_() / 2f * (StevesBloodParticlesModVariables.MapVariables.get(world).blood_area_size_mod), entity.m_20206_() / 8 * 0.5 * (StevesBloodParticlesModVariables.MapVariables.get(world).blood_area_size_mod),
					entity.m_20205_() / 2f * (StevesBloodParticlesModVariables.MapVariables.get(world).blood_area_size_mod), (StevesBloodParticlesModVariables.MapVariables.get(world).normal_blood_speed));
		// The small tier emits RED_BLOOD_PARTICLE_3 with a fixed, rounded count of amount times
		// small_blood_amount_mod, moving at small_blood_speed.
		if (amount > StevesBloodParticlesModVariables.MapVariables.get(world).small_blood_min_damage) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(StevesBloodParticlesModParticleTypes.RED_BLOOD_PARTICLE_3.get(), x, (y + Mth.m_216263_(RandomSource.m_216327_(), entity.m_20206_() / 4f, entity.m_20206_() / 2f + entity.m_20206_() / 4f)), z,
						(int) Math.round(amount * (StevesBloodParticlesModVariables.MapVariables.get(world).small_blood_amount_mod)), entity.m_20205_() / 2f * (StevesBloodParticlesModVariables.MapVariables.get(world).blood_area_size_mod),
						entity.m_20206_() / 8 * 0.5 * (StevesBloodParticlesModVariables.MapVariables.get(world).blood_area_size_mod), entity.m_20205_() / 2f * (StevesBloodParticlesModVariables.MapVariables.get(world).blood_area_size_mod),
						(StevesBloodParticlesModVariables.MapVariables.get(world).small_blood_speed));
		}
		// The large tier passes 0 and the rounded amount times large_blood_amount_mod to
		// Mth.m_216271_, so its count varies between calls even for equal amounts.
		if (amount > StevesBloodParticlesModVariables.MapVariables.get(world).large_blood_min_damage) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(StevesBloodParticlesModParticleTypes.RED_BLOOD_PARTICLE_2.get(), x, (y + Mth.m_216263_(RandomSource.m_216327_(), entity.m_20206_() / 4f, entity.m_20206_() / 2f + entity.m_20206_() / 4f)), z,
						Mth.m_216271_(RandomSource.m_216327_(), 0, ((int) Math.round(amount * (StevesBloodParticlesModVariables.MapVariables.get(world).large_blood_amount_mod)))),
						entity.m_20205_() / 2f * (StevesBloodParticlesModVariables.MapVariables.get(world).blood_area_size_mod), entity.m_20206_() / 8 * 0.5 * (StevesBloodParticlesModVariables.MapVariables.get(world).blood_area_size_mod),
						entity.m_20205_() / 2f * (StevesBloodParticlesModVariables.MapVariables.get(world).blood_area_size_mod), (StevesBloodParticlesModVariables.MapVariables.get(world).large_blood_speed));
		}
		// The highlight tier fires only when amount strictly exceeds highlight_blood_min_damage,
		// and it shares small_blood_speed with the small tier.
		if (amount > StevesBloodParticlesModVariables.MapVariables.get(world).highlight_blood_min_damage) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(StevesBloodParticlesModParticleTypes.RED_BLOOD_HIGHLIGHT_PARTICLE.get(), x, (y + Mth.m_216263_(RandomSource.m_216327_(), entity.m_20206_() / 4f, entity.m_20206_() / 2f + entity.m_20206_() / 4f)), z,
						Mth.m_216271_(RandomSource.m_216327_(), 0, ((int) Math.round(amount * (StevesBloodParticlesModVariables.MapVariables.get(world).highlight_blood_amount_mod)))),
						entity.m_20205_() / 2f * (StevesBloodParticlesModVariables.MapVariables.get(world).blood_area_size_mod), entity.m_20206_() / 8 * 0.5 * (StevesBloodParticlesModVariables.MapVariables.get(world).blood_area_size_mod),
						entity.m_20205_() / 2f * (StevesBloodParticlesModVariables.MapVariables.get(world).blood_area_size_mod), (StevesBloodParticlesModVariables.MapVariables.get(world).small_blood_speed));
		}
	}
}
