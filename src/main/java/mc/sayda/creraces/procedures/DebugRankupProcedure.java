/*
 * Raises RaceRanking by one step per call and syncs it, refusing any change once the value reaches
 * 3.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;

import net.minecraft.entity.Entity;

/**
 * Debug action: raises RaceRanking by one while it is below 3, so it stops at rank 3.
 */
public class DebugRankupProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure DebugRankup!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The check reads the value before the write. A rank of 2 passes and becomes 3; the next
		// call sees 3 and does nothing.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).RaceRanking < 3) {
			{
				// The value is read a second time for the sum. With no capability, the fallback
				// default feeds both the check and the sum, but the write is skipped.
				double _setval = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).RaceRanking + 1;
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.RaceRanking = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
