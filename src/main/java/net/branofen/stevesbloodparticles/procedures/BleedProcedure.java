/*
 * Turns every living-entity hurt event into a call to one colour procedure, passing the entity's
 * level, position, the entity itself and the damage amount. Dispatch is by entity-type tag alone.
 * execute is public, so tests call it directly with any level.
 */
package net.branofen.stevesbloodparticles.procedures;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.entity.Entity;
import net.minecraft.tags.TagKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.core.registries.Registries;

/**
 * Called for each hit: the hurt entity bleeds at its position in the colour of the first of its
 * type's blood tags, checked in the order below, or red when it has none.
 */
@Mod.EventBusSubscriber
public class BleedProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingHurtEvent event) {
		// Subscribed on Forge's game bus, the default for @Mod.EventBusSubscriber; the float
		// damage widens to execute's double.
		if (event != null && event.getEntity() != null) {
			execute(event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity(), event.getAmount());
		}
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, double amount) {
		if (entity == null)
			return;
		// The first matching tag wins, so a type in both white_blood and aqua_blood bleeds white
		// only, and a hit never runs two procedures. Each check builds its TagKey anew.
		if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("stevesbloodparticles:white_blood")))) {
			BleedWhiteProcedure.execute(world, x, y, z, entity, amount);
		} else if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("stevesbloodparticles:purple_blood")))) {
			BleedPurpleProcedure.execute(world, x, y, z, entity, amount);
		} else if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("stevesbloodparticles:orange_blood")))) {
			BleedOrangeProcedure.execute(world, x, y, z, entity, amount);
		} else if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("stevesbloodparticles:green_blood")))) {
			BleedGreenProcedure.execute(world, x, y, z, entity, amount);
		} else if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("stevesbloodparticles:black_blood")))) {
			BleedBlackProcedure.execute(world, x, y, z, entity, amount);
		} else if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("stevesbloodparticles:aqua_blood")))) {
			BleedAquaProcedure.execute(world, x, y, z, entity, amount);
		} else {
			// No red tag is checked. Untagged types, and any tag missing from this chain such as a
			// new colour, fall to red.
			BleedRedProcedure.execute(world, x, y, z, entity, amount);
		}
	}
}
