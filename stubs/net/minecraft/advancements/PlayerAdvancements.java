/* Stand-in for Minecraft 1.16.5 and Forge, not the game: only the members this mod calls. */
package net.minecraft.advancements;

import java.util.LinkedHashMap;
import java.util.Map;

public class PlayerAdvancements {
	private final Map<Advancement, AdvancementProgress> progress = new LinkedHashMap<>();

	public AdvancementProgress func_192747_a(Advancement advancement) {
		return progress.computeIfAbsent(advancement, a -> new AdvancementProgress(a.criteria));
	}

	/**
	 * Only records it; the game also grants rewards on completion.
	 */
	public boolean func_192750_a(Advancement advancement, String criterion) {
		return func_192747_a(advancement).obtained.add(criterion);
	}

	/** The advancements this player has completed. */
	public Iterable<Advancement> done() {
		java.util.List<Advancement> done = new java.util.ArrayList<>();
		progress.forEach((advancement, p) -> {
			if (p.func_192105_a())
				done.add(advancement);
		});
		return done;
	}
}
