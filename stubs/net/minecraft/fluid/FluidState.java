/* Stand-in for Minecraft 1.16.5 and Forge, not the game: only the members this mod calls. */
package net.minecraft.fluid;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;

/** The fluid at a place: a liquid block is its own fluid, anything else holds none. */
public class FluidState {
	private final BlockState state;

	public FluidState(BlockState state) {
		this.state = state.isLiquid() ? state : Blocks.field_150350_a.func_176223_P();
	}

	public BlockState func_206883_i() {
		return state;
	}
}
