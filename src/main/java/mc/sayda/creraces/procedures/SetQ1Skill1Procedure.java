package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

/**
 * Sets QuickSkill1 to skill 1, clears PassiveStacks and tells the player "Quick1 set to 1".
 */
public class SetQ1Skill1Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null value and a missing key both end the call; only a missing key is logged.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure SetQ1Skill1!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double _setval = 1;
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.QuickSkill1 = _setval;
			capability.syncPlayerVariables(entity);
		});
		// PassiveStacks is cleared even when this skill was already set, and each write syncs on
		// its own, so two syncs go out.
		double _setval2 = 0;
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.PassiveStacks = _setval2;
			capability.syncPlayerVariables(entity);
		});
		// The message is sent only from the server side, so it is not shown twice.
		if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
			((PlayerEntity) entity).func_146105_b(new StringTextComponent("Quick1 set to 1"), (false));
	}
}
