/*
 * Answers whether the entity's capability-held player variables carry a race value of exactly
 * 18.1, using the dependency map's "entity" entry. A missing or null entity gives false, and only
 * a key that is absent from the map is logged as a warning.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;

import net.minecraft.entity.Entity;

/**
 * Reports whether the entity's race value is exactly 18.1 (Wrath).
 */
public class WrathSkillIconsProcedure {

	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null returns false silently, while an absent key
		// also logs the warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure WrathSkillIcons!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// If the entity lacks the capability, a freshly built PlayerVariables is compared instead,
		// so the answer then rests on that object's default IsRace.
		return ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 18.1);
	}
}
