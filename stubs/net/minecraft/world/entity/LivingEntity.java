// Stand-in for Minecraft 1.20.1, not the game: only the members that the mod and the example call.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

/**
 * Not abstract in this stub, unlike the game's class.
 */
public class LivingEntity extends Entity {
	public LivingEntity(EntityType<?> type, Level level) {
		super(type, level);
	}
}
