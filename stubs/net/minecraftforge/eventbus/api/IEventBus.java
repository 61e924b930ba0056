// Stand-in for Forge 47, not the mod loader itself: only the members that the mod and the example call.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
	// A Class registers its static @SubscribeEvent methods, any other object its instance ones.
	void register(Object target);

	void post(Event event);
}
