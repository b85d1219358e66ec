/*
 * Subscribes to the player tick event, builds a dependency map from the ticking player and passes
 * it to executeProcedure. That method runs the four leaf-clearing procedures in order, but only
 * when IsRace equals 2. All five procedures share the same map with the same entry names.
 */
package mc.sayda.creraces.procedures;

import java.util.HashMap;
import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Runs every player tick and, for a Giant (IsRace 2), clears the leaves around its body with
 * GiantAY0 to GiantAY3 at the player's position.
 */
public class IfGiantProcedure {
	/**
	 * The annotation registers the nested class's static handlers on Forge's event bus, so no
	 * manual registration is needed.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// Filtering to the END phase makes the work run once per player tick instead of at
			// both phases.
			if (event.phase == TickEvent.Phase.END) {
				Entity entity = event.player;
				World world = entity.field_70170_p;
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("x", entity.func_226277_ct_());
				dependencies.put("y", entity.func_226278_cu_());
				dependencies.put("z", entity.func_226281_cx_());
				dependencies.put("world", world);
				dependencies.put("entity", entity);
				// The event itself is also put in the map, so the called procedures receive
				// everything this handler knows.
				dependencies.put("event", event);
				executeProcedure(dependencies);
			}
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure IfGiant!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Any other race value skips all four calls. With no capability, the fallback default
		// decides the check.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 2) {
			GiantAY0Procedure.executeProcedure(dependencies);
			GiantAY1Procedure.executeProcedure(dependencies);
			GiantAY2Procedure.executeProcedure(dependencies);
			GiantAY3Procedure.executeProcedure(dependencies);
		}
	}
}
