/*
 * Spends SkillPoints to raise Skill5Level by one rank, reading and writing both through the
 * player-variables capability. The cost doubles at each rank: 250 for 0 to 1, 500 for 1 to 2, 1000
 * for 2 to 3 and 2000 for 3 to 4. Every write calls syncPlayerVariables, so the new level and the
 * new point total are synced as two separate steps.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;

import net.minecraft.entity.Entity;

public class Skill5RankupProcedure {

	/**
	 * Takes the entity from the dependency map and tests the tiers as an if-else chain, so one
	 * call raises at most one rank even when the points would cover several. Levels are doubles
	 * compared with ==, so a fractional level matches no tier. At level 4, at any other level
	 * value, or with too few points, nothing changes.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null entity ends the call, but the warning is logged only when the key is missing from
		// the map, not when it maps to null.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure Skill5Rankup!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// When the capability is absent, orElse reads a fresh default PlayerVariables while the
		// ifPresent writes below do nothing, so such an entity is never changed.
		if (((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).Skill5Level == 0)
				&& ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).SkillPoints >= 250)) {
			double _setval = 1;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
				capability.Skill5Level = _setval;
				capability.syncPlayerVariables(entity);
			});
			// Points are read again after the level write. That write touches only Skill5Level, so
			// the cost comes off the same total the check saw: 300 points at level 0 leaves 50
			// points at level 1.
			double _setval2 = (((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).SkillPoints) - 250);
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
				capability.SkillPoints = _setval2;
				capability.syncPlayerVariables(entity);
			});
		} else {
			// Reached only when the first tier failed. Level 1 with 700 points becomes level 2
			// with 200 points.
			if (((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).Skill5Level == 1)
					&& ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).SkillPoints >= 500)) {
				double _setval = 2;
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
					capability.Skill5Level = _setval;
					capability.syncPlayerVariables(entity);
				});
				double _setval2 = (((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).SkillPoints) - 500);
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
					capability.SkillPoints = _setval2;
					capability.syncPlayerVariables(entity);
				});
			} else {
				// Because the test is >=, level 2 with exactly 1000 points moves to level 3 and
				// leaves 0 points.
				if (((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).Skill5Level == 2)
						&& ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).SkillPoints >= 1000)) {
					double _setval = 3;
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
						capability.Skill5Level = _setval;
						capability.syncPlayerVariables(entity);
					});
					double _setval2 = (((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).SkillPoints) - 1000);
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
						capability.SkillPoints = _setval2;
						capability.syncPlayerVariables(entity);
					});
				} else {
					// Last tier: level 3 with at least 2000 points moves to 4, and no branch here
					// raises a level past 4.
					if (((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).Skill5Level == 3)
							&& ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).SkillPoints >= 2000)) {
						double _setval = 4;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
							capability.Skill5Level = _setval;
							capability.syncPlayerVariables(entity);
						});
						double _setval2 = (((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).SkillPoints) - 2000);
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
							capability.SkillPoints = _setval2;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		}
	}
}
