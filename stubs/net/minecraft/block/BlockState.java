/* Stand-in for Minecraft 1.16.5 and Forge, not the game: only the members this mod calls. */
package net.minecraft.block;

import java.util.Collections;
import java.util.Map;

import net.minecraft.state.Property;

public class BlockState {
	private final Block block;

	BlockState(Block block) {
		this.block = block;
	}

	public Block func_177230_c() {
		return block;
	}

	/**
	 * Always empty, even for water, logs and leaves, whose game states carry properties.
	 */
	public Map<Property<?>, Comparable<?>> func_206871_b() {
		return Collections.emptyMap();
	}

	public <T extends Comparable<T>> T func_177229_b(Property<T> property) {
		throw new IllegalArgumentException("Cannot get property " + property.func_177701_a() + " as it does not exist in " + block);
	}

	public <T extends Comparable<T>, V extends T> BlockState func_206870_a(Property<T> property, V value) {
		throw new IllegalArgumentException("Cannot set property " + property.func_177701_a() + " as it does not exist in " + block);
	}

	public boolean isLiquid() {
		return block.isLiquid();
	}
}
