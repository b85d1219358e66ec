/*
 * Applies the Envy variant of the demon race. First it hands the entity to MakeDemonProcedure,
 * then overwrites IsRace with 18.2, RaceRanking with 1, Faction with 3 and Size with 1. It resets
 * the entity's scale, completes the played_envy advancement and closes the open screen. On a first
 * sub-race choice it announces the change, then sets HasChoosenSubRace. Unlike the plain race
 * procedures in this package, this file's own steps neither clear effects nor take a selector
 * item.
 */
package mc.sayda.creraces.procedures;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Iterator;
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

/**
 * Sets the entity to the Envy sub-race on top of the demon base race; the base procedure runs
 * first so the values below overwrite what it sets.
 */
public class MakeEnvyProcedure {
	/**
	 * Exits early when "entity" is null. A warning is logged only if the key itself is absent.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure MakeEnvy!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Builds a fresh mutable map holding only the "entity" entry and passes it to the base
		// procedure. Every write below runs after the base procedure returns, so these values win.
		MakeDemonProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		{
			// 18.2 is a fractional double. The later check compares it with == against the same
			// literal, so it matches exactly as long as nothing changes it in between.
			double _setval = 18.2;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.IsRace = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// RaceRanking is written here and nowhere else in this file.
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
			// Size is stored as 1, but the scale command below resets scale instead of reading
			// this value.
			double _setval = 1;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Size = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Runs only on the server with a live server, from the entity's command source at level 4,
		// targeting the entity's scoreboard name.
		if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null) {
			entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4), ("scale reset " + entity.func_195047_I_()));
		}
		// Grants each remaining criterion so the advancement ends up complete. If it is already
		// done, nothing is granted.
		if (entity instanceof ServerPlayerEntity) {
			Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("creraces:played_envy"));
			AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
			if (!_ap.func_192105_a()) {
				Iterator _iterator = _ap.func_192107_d().iterator();
				while (_iterator.hasNext()) {
					String _criterion = (String) _iterator.next();
					((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// Closes the player's open screen.
		if (entity instanceof PlayerEntity)
			((PlayerEntity) entity).func_71053_j();
		// The announcement fires only the first time a sub-race is chosen, and only if IsRace
		// still reads 18.2 after the writes above. If the capability is absent, the fresh default
		// object is checked instead.
		if (!(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).HasChoosenSubRace
				&& (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 18.2) {
			if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null) {
				entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4), "say is now a Envy Demon");
			}
		}
		{
			// HasChoosenSubRace is set after the check above has read it, so only the first
			// sub-race choice is announced.
			boolean _setval = true;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.HasChoosenSubRace = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
