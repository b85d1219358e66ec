/*
 * Cycles one race's form through three states, but only for a player whose IsRace value is exactly
 * 18.7. The current state is the RaceAbilityToggle value in the player-variables capability, which
 * moves 0 to 1, 1 to 2, and 2 back to 0. Each step plays the same bell sound at the given
 * coordinates and shows a form message. It then changes the field_71075_bZ ability fields, runs a
 * wings command, and finally stores the next toggle value and syncs it. World, coordinates and
 * entity all come from the dependency map, and any missing entry ends the call before anything
 * changes.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

public class PrideAbilityProcedure {
	/**
	 * Needs world, x, y, z and entity in the map, and each check returns before any side effect,
	 * so a partial map changes nothing. A key that is absent logs a warning, while a key present
	 * with a null value returns without logging.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				CreracesMod.LOGGER.warn("Failed to load dependency world for procedure PrideAbility!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				CreracesMod.LOGGER.warn("Failed to load dependency x for procedure PrideAbility!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				CreracesMod.LOGGER.warn("Failed to load dependency y for procedure PrideAbility!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				CreracesMod.LOGGER.warn("Failed to load dependency z for procedure PrideAbility!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure PrideAbility!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive boxed as Integer or Double; an Integer 5 widens to 5.0, and any
		// other boxed type fails the (double) cast with a ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		{
			CreracesModVariables.PlayerVariables _vars = entity
					.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables());
			// Exact double comparison: only a stored value equal to the literal 18.7 passes, so
			// 18.70001 skips the whole toggle. When the capability is absent, the check reads a
			// newly built PlayerVariables instead.
			if (_vars.IsRace == 18.7) {
				{
					CreracesModVariables.PlayerVariables _vars2 = entity
							.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CreracesModVariables.PlayerVariables());
					// The three branches test 0, 1 and 2 exactly. Any other value, such as 3 or
					// 0.5, matches none of them, so no sound or message is produced and the stored
					// value stays as it was.
					if (_vars2.RaceAbilityToggle == 0) {
						// The BlockPos overload with a null first argument is taken only for a
						// World whose func_201670_d() is false. BlockPos floors the doubles, so x
						// = 10.7 plays at block 10 and x = -0.5 at block -1. Every other case goes
						// to the raw-coordinate overload, which still casts world to World.
						if (world instanceof World && !world.func_201670_d()) {
							((World) world).func_184133_a(null, new BlockPos(x, y, z),
									(SoundEvent) ForgeRegistries.SOUND_EVENTS
											.getValue(new ResourceLocation("block.bell.resonate")),
									SoundCategory.NEUTRAL, 1, 1);
						} else {
							((World) world).func_184134_a(x, y, z,
									(SoundEvent) ForgeRegistries.SOUND_EVENTS
											.getValue(new ResourceLocation("block.bell.resonate")),
									SoundCategory.NEUTRAL, 1, 1, false);
						}
						// Passes true as the second argument, while PrideUltimateProcedure passes
						// false for its messages; a § formatting code prefixes each form text.
						if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
							((PlayerEntity) entity)
									.func_146105_b(new StringTextComponent("\u00A7dSecondary Form Active"), (true));
						}
						// Clears field_75101_c and then field_75100_b, calling func_71016_p()
						// after each assignment, so it runs twice on this step.
						if (entity instanceof PlayerEntity) {
							((PlayerEntity) entity).field_71075_bZ.field_75101_c = false;
							((PlayerEntity) entity).func_71016_p();
						}
						if (entity instanceof PlayerEntity) {
							((PlayerEntity) entity).field_71075_bZ.field_75100_b = false;
							((PlayerEntity) entity).func_71016_p();
						}
						{
							Entity _ent = entity;
							// The command runs only when field_72995_K is false and func_73046_m()
							// returns non-null. Its text is "wings take " followed by
							// entity.func_195047_I_(), issued from the entity's own command source
							// with func_197033_a(4).
							if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
								_ent.field_70170_p.func_73046_m().func_195571_aL()
										.func_197059_a(_ent.func_195051_bN()
												.func_197031_a().func_197033_a(4),
												"wings take " + entity.func_195047_I_());
							}
						}
						// The toggle is written last and only through ifPresent, so without the
						// capability nothing is stored and the next call takes this same 0 branch
						// again. syncPlayerVariables runs right after the assignment, inside the
						// same lambda, so it sees the new value.
						double _setval = 1;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.RaceAbilityToggle = _setval;
									capability.syncPlayerVariables(entity);
								});
					} else if (_vars2.RaceAbilityToggle == 1) {
						if (world instanceof World && !world.func_201670_d()) {
							((World) world).func_184133_a(null, new BlockPos(x, y, z),
									(SoundEvent) ForgeRegistries.SOUND_EVENTS
											.getValue(new ResourceLocation("block.bell.resonate")),
									SoundCategory.NEUTRAL, 1, 1);
						} else {
							((World) world).func_184134_a(x, y, z,
									(SoundEvent) ForgeRegistries.SOUND_EVENTS
											.getValue(new ResourceLocation("block.bell.resonate")),
									SoundCategory.NEUTRAL, 1, 1, false);
						}
						if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
							((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A75Demon Form Active"),
									(true));
						}
						// Only field_75101_c is set, and to true; field_75100_b is left as it was,
						// whereas the other two branches clear both fields.
						if (entity instanceof PlayerEntity) {
							((PlayerEntity) entity).field_71075_bZ.field_75101_c = true;
							((PlayerEntity) entity).func_71016_p();
						}
						{
							Entity _ent = entity;
							// This is the only step whose command uses "wings give ", the entity
							// value, then " wings:evil_wings" as an extra argument.
							if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
								_ent.field_70170_p.func_73046_m().func_195571_aL()
										.func_197059_a(_ent.func_195051_bN()
												.func_197031_a().func_197033_a(4),
												"wings give " + entity.func_195047_I_()
														+ " wings:evil_wings");
							}
						}
						// Storing 2 means the next call takes the branch below, which returns the
						// cycle to 0.
						double _setval = 2;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.RaceAbilityToggle = _setval;
									capability.syncPlayerVariables(entity);
								});
					} else if (_vars2.RaceAbilityToggle == 2) {
						// The 2-to-0 step repeats the 0-to-1 effects (same sound, both fields
						// cleared, same take command) and differs only in its message text and in
						// writing 0.
						if (world instanceof World && !world.func_201670_d()) {
							((World) world).func_184133_a(null, new BlockPos(x, y, z),
									(SoundEvent) ForgeRegistries.SOUND_EVENTS
											.getValue(new ResourceLocation("block.bell.resonate")),
									SoundCategory.NEUTRAL, 1, 1);
						} else {
							((World) world).func_184134_a(x, y, z,
									(SoundEvent) ForgeRegistries.SOUND_EVENTS
											.getValue(new ResourceLocation("block.bell.resonate")),
									SoundCategory.NEUTRAL, 1, 1, false);
						}
						if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
							((PlayerEntity) entity)
									.func_146105_b(new StringTextComponent("\u00A77Camouflaged Form Active"), (true));
						}
						if (entity instanceof PlayerEntity) {
							((PlayerEntity) entity).field_71075_bZ.field_75101_c = false;
							((PlayerEntity) entity).func_71016_p();
						}
						if (entity instanceof PlayerEntity) {
							((PlayerEntity) entity).field_71075_bZ.field_75100_b = false;
							((PlayerEntity) entity).func_71016_p();
						}
						{
							Entity _ent = entity;
							if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
								_ent.field_70170_p.func_73046_m().func_195571_aL()
										.func_197059_a(_ent.func_195051_bN()
												.func_197031_a().func_197033_a(4),
												"wings take " + entity.func_195047_I_());
							}
						}
						double _setval = 0;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.RaceAbilityToggle = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				}
			}
		}
	}
}
