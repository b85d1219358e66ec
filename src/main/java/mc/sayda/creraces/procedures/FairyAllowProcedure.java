/*
 * Runs on each item pickup event. The nested subscriber packs the picking player, the picked-up
 * stack and the event into a string-keyed map. executeProcedure reads the entity and stack back
 * out by those same keys and casts them, so the map keys are the only contract between the two
 * methods. It then applies the tag test and the race test before the damage call.
 */
package mc.sayda.creraces.procedures;

import java.util.HashMap;
import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Damages an entity by 1 when it is given an item in the "forge:fairy_allow" item tag, unless its
 * IsRace is one of 5.1 to 5.6. A player picking up an item starts it.
 */
public class FairyAllowProcedure {
	/**
	 * The annotation registers the static handler with the event bus, so onPickup is never called
	 * directly from this class.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPickup(EntityItemPickupEvent event) {
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("entity", event.getPlayer());
			dependencies.put("itemstack", event.getItem().func_92059_d());
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning, while a key that is present but holds null returns
		// silently; either way nothing after this runs.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure FairyAllow!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				CreracesMod.LOGGER.warn("Failed to load dependency itemstack for procedure FairyAllow!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// The tag is looked up by name in the current item tag collection on every call.
		// Membership is tested on the stack's item rather than the stack, so count and other stack
		// data play no part.
		if ((ItemTags.func_199903_a().func_241834_b(new ResourceLocation("forge:fairy_allow"))
				.func_230235_a_(itemstack.func_77973_b()))) {
			// Each term reads the capability again, and an entity without it is compared using a
			// newly built PlayerVariables. IsRace is a double compared exactly, so only those
			// exact literals are spared; for example 5.0 or 5.15 passes all six tests and the
			// entity is damaged.
			if ((((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).IsRace != 5.1)
					&& (((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CreracesModVariables.PlayerVariables())).IsRace != 5.2)
							&& (((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CreracesModVariables.PlayerVariables())).IsRace != 5.3)
									&& (((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new CreracesModVariables.PlayerVariables())).IsRace != 5.4)
											&& (((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new CreracesModVariables.PlayerVariables())).IsRace != 5.5)
													&& (((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new CreracesModVariables.PlayerVariables())).IsRace != 5.6)))))))) {
				entity.func_70097_a(DamageSource.field_191291_g, 1);
			}
		}
	}
}
