// Stand-in for Minecraft 1.20.1, not the game: only the members that the mod and the example call.
package net.minecraft.world.entity;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public class EntityType<T extends Entity> {
	public final ResourceLocation id;
	public final float width;
	public final float height;

	public EntityType(ResourceLocation id, float width, float height) {
		this.id = id;
		this.width = width;
		this.height = height;
	}

	// In the tag when its JSON file on the classpath lists this type's id; no file is an empty tag.
	public boolean m_204039_(TagKey<EntityType<?>> tag) {
		String file = "data/" + tag.location().namespace() + "/tags/entity_types/" + tag.location().path() + ".json";
		try (InputStream in = EntityType.class.getClassLoader().getResourceAsStream(file)) {
			if (in == null)
				return false;
			for (JsonElement value : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("values"))
				if (value.getAsString().equals(id.toString()))
					return true;
			return false;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
