/*
 * Returns true only when the entity's Skill2Level equals exactly 4, and false for every other
 * level, including values above 4.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;

import net.minecraft.entity.Entity;

public class SkillLevel2Show4Procedure {

	/**
	 * A missing or null entity returns false. The comparison is an exact == on a double, so 3.9
	 * does not pass.
	 */
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure SkillLevel2Show4!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).Skill2Level == 4)) {
			return true;
		}
		return false;
	}
}
