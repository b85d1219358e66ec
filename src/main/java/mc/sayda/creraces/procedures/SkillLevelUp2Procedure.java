/*
 * Checks the entity's Skill1Level in PLAYER_VARIABLES_CAPABILITY against a minimum of 1.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;

import net.minecraft.entity.Entity;

/**
 * Returns true once the first skill row (Skill1Level) is learnt, at rank 1 or more.
 */
public class SkillLevelUp2Procedure {

	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// A key mapped to null returns false silently. The warning is logged only when the key is
		// absent.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure SkillLevelUp2!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Any value of 1 or more passes. An entity without the capability is read through a fresh
		// PlayerVariables from orElse.
		return ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).Skill1Level >= 1);
	}
}
