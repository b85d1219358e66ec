/*
 * Writes the value 5 into the InGUI field of the entity's player-variables capability and syncs
 * it. Nothing is written when the entity lacks that capability.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;

import net.minecraft.entity.Entity;

public class LustSelectorInGUIProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning, but a key present with a null value returns silently; in
		// both cases nothing is written.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure LustSelectorInGUI!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double inGui = 5;
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.InGUI = inGui;
			capability.syncPlayerVariables(entity);
		});
	}

}
