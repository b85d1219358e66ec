/*
 * Writes 6 into RaceAbilityToggle and syncs it before any messaging, then reports and closes the
 * screen. An entity without the player-variable capability skips the write, but if it is a player
 * it still gets the message and the close.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

/**
 * Sets RaceAbilityToggle to 6, tells the player "Selected Reaper" and closes their open screen.
 */
public class ReaperSelectProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null returns without a word; only a missing key logs
		// a warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure ReaperSelect!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			double _setval = 6;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.RaceAbilityToggle = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
			((PlayerEntity) entity).func_146105_b(new StringTextComponent("Selected Reaper"), (false));
		}
		// Unlike the message, this close has no side check, so it runs on whichever side calls the
		// procedure.
		if (entity instanceof PlayerEntity)
			((PlayerEntity) entity).func_71053_j();
	}
}
