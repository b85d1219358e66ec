/*
 * Writes 0 into SkillPoints and syncs it, whatever the previous value was.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;

import net.minecraft.entity.Entity;

/**
 * Debug action: sets SkillPoints back to 0.
 */
public class DebugPtResetProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure DebugPtReset!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			// The write goes through ifPresent, so an entity without the capability keeps its
			// value and raises no error.
			double _setval = 0;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.SkillPoints = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
