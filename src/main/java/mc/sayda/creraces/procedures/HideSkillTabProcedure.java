/*
 * Reports whether the skill tab should be hidden, which is the inverse of the player's ButtonPos
 * flag. If ButtonPos is false, the tab is hidden.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;

import net.minecraft.entity.Entity;

public class HideSkillTabProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// A missing or null entity returns false. The warning is logged only when the key is
		// absent, so a key mapped to null fails silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure HideSkillTab!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		return !(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY,
				null).orElse(new CreracesModVariables.PlayerVariables())).ButtonPos;
	}
}
