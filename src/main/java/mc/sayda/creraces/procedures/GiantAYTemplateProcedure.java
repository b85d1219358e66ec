/*
 * Breaks leaf blocks on the layer one block below a given point. Unlike the raised variants, the 3
 * by 3 square is centred on the origin, covering x-1 to x+1 and z-1 to z+1, with one extra block
 * at x+2, z. The world and coordinates are read from the dependencies map and checked first. Ten
 * independent steps then test each position against the minecraft:leaves block tag and break only
 * the blocks that match.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;

import net.minecraft.tags.BlockTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class GiantAYTemplateProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null value stops the procedure, but a warning is logged only when the key is absent
		// altogether. Keys are checked in the order world, x, y, z, and the first failure returns.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				CreracesMod.LOGGER.warn("Failed to load dependency world for procedure GiantAYTemplate!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				CreracesMod.LOGGER.warn("Failed to load dependency x for procedure GiantAYTemplate!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				CreracesMod.LOGGER.warn("Failed to load dependency y for procedure GiantAYTemplate!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				CreracesMod.LOGGER.warn("Failed to load dependency z for procedure GiantAYTemplate!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// An Integer coordinate is widened to double; any other boxed type than Integer or Double
		// makes this cast throw ClassCastException.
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
			// The shared offset of -1 puts all ten positions one layer below y; for an origin of
			// (10, 64, 5) the square spans x 9 to 11 and z 4 to 6 at y 63.
			double _setval = -1;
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
				.func_230235_a_(world.func_180495_p(new BlockPos(x + 1, y + y1, z - 1)).func_177230_c())) {
			// With false as the second argument the leaf is broken without dropping an item.
			world.func_175655_b(new BlockPos(x + 1, y + y1, z - 1), false);
		}
		if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation("minecraft:leaves"))
				.func_230235_a_(world.func_180495_p(new BlockPos(x + 0, y + y2, z - 1)).func_177230_c())) {
			world.func_175655_b(new BlockPos(x + 0, y + y2, z - 1), false);
		}
		if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation("minecraft:leaves"))
				.func_230235_a_(world.func_180495_p(new BlockPos(x - 1, y + y3, z - 1)).func_177230_c())) {
			world.func_175655_b(new BlockPos(x - 1, y + y3, z - 1), false);
		}
		if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation("minecraft:leaves"))
				.func_230235_a_(world.func_180495_p(new BlockPos(x + 1, y + y4, z + 0)).func_177230_c())) {
			world.func_175655_b(new BlockPos(x + 1, y + y4, z + 0), false);
		}
		if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation("minecraft:leaves"))
				.func_230235_a_(world.func_180495_p(new BlockPos(x + 0, y + y5, z + 0)).func_177230_c())) {
			world.func_175655_b(new BlockPos(x + 0, y + y5, z + 0), false);
		}
		if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation("minecraft:leaves"))
				.func_230235_a_(world.func_180495_p(new BlockPos(x - 1, y + y6, z + 0)).func_177230_c())) {
			world.func_175655_b(new BlockPos(x - 1, y + y6, z + 0), false);
		}
		if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation("minecraft:leaves"))
				.func_230235_a_(world.func_180495_p(new BlockPos(x + 1, y + y7, z + 1)).func_177230_c())) {
			world.func_175655_b(new BlockPos(x + 1, y + y7, z + 1), false);
		}
		if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation("minecraft:leaves"))
				.func_230235_a_(world.func_180495_p(new BlockPos(x + 0, y + y8, z + 1)).func_177230_c())) {
			world.func_175655_b(new BlockPos(x + 0, y + y8, z + 1), false);
		}
		if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation("minecraft:leaves"))
				.func_230235_a_(world.func_180495_p(new BlockPos(x - 1, y + y9, z + 1)).func_177230_c())) {
			world.func_175655_b(new BlockPos(x - 1, y + y9, z + 1), false);
		}
		// The extra block sits at x+2 on the centre row z, one past the square's edge; for the
		// origin above it is (12, 63, 5).
		if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation("minecraft:leaves"))
				.func_230235_a_(world.func_180495_p(new BlockPos(x + 2, y + y9, z + 0)).func_177230_c())) {
			world.func_175655_b(new BlockPos(x + 2, y + y9, z + 0), false);
		}
	}
}
