// Stand-in for Minecraft 1.20.1, not the game: only the members that the mod and the example call.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

// A sprite is named by its texture; nothing is drawn.
public record TextureAtlasSprite(ResourceLocation name) {
}
