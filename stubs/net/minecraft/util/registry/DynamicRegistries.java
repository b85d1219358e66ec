/* Stand-in for Minecraft 1.16.5 and Forge, not the game: only the members this mod calls. */
package net.minecraft.util.registry;

import net.minecraft.util.RegistryKey;
import net.minecraft.world.biome.Biome;

/** The registries a world loads with it; the stand-in's world has the biome one. */
public class DynamicRegistries {
	private final Registry<Biome> biomes;

	public DynamicRegistries(Registry<Biome> biomes) {
		this.biomes = biomes;
	}

	@SuppressWarnings("unchecked")
	public <E> Registry<E> func_243612_b(RegistryKey<? extends Registry<E>> key) {
		// Only the biome registry exists here, and any other key throws, while the game holds
		// many.
		if (!key.equals(Registry.field_239720_u_))
			throw new IllegalArgumentException("No registry " + key.func_240901_a_() + " in the stand-in");
		return (Registry<E>) biomes;
	}
}
