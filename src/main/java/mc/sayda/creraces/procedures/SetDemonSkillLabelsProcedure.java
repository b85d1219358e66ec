/*
 * Maps a player's stored IsRace value to five skill-slot label strings and writes them into the
 * player-variables capability. The single method reads the entity from the dependency map, then
 * tests IsRace against 18.1 through 18.7 in a chain of nested else checks. The first match fills
 * SkillLabel1 to SkillLabel5 in slot order. Each label is written and synced on its own, so a
 * matching call sends five syncs. Any other IsRace value leaves all five labels as they were.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;

import net.minecraft.entity.Entity;

public class SetDemonSkillLabelsProcedure {
	/**
	 * Expects the dependency map to hold an Entity under the key "entity"; nothing else in the map
	 * is read. Returns without any change when that entry is missing or null.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			// A present key holding null also stops here, but without a warning; the warning is
			// logged only when the key is absent.
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure SetDemonSkillLabels!");
			return;
		}
		// The cast throws ClassCastException if the entry under "entity" is not an Entity.
		Entity entity = (Entity) dependencies.get("entity");
		// IsRace is compared with exact == against a double literal, so only a stored value equal
		// to the literal 18.1 picks this branch. The capability is fetched again for each test,
		// and when it is absent a fresh PlayerVariables instance supplies the IsRace that is
		// tested.
		if (((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).IsRace) == 18.1) {
			// Each label gets its own local because the lambda below may capture only effectively
			// final locals. The names differ because all five share one scope.
			String _setval = "Demonic Rage";
			// ifPresent turns every write into a no-op when the entity has no player-variables
			// capability, so such entities never get labels even if the fallback above matched a
			// branch.
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.SkillLabel1 = _setval;
				// Syncing inside each lambda sends the capability after every single label, giving
				// five syncs per branch rather than one at the end.
				capability.syncPlayerVariables(entity);
			});
			String _setval2 = "Incinerate";
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.SkillLabel2 = _setval2;
				capability.syncPlayerVariables(entity);
			});
			String _setval3 = "Ignition";
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.SkillLabel3 = _setval3;
				capability.syncPlayerVariables(entity);
			});
			String _setval4 = "Life Steal";
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.SkillLabel4 = _setval4;
				capability.syncPlayerVariables(entity);
			});
			// Slot 5 is set to the string "None" rather than skipped, so a label left in this slot
			// by an earlier IsRace value is overwritten.
			String _setval5 = "None";
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.SkillLabel5 = _setval5;
				capability.syncPlayerVariables(entity);
			});
		} else {
			// Reached only when IsRace is not 18.1. For 18.2, slots 1 to 3 become "None", slot 4
			// repeats "Life Steal" and slot 5 becomes "Possession".
			if (((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).IsRace) == 18.2) {
				String _setval = "None";
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SkillLabel1 = _setval;
					capability.syncPlayerVariables(entity);
				});
				String _setval2 = "None";
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SkillLabel2 = _setval2;
					capability.syncPlayerVariables(entity);
				});
				String _setval3 = "None";
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SkillLabel3 = _setval3;
					capability.syncPlayerVariables(entity);
				});
				String _setval4 = "Life Steal";
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SkillLabel4 = _setval4;
					capability.syncPlayerVariables(entity);
				});
				String _setval5 = "Possession";
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SkillLabel5 = _setval5;
					capability.syncPlayerVariables(entity);
				});
			} else {
				// From 18.3 through 18.7 every branch writes "None" into all five slots, which
				// clears any labels left from a previous value.
				if (((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).IsRace) == 18.3) {
					String _setval = "None";
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SkillLabel1 = _setval;
						capability.syncPlayerVariables(entity);
					});
					String _setval2 = "None";
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SkillLabel2 = _setval2;
						capability.syncPlayerVariables(entity);
					});
					String _setval3 = "None";
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SkillLabel3 = _setval3;
						capability.syncPlayerVariables(entity);
					});
					String _setval4 = "None";
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SkillLabel4 = _setval4;
						capability.syncPlayerVariables(entity);
					});
					String _setval5 = "None";
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SkillLabel5 = _setval5;
						capability.syncPlayerVariables(entity);
					});
				} else {
					if (((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CreracesModVariables.PlayerVariables())).IsRace) == 18.4) {
						String _setval = "None";
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.SkillLabel1 = _setval;
							capability.syncPlayerVariables(entity);
						});
						String _setval2 = "None";
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.SkillLabel2 = _setval2;
							capability.syncPlayerVariables(entity);
						});
						String _setval3 = "None";
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.SkillLabel3 = _setval3;
							capability.syncPlayerVariables(entity);
						});
						String _setval4 = "None";
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.SkillLabel4 = _setval4;
							capability.syncPlayerVariables(entity);
						});
						String _setval5 = "None";
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.SkillLabel5 = _setval5;
							capability.syncPlayerVariables(entity);
						});
					} else {
						// Example: an IsRace of 18.5 fails the four earlier tests and lands here,
						// setting all five slots to "None".
						if (((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CreracesModVariables.PlayerVariables())).IsRace) == 18.5) {
							String _setval = "None";
							entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.SkillLabel1 = _setval;
								capability.syncPlayerVariables(entity);
							});
							String _setval2 = "None";
							entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.SkillLabel2 = _setval2;
								capability.syncPlayerVariables(entity);
							});
							String _setval3 = "None";
							entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.SkillLabel3 = _setval3;
								capability.syncPlayerVariables(entity);
							});
							String _setval4 = "None";
							entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.SkillLabel4 = _setval4;
								capability.syncPlayerVariables(entity);
							});
							String _setval5 = "None";
							entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.SkillLabel5 = _setval5;
								capability.syncPlayerVariables(entity);
							});
						} else {
							if (((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CreracesModVariables.PlayerVariables())).IsRace) == 18.6) {
								String _setval = "None";
								entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.SkillLabel1 = _setval;
									capability.syncPlayerVariables(entity);
								});
								String _setval2 = "None";
								entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.SkillLabel2 = _setval2;
									capability.syncPlayerVariables(entity);
								});
								String _setval3 = "None";
								entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.SkillLabel3 = _setval3;
									capability.syncPlayerVariables(entity);
								});
								String _setval4 = "None";
								entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.SkillLabel4 = _setval4;
									capability.syncPlayerVariables(entity);
								});
								String _setval5 = "None";
								entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.SkillLabel5 = _setval5;
									capability.syncPlayerVariables(entity);
								});
							} else {
								// Last test in the chain. A value such as 18.8 or 19 matches none
								// of the seven branches, so the method returns with every label
								// unchanged.
								if (((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new CreracesModVariables.PlayerVariables())).IsRace) == 18.7) {
									String _setval = "None";
									entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.SkillLabel1 = _setval;
										capability.syncPlayerVariables(entity);
									});
									String _setval2 = "None";
									entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.SkillLabel2 = _setval2;
										capability.syncPlayerVariables(entity);
									});
									String _setval3 = "None";
									entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.SkillLabel3 = _setval3;
										capability.syncPlayerVariables(entity);
									});
									String _setval4 = "None";
									entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.SkillLabel4 = _setval4;
										capability.syncPlayerVariables(entity);
									});
									String _setval5 = "None";
									// As with every write above, this sync runs before the method
									// returns, so the last sync carries all five labels of the
									// chosen branch.
									entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.SkillLabel5 = _setval5;
										capability.syncPlayerVariables(entity);
									});
								}
							}
						}
					}
				}
			}
		}
	}
}
