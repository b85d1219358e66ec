package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.item.RaceSelectItem;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

/**
 * Returns true while the player carries a race selection item anywhere in its inventory; the race
 * procedures consume one.
 */
public class AllowSelectProcedure {

	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// A missing entity counts as hidden.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure AllowSelect!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Non-players always get false. Items are compared by type, not by stack size, so a single
		// selector in any slot is enough.
		return (entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(RaceSelectItem.block)));
	}
}
