/* Stand-in for Minecraft 1.16.5 and Forge, not the game: only the members this mod calls. */
package net.minecraft.advancements;

import java.util.List;

import net.minecraft.util.ResourceLocation;

/**
 * Keeps only id and criterion names, unlike the game's, which also holds rewards.
 */
public class Advancement {
	private final ResourceLocation id;
	final List<String> criteria;

	Advancement(ResourceLocation id, List<String> criteria) {
		this.id = id;
		this.criteria = criteria;
	}
}
