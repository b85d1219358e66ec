/*
 * Same as the quick-slot-1 setter but stores 2 in QuickSkill, again clearing PassiveStacks and
 * syncing after each of the two writes.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

public class SetQ0Skill2Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure SetQ0Skill2!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Only this value and the message text differ from the slot-1 version.
		double _setval = 2;
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.QuickSkill = _setval;
			capability.syncPlayerVariables(entity);
		});
		double _setval2 = 0;
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.PassiveStacks = _setval2;
			capability.syncPlayerVariables(entity);
		});
		// Sent only to a player entity whose world is not the client side, as a chat line because
		// the second argument is false.
		if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
			((PlayerEntity) entity).func_146105_b(new StringTextComponent("Quick0 set to 2"), (false));
	}
}
