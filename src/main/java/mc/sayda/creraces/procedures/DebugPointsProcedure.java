/*
 * Reads SkillPoints, adds 250 with no upper limit and writes the sum back through the synced
 * capability.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;

import net.minecraft.entity.Entity;

/**
 * Debug action: adds 250 SkillPoints, the cost of a skill's first rank.
 */
public class DebugPointsProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure DebugPoints!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			// The sum is taken from the current value, so 100 becomes 350. With no capability the
			// fallback object only feeds the sum, and the write below is skipped.
			double _setval = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).SkillPoints + 250;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.SkillPoints = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
