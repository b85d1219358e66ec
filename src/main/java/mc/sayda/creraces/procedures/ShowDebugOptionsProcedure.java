package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;

/**
 * Returns true for a player in creative mode, so the debug options show only there.
 */
public class ShowDebugOptionsProcedure {

	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// A missing entity counts as hidden.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure ShowDebugOptions!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Any entity that is not a player gets false, whatever its mode.
		return (entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71075_bZ.field_75098_d);
	}
}
