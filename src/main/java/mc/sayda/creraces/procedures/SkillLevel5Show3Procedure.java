/*
 * Tells whether the entity's Skill5Level, read from PLAYER_VARIABLES_CAPABILITY, is exactly 3 or
 * exactly 4.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;

import net.minecraft.entity.Entity;

public class SkillLevel5Show3Procedure {

	/**
	 * Returns true for Skill5Level 3 or 4, so the rank 3 entry stays shown at rank 4.
	 */
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// A key mapped to null returns false without logging. The warning is logged only when the
		// key is missing.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure SkillLevel5Show3!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Any value other than 3 or 4, fractions included, returns false. If the capability is
		// absent, orElse supplies a fresh PlayerVariables to test.
		if ((((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).Skill5Level != 3)
				&& (((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).Skill5Level != 4)))) {
			return false;
		}
		return true;
	}
}
