/*
 * Makes an entity a Lust demon on top of the undead setup. It first runs MakeUndeadProcedure with
 * the same entity, then overwrites race code, ranking, faction and size in the player-variables
 * capability and resets scale by command. After that it grants the played_lust advancement, closes
 * the screen, announces once and marks a sub-race as chosen. Unlike the base-race procedures, it
 * sets HasChoosenSubRace rather than HasChoosenRace and removes no item.
 */
package mc.sayda.creraces.procedures;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.ResourceLocation;

public class MakeLustProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null value for a present key returns quietly; only a missing key is logged.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure MakeLust!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Runs before the writes below, so IsRace, Faction, RaceRanking and Size end up with this
		// procedure's values whatever the undead step stored. The map it gets holds just the
		// entity key.
		MakeUndeadProcedure.executeProcedure(Stream.of(
				new AbstractMap.SimpleEntry<>("entity", entity)
		).collect(HashMap::new, (_m, _p) -> _m.put(_p.getKey(), _p.getValue()), Map::putAll));
		{
			// Each of the four field writes reads the capability again and syncs at once, so the
			// client gets four separate updates.
			double _setval = 18.5;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.IsRace = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 1;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.RaceRanking = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 3;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Faction = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 1;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Size = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			Entity _ent = entity;
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
				// The target is the entity's scoreboard name, so the command applies to this entity
				// whatever its display name shows.
				_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
						("scale reset " + entity.func_195047_I_()));
			}
		}
		// Only a server player has advancement progress here. Every criterion still missing is
		// granted in turn, so one call completes the advancement, and one that is already done is
		// left alone.
		if (entity instanceof ServerPlayerEntity) {
			Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
					.func_192778_a(new ResourceLocation("creraces:played_lust"));
			AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
			if (!_ap.func_192105_a()) {
				for (String _criterion : _ap.func_192107_d())
					((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
			}
		}
		// Closes the player's open screen once the race data is in place.
		if (entity instanceof PlayerEntity) {
			((PlayerEntity) entity).func_71053_j();
		}
		// Passes only before the first sub-race choice, because HasChoosenSubRace is written as
		// true after this block.
		if ((!(entity
				.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).HasChoosenSubRace
				&& (entity
						.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 18.5)) {
			{
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
					_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
							"say is now a Lust Demon");
				}
			}
		}
		{
			// Written last, so the announcement check above sees the value from before this call.
			boolean _setval = true;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.HasChoosenSubRace = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
