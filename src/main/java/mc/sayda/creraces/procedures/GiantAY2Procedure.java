/*
 * Breaks leaf blocks on the layer two blocks above a given point. The layer is a 3 by 3 square
 * covering x-1 to x+1 and z-2 to z, plus one extra block at x+2, z-1. The caller supplies the
 * world and the x, y, z coordinates through the dependencies map, which the method validates
 * before running ten independent test-and-break steps. Each step reads the block at one position
 * and breaks it only if it is in the minecraft:leaves block tag, so other blocks on that layer
 * stay in place.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;

import net.minecraft.tags.BlockTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class GiantAY2Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null ends the procedure with no log; only an absent
		// key logs a warning. The checks run world, x, y, z in that order and stop at the first
		// failure, so each call logs at most one warning.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				CreracesMod.LOGGER.warn("Failed to load dependency world for procedure GiantAY2!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				CreracesMod.LOGGER.warn("Failed to load dependency x for procedure GiantAY2!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				CreracesMod.LOGGER.warn("Failed to load dependency y for procedure GiantAY2!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				CreracesMod.LOGGER.warn("Failed to load dependency z for procedure GiantAY2!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// An Integer is unboxed and widened to double, and any other value is cast straight to
		// Double, so a coordinate passed as, say, a Long or Float throws ClassCastException here.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		double y1 = 0;
		double y2 = 0;
		double y3 = 0;
		double y4 = 0;
		double y5 = 0;
		double y6 = 0;
		double y7 = 0;
		double y8 = 0;
		double y9 = 0;
		{
			// All nine vertical offsets take this one value, so every position lies on y + 2; for
			// an origin of (10, 64, 5) the square spans x 9 to 11 and z 3 to 5 at y 66.
			double _setval = 2;
			y1 = _setval;
			y2 = _setval;
			y3 = _setval;
			y4 = _setval;
			y5 = _setval;
			y6 = _setval;
			y7 = _setval;
			y8 = _setval;
			y9 = _setval;
		}
		// Coordinates are floored, so a negative fractional coordinate such as -3.5 becomes -4,
		// the block that holds it.
		if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation("minecraft:leaves"))
				.func_230235_a_(world.func_180495_p(new BlockPos(x + 1, y + y1, z - 2)).func_177230_c())) {
			// The false argument breaks the block without dropping it as an item.
			world.func_175655_b(new BlockPos(x + 1, y + y1, z - 2), false);
		}
		if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation("minecraft:leaves"))
				.func_230235_a_(world.func_180495_p(new BlockPos(x + 0, y + y2, z - 2)).func_177230_c())) {
			world.func_175655_b(new BlockPos(x + 0, y + y2, z - 2), false);
		}
		if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation("minecraft:leaves"))
				.func_230235_a_(world.func_180495_p(new BlockPos(x - 1, y + y3, z - 2)).func_177230_c())) {
			world.func_175655_b(new BlockPos(x - 1, y + y3, z - 2), false);
		}
		// The steps walk the square row by row in z (z-2, then z-1, then z), and within each row
		// from x+1 down to x-1.
		if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation("minecraft:leaves"))
				.func_230235_a_(world.func_180495_p(new BlockPos(x + 1, y + y4, z - 1)).func_177230_c())) {
			world.func_175655_b(new BlockPos(x + 1, y + y4, z - 1), false);
		}
		if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation("minecraft:leaves"))
				.func_230235_a_(world.func_180495_p(new BlockPos(x + 0, y + y5, z - 1)).func_177230_c())) {
			world.func_175655_b(new BlockPos(x + 0, y + y5, z - 1), false);
		}
		if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation("minecraft:leaves"))
				.func_230235_a_(world.func_180495_p(new BlockPos(x - 1, y + y6, z - 1)).func_177230_c())) {
			world.func_175655_b(new BlockPos(x - 1, y + y6, z - 1), false);
		}
		if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation("minecraft:leaves"))
				.func_230235_a_(world.func_180495_p(new BlockPos(x + 1, y + y7, z + 0)).func_177230_c())) {
			world.func_175655_b(new BlockPos(x + 1, y + y7, z + 0), false);
		}
		if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation("minecraft:leaves"))
				.func_230235_a_(world.func_180495_p(new BlockPos(x + 0, y + y8, z + 0)).func_177230_c())) {
			world.func_175655_b(new BlockPos(x + 0, y + y8, z + 0), false);
		}
		if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation("minecraft:leaves"))
				.func_230235_a_(world.func_180495_p(new BlockPos(x - 1, y + y9, z + 0)).func_177230_c())) {
			world.func_175655_b(new BlockPos(x - 1, y + y9, z + 0), false);
		}
		// This tenth position reuses y9 and lies outside the square at x+2, z-1, level with the
		// square's middle row; for the origin above it is (12, 66, 4).
		if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation("minecraft:leaves"))
				.func_230235_a_(world.func_180495_p(new BlockPos(x + 2, y + y9, z - 1)).func_177230_c())) {
			world.func_175655_b(new BlockPos(x + 2, y + y9, z - 1), false);
		}
	}
}
