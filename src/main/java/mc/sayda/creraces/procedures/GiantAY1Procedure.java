/*
 * Removes leaves from the same ten-cell footprint as GiantAY0Procedure, but one block higher,
 * because yOffset is set to 1 before any lookup. A cell is cleared through func_175655_b with
 * false only when its block is in the minecraft:leaves tag. World and x, y, z are read from the
 * dependency map, and each absent one ends the method before any block is touched.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;

import net.minecraft.tags.BlockTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class GiantAY1Procedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			// As with the other keys, a missing key logs and returns, while a key mapped to null
			// returns quietly.
			if (!dependencies.containsKey("world"))
				CreracesMod.LOGGER.warn("Failed to load dependency world for procedure GiantAY1!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				CreracesMod.LOGGER.warn("Failed to load dependency x for procedure GiantAY1!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				CreracesMod.LOGGER.warn("Failed to load dependency y for procedure GiantAY1!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				CreracesMod.LOGGER.warn("Failed to load dependency z for procedure GiantAY1!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Only Integer and Double values are accepted here; any other boxed number fails the
		// double cast and throws.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		double yOffset = 0;
		{
			// A value of 1 lifts the whole pattern one block. y is kept fractional until BlockPos
			// floors it, so y=64.2 and y=64.9 both check layer 65.
			double _setval = 1;
			yOffset = _setval;
		}
		// Each cell is the block that holds the point, so for negative x or z it is floored.
		if ((BlockTags.func_199896_a().func_241834_b(new ResourceLocation("minecraft:leaves"))
				.func_230235_a_((world.func_180495_p(new BlockPos(x + 1, y + yOffset, z - 2))).func_177230_c()))) {
			// For x=-3.2 and z=7.0, the z-2 row becomes blocks x -5 to -3 at z 5, since -2.2, -3.2
			// and -4.2 floor downward.
			world.func_175655_b(new BlockPos(x + 1, y + yOffset, z - 2), false);
		}
		if ((BlockTags.func_199896_a().func_241834_b(new ResourceLocation("minecraft:leaves"))
				.func_230235_a_((world.func_180495_p(new BlockPos(x + 0, y + yOffset, z - 2))).func_177230_c()))) {
			world.func_175655_b(new BlockPos(x + 0, y + yOffset, z - 2), false);
		}
		if ((BlockTags.func_199896_a().func_241834_b(new ResourceLocation("minecraft:leaves"))
				.func_230235_a_((world.func_180495_p(new BlockPos(x - 1, y + yOffset, z - 2))).func_177230_c()))) {
			world.func_175655_b(new BlockPos(x - 1, y + yOffset, z - 2), false);
		}
		// The middle z-1 row spans x-1 to x+1, and x+2 on the same row is checked last.
		if ((BlockTags.func_199896_a().func_241834_b(new ResourceLocation("minecraft:leaves"))
				.func_230235_a_((world.func_180495_p(new BlockPos(x + 1, y + yOffset, z - 1))).func_177230_c()))) {
			world.func_175655_b(new BlockPos(x + 1, y + yOffset, z - 1), false);
		}
		if ((BlockTags.func_199896_a().func_241834_b(new ResourceLocation("minecraft:leaves"))
				.func_230235_a_((world.func_180495_p(new BlockPos(x + 0, y + yOffset, z - 1))).func_177230_c()))) {
			world.func_175655_b(new BlockPos(x + 0, y + yOffset, z - 1), false);
		}
		if ((BlockTags.func_199896_a().func_241834_b(new ResourceLocation("minecraft:leaves"))
				.func_230235_a_((world.func_180495_p(new BlockPos(x - 1, y + yOffset, z - 1))).func_177230_c()))) {
			world.func_175655_b(new BlockPos(x - 1, y + yOffset, z - 1), false);
		}
		// The z row holds the point's own column; with x=-3.2 and z=7.0 it is blocks x -5 to -3 at
		// z 7.
		if ((BlockTags.func_199896_a().func_241834_b(new ResourceLocation("minecraft:leaves"))
				.func_230235_a_((world.func_180495_p(new BlockPos(x + 1, y + yOffset, z + 0))).func_177230_c()))) {
			world.func_175655_b(new BlockPos(x + 1, y + yOffset, z + 0), false);
		}
		if ((BlockTags.func_199896_a().func_241834_b(new ResourceLocation("minecraft:leaves"))
				.func_230235_a_((world.func_180495_p(new BlockPos(x + 0, y + yOffset, z + 0))).func_177230_c()))) {
			world.func_175655_b(new BlockPos(x + 0, y + yOffset, z + 0), false);
		}
		if ((BlockTags.func_199896_a().func_241834_b(new ResourceLocation("minecraft:leaves"))
				.func_230235_a_((world.func_180495_p(new BlockPos(x - 1, y + yOffset, z + 0))).func_177230_c()))) {
			world.func_175655_b(new BlockPos(x - 1, y + yOffset, z + 0), false);
		}
		// The last cell is checked after the full 3 by 3 square; for x=-3.2 and z=7.0 it is block
		// (-2, 6).
		if ((BlockTags.func_199896_a().func_241834_b(new ResourceLocation("minecraft:leaves"))
				.func_230235_a_((world.func_180495_p(new BlockPos(x + 2, y + yOffset, z - 1))).func_177230_c()))) {
			world.func_175655_b(new BlockPos(x + 2, y + yOffset, z - 1), false);
		}
	}
}
