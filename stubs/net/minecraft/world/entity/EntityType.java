// Stand-in for Minecraft 1.20.1, not the game: only the members that the mod and the example call.
package net.minecraft.world.entity;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public class EntityType<T extends Entity> {
	// Each tag's file is read once, as the game loads its tags once.
	private static final Map<ResourceLocation, Set<String>> TAGS = new ConcurrentHashMap<>();

	public final ResourceLocation id;
	public final float width;
	public final float height;

	public EntityType(ResourceLocation id, float width, float height) {
		this.id = id;
		this.width = width;
		this.height = height;
	}

	public boolean m_204039_(TagKey<EntityType<?>> tag) {
		return TAGS.computeIfAbsent(tag.location(), EntityType::readTag).contains(id.toString());
	}

	// The ids that the tag's JSON file on the classpath lists; no file is an empty tag.
	private static Set<String> readTag(ResourceLocation tag) {
		// Only this one classpath file is read in this stub. Unlike the game's tags, an entry
		// naming another tag with # is not resolved and never matches, and an object entry makes
		// getAsString throw.
		String file = "data/" + tag.namespace() + "/tags/entity_types/" + tag.path() + ".json";
		try (InputStream in = EntityType.class.getClassLoader().getResourceAsStream(file)) {
			Set<String> ids = new HashSet<>();
			if (in != null)
				for (JsonElement value : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("values"))
					ids.add(value.getAsString());
			return ids;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
