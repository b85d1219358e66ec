/* Stand-in for Minecraft 1.16.5 and Forge, not the game: only the members this mod calls. */
package net.minecraft.block;

import net.minecraft.state.StateContainer;

/** A block with no properties of its own: its one state is its default state. */
public class Block extends AbstractBlock {
	private final StateContainer<Block, BlockState> stateContainer = new StateContainer<>();
	private final BlockState defaultState = new BlockState(this);

	public Block(AbstractBlock.Properties properties) {
		super(properties);
	}

	public final BlockState func_176223_P() {
		return defaultState;
	}

	public StateContainer<Block, BlockState> func_176194_O() {
		return stateContainer;
	}

	boolean isLiquid() {
		return field_149764_J.func_76224_d();
	}

	/**
	 * Gives the bare registry name; the game gives Block{name}.
	 */
	@Override
	public String toString() {
		return String.valueOf(getRegistryName());
	}
}
