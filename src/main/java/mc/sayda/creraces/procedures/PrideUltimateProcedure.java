/*
 * Sends a chat message naming the player's selected skill and its level, only for the race whose
 * IsRace value is exactly 18.7. SkillSelect picks one of five skills, and that skill's own level
 * field, Skill1Level through Skill5Level, picks one of four fixed texts of the form "Skill N,
 * Level M". Nothing is written back to the capability, so repeated calls give the same message for
 * the same stored values. Every test re-reads the capability, falling back to a newly built
 * PlayerVariables when it is absent. A SkillSelect or level outside the matched values ends the
 * call with no message.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

public class PrideUltimateProcedure {
	/**
	 * Takes only an entity from the map; a missing key logs a warning and a present null returns
	 * quietly, both before any capability lookup.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure PrideUltimate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			CreracesModVariables.PlayerVariables _vars = entity
					.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables());
			// Exact match on the double 18.7 gates everything below; any other race value leaves
			// the method with no message.
			if (_vars.IsRace == 18.7) {
				{
					// Each nested block fetches the capability again instead of reusing _vars;
					// nothing in this method writes to it, so all fetches reflect the same stored
					// values.
					CreracesModVariables.PlayerVariables _vars2 = entity
							.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CreracesModVariables.PlayerVariables());
					// SkillSelect decides which level field is read next: 1 reads Skill1Level, and
					// the else chain tests 2 through 5 in turn, each reading its own matching
					// field.
					if (_vars2.SkillSelect == 1) {
						{
							CreracesModVariables.PlayerVariables _vars3 = entity
									.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CreracesModVariables.PlayerVariables());
							// Levels are matched one at a time from 1 to 4 through nested else
							// blocks, which acts like a switch on exact double values.
							if (_vars3.Skill1Level == 1) {
								// Messages go only to a PlayerEntity whose level's func_201670_d()
								// is false, and func_146105_b gets false as its second argument.
								if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
									((PlayerEntity) entity).func_146105_b(
											new StringTextComponent(
													"Skill 1, Level 1"),
											(false));
								}
							} else {
								{
									CreracesModVariables.PlayerVariables _vars4 = entity
											.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new CreracesModVariables.PlayerVariables());
									// Trace: SkillSelect 1 with Skill1Level 2 fails the level-1
									// test above, matches here and sends "Skill 1, Level 2".
									if (_vars4.Skill1Level == 2) {
										if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
											((PlayerEntity) entity).func_146105_b(
													new StringTextComponent(
															"Skill 1, Level 2"),
													(false));
										}
									} else {
										{
											CreracesModVariables.PlayerVariables _vars5 = entity
													.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new CreracesModVariables.PlayerVariables());
											// Reached only after levels 1 and 2 both failed for
											// skill 1.
											if (_vars5.Skill1Level == 3) {
												if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
													((PlayerEntity) entity).func_146105_b(
															new StringTextComponent(
																	"Skill 1, Level 3"),
															(false));
												}
											} else {
												{
													CreracesModVariables.PlayerVariables _vars6 = entity
															.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY,
																	null)
															.orElse(new CreracesModVariables.PlayerVariables());
													// The last level test for skill 1 has no else, so
													// Skill1Level values such as 0, 5 or 1.5 send
													// nothing.
													if (_vars6.Skill1Level == 4) {
														if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
															((PlayerEntity) entity).func_146105_b(
																	new StringTextComponent(
																			"Skill 1, Level 4"),
																	(false));
														}
													}
												}
											}
										}
									}
								}
							}
						}
					} else {
						{
							// Reached whenever SkillSelect is not 1; each further else narrows the
							// choice by one value.
							CreracesModVariables.PlayerVariables _vars7 = entity
									.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CreracesModVariables.PlayerVariables());
							// Skill 2 uses the same four-level ladder but reads Skill2Level only,
							// so values in the other skills' level fields have no effect here.
							if (_vars7.SkillSelect == 2) {
								{
									CreracesModVariables.PlayerVariables _vars8 = entity
											.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new CreracesModVariables.PlayerVariables());
									if (_vars8.Skill2Level == 1) {
										if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
											((PlayerEntity) entity).func_146105_b(
													new StringTextComponent(
															"Skill 2, Level 1"),
													(false));
										}
									} else {
										{
											CreracesModVariables.PlayerVariables _vars9 = entity
													.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new CreracesModVariables.PlayerVariables());
											// Trace: SkillSelect 2 with Skill2Level 2 fails the
											// level-1 test and matches here.
											if (_vars9.Skill2Level == 2) {
												if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
													((PlayerEntity) entity).func_146105_b(
															new StringTextComponent(
																	"Skill 2, Level 2"),
															(false));
												}
											} else {
												{
													CreracesModVariables.PlayerVariables _vars10 = entity
															.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY,
																	null)
															.orElse(new CreracesModVariables.PlayerVariables());
													// Trace: SkillSelect 2 with Skill2Level 3 fails the
													// tests for 1 and 2, matches here and sends "Skill
													// 2, Level 3".
													if (_vars10.Skill2Level == 3) {
														if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
															((PlayerEntity) entity).func_146105_b(
																	new StringTextComponent(
																			"Skill 2, Level 3"),
																	(false));
														}
													} else {
														{
															CreracesModVariables.PlayerVariables _vars11 = entity
																	.getCapability(
																			CreracesModVariables.PLAYER_VARIABLES_CAPABILITY,
																			null)
																	.orElse(new CreracesModVariables.PlayerVariables());
															// A Skill2Level outside 1 to 4 ends here without a
															// message, as in the other skills.
															if (_vars11.Skill2Level == 4) {
																if (entity instanceof PlayerEntity
																		&& !entity.field_70170_p.func_201670_d()) {
																	((PlayerEntity) entity).func_146105_b(
																			new StringTextComponent(
																					"Skill 2, Level 4"),
																			(false));
																}
															}
														}
													}
												}
											}
										}
									}
								}
							} else {
								{
									// Reached only when SkillSelect is neither 1 nor 2.
									CreracesModVariables.PlayerVariables _vars12 = entity
											.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new CreracesModVariables.PlayerVariables());
									// The third skill's text is decided by Skill3Level alone.
									if (_vars12.SkillSelect == 3) {
										{
											CreracesModVariables.PlayerVariables _vars13 = entity
													.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new CreracesModVariables.PlayerVariables());
											if (_vars13.Skill3Level == 1) {
												if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
													((PlayerEntity) entity).func_146105_b(
															new StringTextComponent(
																	"Skill 3, Level 1"),
															(false));
												}
											} else {
												{
													CreracesModVariables.PlayerVariables _vars14 = entity
															.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY,
																	null)
															.orElse(new CreracesModVariables.PlayerVariables());
													// Trace: SkillSelect 3 with Skill3Level 2 takes two
													// level tests to land here and sends "Skill 3, Level
													// 2".
													if (_vars14.Skill3Level == 2) {
														if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
															((PlayerEntity) entity).func_146105_b(
																	new StringTextComponent(
																			"Skill 3, Level 2"),
																	(false));
														}
													} else {
														{
															CreracesModVariables.PlayerVariables _vars15 = entity
																	.getCapability(
																			CreracesModVariables.PLAYER_VARIABLES_CAPABILITY,
																			null)
																	.orElse(new CreracesModVariables.PlayerVariables());
															if (_vars15.Skill3Level == 3) {
																if (entity instanceof PlayerEntity
																		&& !entity.field_70170_p.func_201670_d()) {
																	((PlayerEntity) entity).func_146105_b(
																			new StringTextComponent(
																					"Skill 3, Level 3"),
																			(false));
																}
															} else {
																{
																	CreracesModVariables.PlayerVariables _vars16 = entity
																			.getCapability(
																					CreracesModVariables.PLAYER_VARIABLES_CAPABILITY,
																					null)
																			.orElse(new CreracesModVariables.PlayerVariables());
																	// Final Skill3Level test with no else; a level of
																	// 4.5 or 0 produces no output.
																	if (_vars16.Skill3Level == 4) {
																		if (entity instanceof PlayerEntity
																				&& !entity.field_70170_p.func_201670_d()) {
																			((PlayerEntity) entity)
																					.func_146105_b(
																							new StringTextComponent(
																									"Skill 3, Level 4"),
																							(false));
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									} else {
										{
											// Reached only when SkillSelect is none of 1, 2 or 3.
											CreracesModVariables.PlayerVariables _vars17 = entity
													.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new CreracesModVariables.PlayerVariables());
											// Fourth skill, read from Skill4Level with the same
											// four exact values.
											if (_vars17.SkillSelect == 4) {
												{
													CreracesModVariables.PlayerVariables _vars18 = entity
															.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY,
																	null)
															.orElse(new CreracesModVariables.PlayerVariables());
													if (_vars18.Skill4Level == 1) {
														if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
															((PlayerEntity) entity).func_146105_b(
																	new StringTextComponent(
																			"Skill 4, Level 1"),
																	(false));
														}
													} else {
														{
															CreracesModVariables.PlayerVariables _vars19 = entity
																	.getCapability(
																			CreracesModVariables.PLAYER_VARIABLES_CAPABILITY,
																			null)
																	.orElse(new CreracesModVariables.PlayerVariables());
															// Trace: SkillSelect 4 with Skill4Level 2 sends
															// "Skill 4, Level 2" after failing the level-1 test.
															if (_vars19.Skill4Level == 2) {
																if (entity instanceof PlayerEntity
																		&& !entity.field_70170_p.func_201670_d()) {
																	((PlayerEntity) entity).func_146105_b(
																			new StringTextComponent(
																					"Skill 4, Level 2"),
																			(false));
																}
															} else {
																{
																	CreracesModVariables.PlayerVariables _vars20 = entity
																			.getCapability(
																					CreracesModVariables.PLAYER_VARIABLES_CAPABILITY,
																					null)
																			.orElse(new CreracesModVariables.PlayerVariables());
																	// Level 3 of skill 4 is checked only after levels 1
																	// and 2 failed.
																	if (_vars20.Skill4Level == 3) {
																		if (entity instanceof PlayerEntity
																				&& !entity.field_70170_p.func_201670_d()) {
																			((PlayerEntity) entity)
																					.func_146105_b(
																							new StringTextComponent(
																									"Skill 4, Level 3"),
																							(false));
																		}
																	} else {
																		{
																			CreracesModVariables.PlayerVariables _vars21 = entity
																					.getCapability(
																							CreracesModVariables.PLAYER_VARIABLES_CAPABILITY,
																							null)
																					.orElse(new CreracesModVariables.PlayerVariables());
																			// Last Skill4Level test; unmatched levels fall out
																			// through the closing braces with no message.
																			if (_vars21.Skill4Level == 4) {
																				if (entity instanceof PlayerEntity
																						&& !entity.field_70170_p
																								.func_201670_d()) {
																					((PlayerEntity) entity)
																							.func_146105_b(
																									new StringTextComponent(
																											"Skill 4, Level 4"),
																									(false));
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											} else {
												{
													// Reached only when SkillSelect is none of 1 to 4.
													CreracesModVariables.PlayerVariables _vars22 = entity
															.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY,
																	null)
															.orElse(new CreracesModVariables.PlayerVariables());
													// Last SkillSelect test, with no else: SkillSelect
													// 0, 6 or any value not in 1 to 5 falls through
													// every branch and the method returns without a
													// message.
													if (_vars22.SkillSelect == 5) {
														{
															CreracesModVariables.PlayerVariables _vars23 = entity
																	.getCapability(
																			CreracesModVariables.PLAYER_VARIABLES_CAPABILITY,
																			null)
																	.orElse(new CreracesModVariables.PlayerVariables());
															// Fifth skill, decided by Skill5Level and matched
															// exactly against 1 to 4 like the others.
															if (_vars23.Skill5Level == 1) {
																if (entity instanceof PlayerEntity
																		&& !entity.field_70170_p.func_201670_d()) {
																	((PlayerEntity) entity).func_146105_b(
																			new StringTextComponent(
																					"Skill 5, Level 1"),
																			(false));
																}
															} else {
																{
																	CreracesModVariables.PlayerVariables _vars24 = entity
																			.getCapability(
																					CreracesModVariables.PLAYER_VARIABLES_CAPABILITY,
																					null)
																			.orElse(new CreracesModVariables.PlayerVariables());
																	// Trace: SkillSelect 5 with Skill5Level 2 fails the
																	// level-1 test, matches here and sends "Skill 5,
																	// Level 2".
																	if (_vars24.Skill5Level == 2) {
																		if (entity instanceof PlayerEntity
																				&& !entity.field_70170_p.func_201670_d()) {
																			((PlayerEntity) entity)
																					.func_146105_b(
																							new StringTextComponent(
																									"Skill 5, Level 2"),
																							(false));
																		}
																	} else {
																		{
																			CreracesModVariables.PlayerVariables _vars25 = entity
																					.getCapability(
																							CreracesModVariables.PLAYER_VARIABLES_CAPABILITY,
																							null)
																					.orElse(new CreracesModVariables.PlayerVariables());
																			// Skill5Level 3 is reached only after the tests for
																			// 1 and 2 both failed.
																			if (_vars25.Skill5Level == 3) {
																				if (entity instanceof PlayerEntity
																						&& !entity.field_70170_p
																								.func_201670_d()) {
																					((PlayerEntity) entity)
																							.func_146105_b(
																									new StringTextComponent(
																											"Skill 5, Level 3"),
																									(false));
																				}
																			} else {
																				{
																					CreracesModVariables.PlayerVariables _vars26 = entity
																							.getCapability(
																									CreracesModVariables.PLAYER_VARIABLES_CAPABILITY,
																									null)
																							.orElse(new CreracesModVariables.PlayerVariables());
																					// Deepest path: reaching a match here takes ten
																					// comparisons and ten capability fetches, namely
																					// IsRace, SkillSelect against 1 through 5, and
																					// Skill5Level against 1 through 4.
																					if (_vars26.Skill5Level == 4) {
																						// The same PlayerEntity and func_201670_d() guard as
																						// every other message, so a non-player entity gets
																						// nothing even on a full match.
																						if (entity instanceof PlayerEntity
																								&& !entity.field_70170_p
																										.func_201670_d()) {
																							((PlayerEntity) entity)
																									.func_146105_b(
																											new StringTextComponent(
																													"Skill 5, Level 4"),
																											(false));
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
