/*
 * Writes a fixed value into SkillSelect in the entity's PLAYER_VARIABLES_CAPABILITY and syncs it.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;

import net.minecraft.entity.Entity;

/**
 * Sets SkillSelect to 4, the skill row whose info is asked for.
 */
public class SkillSelect4Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key mapped to null returns silently. The warning is logged only when the key is
		// missing.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure SkillSelect4!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The old value is replaced regardless of what it was, so repeated calls have no further
		// effect. Without the capability, ifPresent does neither the write nor the sync.
		double _setval = 4;
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.SkillSelect = _setval;
			capability.syncPlayerVariables(entity);
		});
	}
}
