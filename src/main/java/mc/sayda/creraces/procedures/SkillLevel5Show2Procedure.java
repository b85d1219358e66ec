/*
 * Tells whether the entity's Skill5Level has reached rank 2, returning true for levels 2, 3 or 4
 * and false otherwise.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;

import net.minecraft.entity.Entity;

public class SkillLevel5Show2Procedure {

	/**
	 * Levels 0 and 1 give false, and so does a missing or null entity. An absent capability is
	 * read as a fresh default PlayerVariables.
	 */
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure SkillLevel5Show2!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The passing ranks are listed one by one rather than tested with >= 2, so a level of 5 or
		// a fractional level returns false.
		if ((((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).Skill5Level != 2)
				&& (((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).Skill5Level != 3))
				&& (((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).Skill5Level != 4)))) {
			return false;
		}
		return true;
	}
}
