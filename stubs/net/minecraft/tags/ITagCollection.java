/* Stand-in for Minecraft 1.16.5 and Forge, not the game: only the members this mod calls. */
package net.minecraft.tags;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

/**
 * Tags read from data/<namespace>/tags/<kind>/<path>.json, merged across every copy on the class
 * path (the mod's, the game's and any data pack's), as data packs are; "replace" drops the copies
 * read before it.
 */
public class ITagCollection<T extends IForgeRegistryEntry<T>> {
	private final String kind;
	private final IForgeRegistry<T> registry;
	private final Map<ResourceLocation, ITag<T>> tags = new HashMap<>();

	ITagCollection(String kind, IForgeRegistry<T> registry) {
		this.kind = kind;
		this.registry = registry;
	}

	public ITag<T> func_241834_b(ResourceLocation id) {
		return tags.computeIfAbsent(id, this::load);
	}

	private ITag<T> load(ResourceLocation id) {
		Set<T> values = new HashSet<>();
		String path = "data/" + id.func_110624_b() + "/tags/" + kind + "/" + id.func_110623_a() + ".json";
		try {
			Enumeration<URL> files = ITagCollection.class.getClassLoader().getResources(path);
			while (files.hasMoreElements()) {
				try (InputStreamReader reader = new InputStreamReader(files.nextElement().openStream(), StandardCharsets.UTF_8)) {
					JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
					if (json.has("replace") && json.get("replace").getAsBoolean())
						values.clear();
					for (JsonElement value : json.getAsJsonArray("values")) {
						// An entry that names another tag with "#" matches nothing here and is
						// dropped, where the game takes in that tag's values.
						T entry = registry.getValue(new ResourceLocation(value.getAsString()));
						if (entry != null)
							values.add(entry);
					}
				}
			}
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		return new ITag<>(values);
	}
}
