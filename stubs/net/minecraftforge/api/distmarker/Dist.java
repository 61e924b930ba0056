// Stand-in for Forge 47, not the mod loader itself: only the members that the mod and the example call.
package net.minecraftforge.api.distmarker;

public enum Dist {
	CLIENT, DEDICATED_SERVER
}
