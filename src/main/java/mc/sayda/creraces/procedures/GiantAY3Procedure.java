/*
 * Breaks leaf blocks on the layer three blocks above a given point. The cleared area is the 3 by 3
 * square x-1 to x+1, z-2 to z, plus one block at x+2, z-1. The world and coordinates come from the
 * dependencies map. Each of the ten positions is read, matched against the minecraft:leaves block
 * tag and broken only on a match.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;

import net.minecraft.tags.BlockTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class GiantAY3Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// The procedure returns before touching the world if any dependency is missing or null.
		// Only a missing key is logged, and only for the first failing key in the order world, x,
		// y, z.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				CreracesMod.LOGGER.warn("Failed to load dependency world for procedure GiantAY3!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				CreracesMod.LOGGER.warn("Failed to load dependency x for procedure GiantAY3!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				CreracesMod.LOGGER.warn("Failed to load dependency y for procedure GiantAY3!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				CreracesMod.LOGGER.warn("Failed to load dependency z for procedure GiantAY3!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Integer values are widened to double; anything other than Integer or Double fails the
		// cast with ClassCastException.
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
			// Every step shares this offset, so the whole pattern sits on y + 3; with an origin of
			// (0, 70, 0) the square covers x -1 to 1, z -2 to 0 at y 73.
			double _setval = 3;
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
		if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation("minecraft:leaves"))
				.func_230235_a_(world.func_180495_p(new BlockPos(x + 1, y + y1, z - 2)).func_177230_c())) {
			// Passing false breaks the leaves without any item drop; non-leaf blocks at these
			// positions are never changed.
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
		// The last step reuses y9 for the block just past the square's x+1 edge at x+2, z-1, which
		// is (2, 73, -1) for the origin above.
		if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation("minecraft:leaves"))
				.func_230235_a_(world.func_180495_p(new BlockPos(x + 2, y + y9, z - 1)).func_177230_c())) {
			world.func_175655_b(new BlockPos(x + 2, y + y9, z - 1), false);
		}
	}
}
