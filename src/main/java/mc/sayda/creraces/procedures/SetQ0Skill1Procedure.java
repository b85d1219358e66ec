/*
 * Sets the entity's QuickSkill to 1 and resets PassiveStacks to 0, syncing the capability after
 * each write, then sends a player a chat confirmation.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

public class SetQ0Skill1Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Stops early when "entity" is missing or null; the warning appears only for a missing
		// key.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure SetQ0Skill1!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double _setval = 1;
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.QuickSkill = _setval;
			capability.syncPlayerVariables(entity);
		});
		double _setval2 = 0;
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.PassiveStacks = _setval2;
			capability.syncPlayerVariables(entity);
		});
		// The message goes only to a player entity, and only when its world is not the client
		// side; false puts it in chat rather than the action bar.
		if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
			((PlayerEntity) entity).func_146105_b(new StringTextComponent("Quick0 set to 1"), (false));
	}
}
