/* Stand-in for Minecraft 1.16.5 and Forge, not the game: only the members this mod calls. */
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistryEntry<V> implements IForgeRegistryEntry<V> {
	private ResourceLocation registryName;

	@SuppressWarnings("unchecked")
	@Override
	public V setRegistryName(ResourceLocation name) {
		// Overwrites any name here; Forge throws on renaming.
		this.registryName = name;
		return (V) this;
	}

	public V setRegistryName(String namespace, String path) {
		return setRegistryName(new ResourceLocation(namespace, path));
	}

	public V setRegistryName(String name) {
		return setRegistryName(new ResourceLocation(name));
	}

	@Override
	public ResourceLocation getRegistryName() {
		return registryName;
	}
}
