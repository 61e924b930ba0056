/*
 * Per-world tuning numbers for the bleeding, which the tests show steering particle counts,
 * spread, speeds and which layers appear. get returns the instance kept in the server's storage,
 * or a static instance built with the defaults for any other accessor. load and read fill an
 * instance from a tag, and the save override writes the same eleven keys back.
 */
package net.branofen.stevesbloodparticles.network;

import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.Level;
import net.minecraft.nbt.CompoundTag;

public class StevesBloodParticlesModVariables {
	/**
	 * This world's settings, kept in the overworld's data storage so that every level of the world
	 * shares them and they are saved and loaded with it. Nothing on the client reads them, so they
	 * are not synced.
	 */
	public static class MapVariables extends SavedData {
		public static final String DATA_NAME = "steves_blood_particles_mapvars";
		/**
		 * The amount multipliers turn the damage into a count per layer. In the tests a hit of 7
		 * sends 7 normal particles at the default 1 and 14 at 2.
		 */
		public double normal_blood_amount_mod = 1;
		public double small_blood_amount_mod = 1;
		public double large_blood_amount_mod = 1;
		public double highlight_blood_amount_mod = 1;
		public double blood_area_size_mod = 1;
		public double normal_blood_speed = 0.1;
		public double small_blood_speed = 0.1;
		public double large_blood_speed = 0.1;
		/**
		 * A layer needs damage above, not equal to, its minimum. At these defaults a hit of 2
		 * gives only the normal layer, 4 adds small, 6 adds highlight, and large needs more than
		 * 6.
		 */
		public double small_blood_min_damage = 2;
		public double highlight_blood_min_damage = 4;
		public double large_blood_min_damage = 6;

		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.read(tag);
			return data;
		}

		public void read(CompoundTag nbt) {
			normal_blood_amount_mod = nbt.m_128459_("normal_blood_amount_mod");
			small_blood_amount_mod = nbt.m_128459_("small_blood_amount_mod");
			large_blood_amount_mod = nbt.m_128459_("large_blood_amount_mod");
			highlight_blood_amount_mod = nbt.m_128459_("highlight_blood_amount_mod");
			blood_area_size_mod = nbt.m_128459_("blood_area_size_mod");
			normal_blood_speed = nbt.m_128459_("normal_blood_speed");
			small_blood_speed = nbt.m_128459_("small_blood_speed");
			large_blood_speed = nbt.m_128459_("large_blood_speed");
			small_blood_min_damage = nbt.m_128459_("small_blood_min_damage");
			highlight_blood_min_damage = nbt.m_128459_("highlight_blood_min_damage");
			large_blood_min_damage = nbt.m_128459_("large_blood_min_damage");
		}

		/**
		 * Uses the same keys as read, spelled like the fields; a key changed in only one place
		 * loses that value across a save and load. Returns the tag it was given.
		 */
		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128347_("normal_blood_amount_mod", normal_blood_amount_mod);
			nbt.m_128347_("small_blood_amount_mod", small_blood_amount_mod);
			nbt.m_128347_("large_blood_amount_mod", large_blood_amount_mod);
			nbt.m_128347_("highlight_blood_amount_mod", highlight_blood_amount_mod);
			nbt.m_128347_("blood_area_size_mod", blood_area_size_mod);
			nbt.m_128347_("normal_blood_speed", normal_blood_speed);
			nbt.m_128347_("small_blood_speed", small_blood_speed);
			nbt.m_128347_("large_blood_speed", large_blood_speed);
			nbt.m_128347_("small_blood_min_damage", small_blood_min_damage);
			nbt.m_128347_("highlight_blood_min_damage", highlight_blood_min_damage);
			nbt.m_128347_("large_blood_min_damage", large_blood_min_damage);
			return nbt;
		}

		static MapVariables clientSide = new MapVariables();

		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevelAccessor serverLevelAcc) {
				return serverLevelAcc.m_6018_().m_7654_().m_129880_(Level.f_46428_).m_8895_().m_164861_(e -> MapVariables.load(e), MapVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}
}
