package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;

import net.minecraft.entity.Entity;

/**
 * Returns true once Skill4Level is 1 or more, so the Rankup of the bottom row shows.
 */
public class ShowDown2Procedure {

	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// A missing entity counts as hidden.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure ShowDown2!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The bottom row follows Skill4Level while the top row follows Skill2Level, so each can
		// show alone.
		return ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).Skill4Level >= 1);
	}
}
