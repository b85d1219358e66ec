/*
 * Reports whether the given entity's race value is exactly 18.7, returning false for a missing or
 * null entity and for any other race.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;

import net.minecraft.entity.Entity;

public class PrideSkillIconsProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure PrideSkillIcons!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			// Without the capability, the check reads a newly built PlayerVariables rather than
			// failing, and the method then returns whatever that object's IsRace gives.
			CreracesModVariables.PlayerVariables _vars = entity
					.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables());
			if (_vars.IsRace == 18.7) {
				return true;
			}
		}
		return false;
	}
}
