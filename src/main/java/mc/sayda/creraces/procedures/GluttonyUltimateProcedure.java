/*
 * Sends the player a chat message naming the selected skill and its level, but only for one race
 * value. The input is a dependency map that must carry the entity under the key "entity". The
 * nesting picks a branch first on the race, then on SkillSelect (1 to 5), then on that skill's own
 * level field (1 to 4), and at most one message is sent per call. The method only reads the player
 * variables and never writes them.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

/**
 * Holds no state; every call works only from the map passed in.
 */
public class GluttonyUltimateProcedure {
	/**
	 * Callers must put the entity into the map under "entity" beforehand; nothing is returned, and
	 * the only visible effect is at most one chat message.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key and a key mapped to null both end the call here, but only a missing key
		// logs a warning, so an explicit null returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure GluttonyUltimate!");
			return;
		}
		// The cast assumes the mapped value is an Entity; any other type throws ClassCastException
		// rather than being skipped.
		Entity entity = (Entity) dependencies.get("entity");
		// Every check below fetches the capability again instead of caching it, and an absent
		// capability falls back to a freshly built PlayerVariables, so an entity without the
		// capability is judged by that instance's field values. Only an IsRace of exactly 18.6
		// enters the body; any other value returns with no effect.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 18.6) {
			// SkillSelect decides which SkillNLevel field is consulted: 1 reads Skill1Level, 2
			// reads Skill2Level, and so on up to 5; any other value, such as 0 or 6, matches no
			// branch and sends nothing.
			if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).SkillSelect == 1) {
				// The chosen skill's level is matched against 1 through 4 in order, and the first
				// match alone produces a message; a level of 0 or 5 falls through every branch
				// silently.
				if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).Skill1Level == 1) {
					// The message goes only to a PlayerEntity whose field_70170_p reports false
					// from func_201670_d; the false argument is passed unchanged to func_146105_b.
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("Skill 1, Level 1"), (false));
				} else {
					if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CreracesModVariables.PlayerVariables())).Skill1Level == 2) {
						if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
							((PlayerEntity) entity).func_146105_b(new StringTextComponent("Skill 1, Level 2"),
									(false));
					} else {
						if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CreracesModVariables.PlayerVariables())).Skill1Level == 3) {
							if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
								((PlayerEntity) entity).func_146105_b(new StringTextComponent("Skill 1, Level 3"),
										(false));
						} else {
							// Level 4 is the last case for skill 1, so no message is sent when
							// Skill1Level is above 4.
							if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
									new CreracesModVariables.PlayerVariables())).Skill1Level == 4) {
								if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
									((PlayerEntity) entity).func_146105_b(
											new StringTextComponent("Skill 1, Level 4"), (false));
							}
						}
					}
				}
			} else {
				// Reached only when SkillSelect is not 1; the skill 2 branch mirrors skill 1 but
				// reads Skill2Level. For example, SkillSelect 2 with Skill2Level 3 skips levels 1
				// and 2 and sends "Skill 2, Level 3".
				if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).SkillSelect == 2) {
					if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CreracesModVariables.PlayerVariables())).Skill2Level == 1) {
						if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
							((PlayerEntity) entity).func_146105_b(new StringTextComponent("Skill 2, Level 1"),
									(false));
					} else {
						if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CreracesModVariables.PlayerVariables())).Skill2Level == 2) {
							if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
								((PlayerEntity) entity).func_146105_b(new StringTextComponent("Skill 2, Level 2"),
										(false));
						} else {
							if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CreracesModVariables.PlayerVariables())).Skill2Level == 3) {
								if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
									((PlayerEntity) entity).func_146105_b(
											new StringTextComponent("Skill 2, Level 3"), (false));
							} else {
								if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new CreracesModVariables.PlayerVariables())).Skill2Level == 4) {
									if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
										((PlayerEntity) entity).func_146105_b(
												new StringTextComponent("Skill 2, Level 4"), (false));
								}
							}
						}
					}
				} else {
					// Skill 3 follows the same pattern with Skill3Level, and the levels of other
					// skills are ignored here. For example, SkillSelect 3 with Skill3Level 2 and
					// Skill1Level 4 still yields "Skill 3, Level 2".
					if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CreracesModVariables.PlayerVariables())).SkillSelect == 3) {
						if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CreracesModVariables.PlayerVariables())).Skill3Level == 1) {
							if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
								((PlayerEntity) entity).func_146105_b(new StringTextComponent("Skill 3, Level 1"),
										(false));
						} else {
							if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CreracesModVariables.PlayerVariables())).Skill3Level == 2) {
								if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
									((PlayerEntity) entity).func_146105_b(
											new StringTextComponent("Skill 3, Level 2"), (false));
							} else {
								if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new CreracesModVariables.PlayerVariables())).Skill3Level == 3) {
									if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
										((PlayerEntity) entity).func_146105_b(
												new StringTextComponent("Skill 3, Level 3"), (false));
								} else {
									if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new CreracesModVariables.PlayerVariables())).Skill3Level == 4) {
										if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
											((PlayerEntity) entity).func_146105_b(
													new StringTextComponent("Skill 3, Level 4"), (false));
									}
								}
							}
						}
					} else {
						// Skill 4 reads Skill4Level; like the other branches, it leaves the player
						// variables unchanged.
						if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CreracesModVariables.PlayerVariables())).SkillSelect == 4) {
							if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CreracesModVariables.PlayerVariables())).Skill4Level == 1) {
								if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
									((PlayerEntity) entity).func_146105_b(new StringTextComponent("Skill 4, Level 1"),
											(false));
							} else {
								if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new CreracesModVariables.PlayerVariables())).Skill4Level == 2) {
									if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
										((PlayerEntity) entity).func_146105_b(
												new StringTextComponent("Skill 4, Level 2"), (false));
								} else {
									if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new CreracesModVariables.PlayerVariables())).Skill4Level == 3) {
										if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
											((PlayerEntity) entity).func_146105_b(
													new StringTextComponent("Skill 4, Level 3"), (false));
									} else {
										if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new CreracesModVariables.PlayerVariables())).Skill4Level == 4) {
											if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
												((PlayerEntity) entity).func_146105_b(
														new StringTextComponent("Skill 4, Level 4"), (false));
										}
									}
								}
							}
						} else {
							// SkillSelect 5 is the final case; with no further else, any other
							// selection ends the method without output.
							if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CreracesModVariables.PlayerVariables())).SkillSelect == 5) {
								if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new CreracesModVariables.PlayerVariables())).Skill5Level == 1) {
									if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
										((PlayerEntity) entity).func_146105_b(
												new StringTextComponent("Skill 5, Level 1"), (false));
								} else {
									if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new CreracesModVariables.PlayerVariables())).Skill5Level == 2) {
										if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
											((PlayerEntity) entity).func_146105_b(
													new StringTextComponent("Skill 5, Level 2"), (false));
									} else {
										if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new CreracesModVariables.PlayerVariables())).Skill5Level == 3) {
											if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
												((PlayerEntity) entity).func_146105_b(
														new StringTextComponent("Skill 5, Level 3"), (false));
										} else {
											// The last comparison in the chain. If Skill5Level is
											// not 1 to 4, SkillSelect 5 produces nothing, even
											// though the race check passed.
											if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new CreracesModVariables.PlayerVariables())).Skill5Level == 4) {
												if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
													((PlayerEntity) entity).func_146105_b(
															new StringTextComponent("Skill 5, Level 4"), (false));
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}
}
