/*
 * Clears leaves from a fixed pattern of ten block positions in one horizontal layer at the
 * caller's y plus yOffset, which is 0 here. Each position is tested against the minecraft:leaves
 * block tag and, on a match, removed through func_175655_b with false; any other block is left
 * alone. World and x, y, z come from the dependency map, and any missing one stops the method
 * before a block is touched. GiantAY1Procedure repeats the same pattern one layer higher.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;

import net.minecraft.tags.BlockTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class GiantAY0Procedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				CreracesMod.LOGGER.warn("Failed to load dependency world for procedure GiantAY0!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				CreracesMod.LOGGER.warn("Failed to load dependency x for procedure GiantAY0!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				CreracesMod.LOGGER.warn("Failed to load dependency y for procedure GiantAY0!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				CreracesMod.LOGGER.warn("Failed to load dependency z for procedure GiantAY0!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// A coordinate may be stored as an Integer or a Double. An Integer is widened, while
		// another boxed type such as Float or Long fails the double cast with a
		// ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// yOffset chooses the layer; at 0 the checked layer is the one holding y, so y=64.7 checks
		// blocks at height 64.
		double yOffset = 0;
		{
			double _setval = 0;
			yOffset = _setval;
		}
		// Coordinates are floored to the block that holds them. For example x=-0.5 gives
		// x+1=0.5, which becomes 0, and x-1=-1.5, which becomes -2.
		if ((BlockTags.func_199896_a().func_241834_b(new ResourceLocation("minecraft:leaves"))
				.func_230235_a_((world.func_180495_p(new BlockPos(x + 1, y + yOffset, z - 2))).func_177230_c()))) {
			// Each check reads the block state just before removing it, and the tag is fetched
			// again for every one of the ten checks. The order does not matter, since no removal
			// changes another checked position.
			world.func_175655_b(new BlockPos(x + 1, y + yOffset, z - 2), false);
		}
		// The z-2 row covers x-1 to x+1; with x=10.3 and z=5.8 these are blocks 9 to 11 at z 3.
		if ((BlockTags.func_199896_a().func_241834_b(new ResourceLocation("minecraft:leaves"))
				.func_230235_a_((world.func_180495_p(new BlockPos(x + 0, y + yOffset, z - 2))).func_177230_c()))) {
			world.func_175655_b(new BlockPos(x + 0, y + yOffset, z - 2), false);
		}
		if ((BlockTags.func_199896_a().func_241834_b(new ResourceLocation("minecraft:leaves"))
				.func_230235_a_((world.func_180495_p(new BlockPos(x - 1, y + yOffset, z - 2))).func_177230_c()))) {
			world.func_175655_b(new BlockPos(x - 1, y + yOffset, z - 2), false);
		}
		// The z-1 row covers x-1 to x+1 here and also x+2 at the end, making it four blocks wide.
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
		// The z row includes the block that holds the point itself, at x+0 and z+0.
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
		// The one extra cell sits at x+2 in the middle row; with x=10.3 and z=5.8 it is block (12,
		// 4).
		if ((BlockTags.func_199896_a().func_241834_b(new ResourceLocation("minecraft:leaves"))
				.func_230235_a_((world.func_180495_p(new BlockPos(x + 2, y + yOffset, z - 1))).func_177230_c()))) {
			world.func_175655_b(new BlockPos(x + 2, y + yOffset, z - 1), false);
		}
	}
}
