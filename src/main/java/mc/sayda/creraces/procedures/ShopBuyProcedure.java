package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

/**
 * Buys a shop item: with at least cost Coins, takes the cost from Coins and gives the player the
 * item named by "creraces:" plus item, by command; with fewer Coins, tells the player "Not enough
 * coins" and changes nothing.
 */
public class ShopBuyProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// All three dependencies must be present and non-null; a null value ends the call without
		// a log line.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure ShopBuy!");
			return;
		}
		if (dependencies.get("cost") == null) {
			if (!dependencies.containsKey("cost"))
				CreracesMod.LOGGER.warn("Failed to load dependency cost for procedure ShopBuy!");
			return;
		}
		if (dependencies.get("item") == null) {
			if (!dependencies.containsKey("item"))
				CreracesMod.LOGGER.warn("Failed to load dependency item for procedure ShopBuy!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The cost may arrive as any Number, so whole and fractional costs are both read as a
		// double.
		double cost = ((Number) dependencies.get("cost")).doubleValue();
		String item = (String) dependencies.get("item");
		// Equal Coins are enough: with 120 Coins and cost 100, 20 remain; with 80, only the
		// message goes out. Without the capability the test reads a fresh PlayerVariables.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).Coins >= cost) {
			{
				// Coins are read again here and taken before the item is given.
				double _setval = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).Coins - cost;
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Coins = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The item is given by command, so it needs the logical server and a server instance.
			if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null) {
				entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4), ("give " + entity.func_195047_I_() + " creraces:" + item));
			}
		} else {
			// The message is sent only on the server side, so it is not shown twice.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Not enough coins"), (false));
			}
		}
	}
}
