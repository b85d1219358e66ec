package mc.sayda.creraces.procedures;

import java.util.Iterator;
import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;
import mc.sayda.creraces.item.RaceSelectItem;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

/**
 * Sets a player to the Demon base race (race 18, faction 3) at default scale and consumes one
 * race selector item. The sin sub-races built on it run it first and do not take an item
 * themselves.
 */
public class MakeDemonProcedure {
	/**
	 * Unlike MakeDayFairy, only entity is required. There is no world dependency, teleport, game
	 * mode change or flight change.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key is logged; a null value returns silently and nothing is changed.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure MakeDemon!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Clears effects left from a previous race before new values are set.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195061_cb();
		{
			// Writes are skipped without error if the capability is absent; each one syncs
			// separately.
			double _setval = 18;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.IsRace = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Faction is written together with the race, so the two change as a pair.
			double _setval = 3;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Faction = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Resets any scale left by an earlier race; this needs the logical server and a server
		// instance.
		if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null) {
			// Resets every scale type at once, so a player coming from a smaller race returns to
			// normal size.
			entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4), ("scale reset " + entity.func_195047_I_()));
		}
		if (entity instanceof ServerPlayerEntity) {
			// Completes the remaining criteria only while the advancement is unfinished.
			Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("creraces:played_demon"));
			AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
			if (!_ap.func_192105_a()) {
				// The remaining criteria are read once, so each one is granted a single time.
				Iterator _iterator = _ap.func_192107_d().iterator();
				while (_iterator.hasNext()) {
					String _criterion = (String) _iterator.next();
					((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// Closes the selector before the announcement and the item removal.
		if (entity instanceof PlayerEntity)
			((PlayerEntity) entity).func_71053_j();
		// Announces only on the first race choice, and only if IsRace reads 18 after the write
		// above.
		if (!(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).HasChoosenRace
				&& (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 18) {
			if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null) {
				entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4), "say is now a Demon");
			}
		}
		{
			// Set after the check so that the first choice can still be announced.
			boolean _setval = true;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.HasChoosenRace = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Takes one race selector item, also when a sub-race procedure runs this one first;
		// the sub-race procedures take none themselves.
		if (entity instanceof PlayerEntity) {
			ItemStack _stktoremove = new ItemStack(RaceSelectItem.block);
			((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
		}
	}
}
