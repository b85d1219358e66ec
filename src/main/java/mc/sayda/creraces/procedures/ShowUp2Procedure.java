package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;

import net.minecraft.entity.Entity;

/**
 * Returns true once Skill2Level is 1 or more, so the Rankup of the top row shows.
 */
public class ShowUp2Procedure {

	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// A missing entity counts as hidden.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure ShowUp2!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The top row follows Skill2Level while the bottom row follows Skill4Level, so each can
		// show alone.
		return ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).Skill2Level >= 1);
	}
}
