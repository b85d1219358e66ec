/*
 * Sets the player's InGUI capability value to 7 and syncs it, returning early with no change when
 * no entity is supplied.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;

import net.minecraft.entity.Entity;

public class PrideSelectorInGUIProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure PrideSelectorInGUI!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			double _setval = 7;
			// ifPresent skips both the write and the sync when the entity lacks the capability;
			// the value is stored as the double 7.0.
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.InGUI = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
