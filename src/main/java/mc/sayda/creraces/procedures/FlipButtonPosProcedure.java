/*
 * Inverts the boolean ButtonPos in the player variables capability and syncs the new value, so two
 * calls restore the original.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;

import net.minecraft.entity.Entity;

/**
 * Flips ButtonPos, which moves the selector arrows between the screen edges and the Select button.
 */
public class FlipButtonPosProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure FlipButtonPos!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			// Reads before writing: true becomes false and false becomes true. With no capability,
			// the fallback only feeds the read and the write is skipped.
			boolean _setval = !(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).ButtonPos;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ButtonPos = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
