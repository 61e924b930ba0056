// Stand-in for Forge 47, not the mod loader itself: only the members that the mod and the example call.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Event;

public class LivingHurtEvent extends Event {
	private final LivingEntity entity;
	/**
	 * Fixed here, unlike Forge's event, which can change it or be canceled.
	 */
	private final float amount;

	public LivingHurtEvent(LivingEntity entity, float amount) {
		this.entity = entity;
		this.amount = amount;
	}

	public LivingEntity getEntity() {
		return entity;
	}

	public float getAmount() {
		return amount;
	}
}
