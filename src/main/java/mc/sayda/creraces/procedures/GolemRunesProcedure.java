/*
 * Turns the contents of a carried item's inventory slots into long-lasting status effects for an
 * entity whose race variable is 8. executeProcedure reads the entity and item stack from a
 * dependency map, then checks slots 0 to 4 of the item's item-handler capability one after
 * another. Slot 0 picks the movement chip effect, slot 1 the jump chip, slot 2 the strength chip,
 * slot 3 night vision, and slot 4 the water resistance, fire resistance and health regen chips.
 * Each slot's chain either applies an effect with a tier-based amplifier or ends with a
 * func_195063_d call for that effect. The checks share no state beyond the entity and stack, so
 * their order only matters for the effects they touch.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;
import mc.sayda.creraces.item.FireResistanceChipItem;
import mc.sayda.creraces.item.HealthRegenChipItem;
import mc.sayda.creraces.item.JumpChip1Item;
import mc.sayda.creraces.item.JumpChip2Item;
import mc.sayda.creraces.item.JumpChip3Item;
import mc.sayda.creraces.item.JumpChip4Item;
import mc.sayda.creraces.item.MovementChip1Item;
import mc.sayda.creraces.item.MovementChip2Item;
import mc.sayda.creraces.item.MovementChip3Item;
import mc.sayda.creraces.item.MovementChip4Item;
import mc.sayda.creraces.item.NightVisionChipItem;
import mc.sayda.creraces.item.StrengthChip1Item;
import mc.sayda.creraces.item.StrengthChip2Item;
import mc.sayda.creraces.item.StrengthChip3Item;
import mc.sayda.creraces.item.StrengthChip4Item;
import mc.sayda.creraces.item.WaterResistanceChipItem;
import mc.sayda.creraces.potion.WaterResistanceEffectPotionEffect;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

/**
 * Holds only a static entry point; it is not instantiated.
 */
public class GolemRunesProcedure {
	/**
	 * Takes a map that must hold the keys "entity" (an Entity) and "itemstack" (an ItemStack); the
	 * casts further down throw if either value has another type.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null value stops the procedure, but the warning is logged only when the key is missing
		// entirely, so a key mapped to null returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure GolemRunes!");
			return;
		}
		// Same rule as the entity check: a missing key warns and returns, while an explicit null
		// just returns.
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				CreracesMod.LOGGER.warn("Failed to load dependency itemstack for procedure GolemRunes!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// When the entity lacks the player-variables capability, a fresh PlayerVariables instance
		// stands in, so its default IsRace decides; any race value other than 8 skips every slot
		// check and leaves effects untouched.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 8) {
			// The anonymous helper starts from the default field_190927_a stack and overwrites it
			// only if the item exposes an item-handler capability, so an item without one is
			// compared using that default instead.
			if (new Object() {
				public ItemStack getItemStack(int sltid, ItemStack stack) {
					AtomicReference<ItemStack> retval = new AtomicReference<>(ItemStack.field_190927_a);
					stack.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((IItemHandler capability) -> {
						retval.set(capability.getStackInSlot(sltid).func_77946_l());
					});
					return retval.get();
				}
			}.getItemStack(0, itemstack).func_77973_b() == MovementChip1Item.block) {
				// Every applied effect lasts 1000000 ticks, about 13.9 hours at 20 ticks a second,
				// with the ambient and particle flags both false; the third argument is the
				// amplifier, where 0 means level I.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity)
							.func_195064_c(new EffectInstance(Effects.field_76424_c, 1000000, 0, (false), (false)));
			} else {
				// Each else branch re-reads slot 0 through a new helper object, so a tier-4 chip
				// causes four reads of the same slot before it matches.
				if (new Object() {
					public ItemStack getItemStack(int sltid, ItemStack stack) {
						AtomicReference<ItemStack> retval = new AtomicReference<>(ItemStack.field_190927_a);
						stack.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((IItemHandler capability) -> {
							retval.set(capability.getStackInSlot(sltid).func_77946_l());
						});
						return retval.get();
					}
				}.getItemStack(0, itemstack).func_77973_b() == MovementChip2Item.block) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity)
								.func_195064_c(new EffectInstance(Effects.field_76424_c, 1000000, 1, (false), (false)));
				} else {
					if (new Object() {
						public ItemStack getItemStack(int sltid, ItemStack stack) {
							AtomicReference<ItemStack> retval = new AtomicReference<>(ItemStack.field_190927_a);
							stack.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((IItemHandler capability) -> {
								retval.set(capability.getStackInSlot(sltid).func_77946_l());
							});
							return retval.get();
						}
					}.getItemStack(0, itemstack).func_77973_b() == MovementChip3Item.block) {
						if (entity instanceof LivingEntity)
							((LivingEntity) entity)
									.func_195064_c(new EffectInstance(Effects.field_76424_c, 1000000, 2, (false), (false)));
					} else {
						if (new Object() {
							public ItemStack getItemStack(int sltid, ItemStack stack) {
								AtomicReference<ItemStack> retval = new AtomicReference<>(ItemStack.field_190927_a);
								stack.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((IItemHandler capability) -> {
									retval.set(capability.getStackInSlot(sltid).func_77946_l());
								});
								return retval.get();
							}
						}.getItemStack(0, itemstack).func_77973_b() == MovementChip4Item.block) {
							if (entity instanceof LivingEntity)
								((LivingEntity) entity)
										.func_195064_c(new EffectInstance(Effects.field_76424_c, 1000000, 3, (false), (false)));
						} else {
							// Reached when slot 0 holds none of the four movement chips, including
							// an empty slot; func_195063_d then gets the same effect the chips
							// would apply.
							if (entity instanceof LivingEntity)
								((LivingEntity) entity).func_195063_d(Effects.field_76424_c);
						}
					}
				}
			}
			// The jump chain mirrors the movement chain on slot 1, with tiers 1 to 4 mapping to
			// amplifiers 0 to 3.
			if (new Object() {
				public ItemStack getItemStack(int sltid, ItemStack stack) {
					AtomicReference<ItemStack> retval = new AtomicReference<>(ItemStack.field_190927_a);
					stack.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((IItemHandler capability) -> {
						retval.set(capability.getStackInSlot(sltid).func_77946_l());
					});
					return retval.get();
				}
			}.getItemStack(1, itemstack).func_77973_b() == JumpChip1Item.block) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity)
							.func_195064_c(new EffectInstance(Effects.field_76430_j, 1000000, 0, (false), (false)));
			} else {
				if (new Object() {
					public ItemStack getItemStack(int sltid, ItemStack stack) {
						AtomicReference<ItemStack> retval = new AtomicReference<>(ItemStack.field_190927_a);
						stack.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((IItemHandler capability) -> {
							retval.set(capability.getStackInSlot(sltid).func_77946_l());
						});
						return retval.get();
					}
				}.getItemStack(1, itemstack).func_77973_b() == JumpChip2Item.block) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity)
								.func_195064_c(new EffectInstance(Effects.field_76430_j, 1000000, 1, (false), (false)));
				} else {
					if (new Object() {
						public ItemStack getItemStack(int sltid, ItemStack stack) {
							AtomicReference<ItemStack> retval = new AtomicReference<>(ItemStack.field_190927_a);
							stack.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((IItemHandler capability) -> {
								retval.set(capability.getStackInSlot(sltid).func_77946_l());
							});
							return retval.get();
						}
					}.getItemStack(1, itemstack).func_77973_b() == JumpChip3Item.block) {
						if (entity instanceof LivingEntity)
							((LivingEntity) entity)
									.func_195064_c(new EffectInstance(Effects.field_76430_j, 1000000, 2, (false), (false)));
					} else {
						if (new Object() {
							public ItemStack getItemStack(int sltid, ItemStack stack) {
								AtomicReference<ItemStack> retval = new AtomicReference<>(ItemStack.field_190927_a);
								stack.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((IItemHandler capability) -> {
									retval.set(capability.getStackInSlot(sltid).func_77946_l());
								});
								return retval.get();
							}
						}.getItemStack(1, itemstack).func_77973_b() == JumpChip4Item.block) {
							if (entity instanceof LivingEntity)
								((LivingEntity) entity)
										.func_195064_c(new EffectInstance(Effects.field_76430_j, 1000000, 3, (false), (false)));
						} else {
							// Without any jump chip in slot 1, func_195063_d is called with the
							// jump chain's effect.
							if (entity instanceof LivingEntity)
								((LivingEntity) entity).func_195063_d(Effects.field_76430_j);
						}
					}
				}
			}
			// Slot 2 drives two effects: field_76420_g in every tier, plus field_76422_e from tier
			// 3 upward.
			if (new Object() {
				public ItemStack getItemStack(int sltid, ItemStack stack) {
					AtomicReference<ItemStack> retval = new AtomicReference<>(ItemStack.field_190927_a);
					stack.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((IItemHandler capability) -> {
						retval.set(capability.getStackInSlot(sltid).func_77946_l());
					});
					return retval.get();
				}
			}.getItemStack(2, itemstack).func_77973_b() == StrengthChip1Item.block) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity)
							.func_195064_c(new EffectInstance(Effects.field_76420_g, 1000000, 0, (false), (false)));
			} else {
				if (new Object() {
					public ItemStack getItemStack(int sltid, ItemStack stack) {
						AtomicReference<ItemStack> retval = new AtomicReference<>(ItemStack.field_190927_a);
						stack.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((IItemHandler capability) -> {
							retval.set(capability.getStackInSlot(sltid).func_77946_l());
						});
						return retval.get();
					}
				}.getItemStack(2, itemstack).func_77973_b() == StrengthChip2Item.block) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity)
								.func_195064_c(new EffectInstance(Effects.field_76420_g, 1000000, 1, (false), (false)));
				} else {
					if (new Object() {
						public ItemStack getItemStack(int sltid, ItemStack stack) {
							AtomicReference<ItemStack> retval = new AtomicReference<>(ItemStack.field_190927_a);
							stack.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((IItemHandler capability) -> {
								retval.set(capability.getStackInSlot(sltid).func_77946_l());
							});
							return retval.get();
						}
					}.getItemStack(2, itemstack).func_77973_b() == StrengthChip3Item.block) {
						// Tier 3 uses amplifier 1 for field_76420_g, the same value tier 2 uses,
						// and adds field_76422_e at amplifier 0.
						if (entity instanceof LivingEntity)
							((LivingEntity) entity)
									.func_195064_c(new EffectInstance(Effects.field_76420_g, 1000000, 1, (false), (false)));
						// Applied after the first effect of this branch, so tier 3 ends up with
						// both effects active.
						if (entity instanceof LivingEntity)
							((LivingEntity) entity)
									.func_195064_c(new EffectInstance(Effects.field_76422_e, 1000000, 0, (false), (false)));
					} else {
						if (new Object() {
							public ItemStack getItemStack(int sltid, ItemStack stack) {
								AtomicReference<ItemStack> retval = new AtomicReference<>(ItemStack.field_190927_a);
								stack.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((IItemHandler capability) -> {
									retval.set(capability.getStackInSlot(sltid).func_77946_l());
								});
								return retval.get();
							}
						}.getItemStack(2, itemstack).func_77973_b() == StrengthChip4Item.block) {
							// Tier 4 sets field_76420_g to amplifier 2 and field_76422_e to
							// amplifier 1.
							if (entity instanceof LivingEntity)
								((LivingEntity) entity)
										.func_195064_c(new EffectInstance(Effects.field_76420_g, 1000000, 2, (false), (false)));
							if (entity instanceof LivingEntity)
								((LivingEntity) entity)
										.func_195064_c(new EffectInstance(Effects.field_76422_e, 1000000, 1, (false), (false)));
						} else {
							// Without a strength chip, both strength-chain effects go to
							// func_195063_d, including field_76422_e, which tiers 1 and 2 never
							// apply.
							if (entity instanceof LivingEntity)
								((LivingEntity) entity).func_195063_d(Effects.field_76420_g);
							if (entity instanceof LivingEntity)
								((LivingEntity) entity).func_195063_d(Effects.field_76422_e);
						}
					}
				}
			}
			// Slot 3 has a single chip and no tiers, so it always applies amplifier 0.
			if (new Object() {
				public ItemStack getItemStack(int sltid, ItemStack stack) {
					AtomicReference<ItemStack> retval = new AtomicReference<>(ItemStack.field_190927_a);
					stack.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((IItemHandler capability) -> {
						retval.set(capability.getStackInSlot(sltid).func_77946_l());
					});
					return retval.get();
				}
			}.getItemStack(3, itemstack).func_77973_b() == NightVisionChipItem.block) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity)
							.func_195064_c(new EffectInstance(Effects.field_76439_r, 1000000, 0, (false), (false)));
			} else {
				// Any other content in slot 3, including nothing, sends night vision's effect to
				// func_195063_d.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195063_d(Effects.field_76439_r);
			}
			// Slot 4 is shared by three chips that are checked one at a time. Because the slot
			// holds one stack, at most one of the three applies its effect, and the other two
			// reach their func_195063_d branches.
			if (new Object() {
				public ItemStack getItemStack(int sltid, ItemStack stack) {
					AtomicReference<ItemStack> retval = new AtomicReference<>(ItemStack.field_190927_a);
					stack.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((IItemHandler capability) -> {
						retval.set(capability.getStackInSlot(sltid).func_77946_l());
					});
					return retval.get();
				}
			}.getItemStack(4, itemstack).func_77973_b() == WaterResistanceChipItem.block) {
				// The effect here comes from the mod's own
				// WaterResistanceEffectPotionEffect.potion rather than from Effects.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(
							new EffectInstance(WaterResistanceEffectPotionEffect.potion, 1000000, 0, (false), (false)));
			} else {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195063_d(WaterResistanceEffectPotionEffect.potion);
			}
			// Slot 4 is read again from scratch, so the water-resistance result above does not
			// affect this check.
			if (new Object() {
				public ItemStack getItemStack(int sltid, ItemStack stack) {
					AtomicReference<ItemStack> retval = new AtomicReference<>(ItemStack.field_190927_a);
					stack.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((IItemHandler capability) -> {
						retval.set(capability.getStackInSlot(sltid).func_77946_l());
					});
					return retval.get();
				}
			}.getItemStack(4, itemstack).func_77973_b() == FireResistanceChipItem.block) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity)
							.func_195064_c(new EffectInstance(Effects.field_76426_n, 1000000, 0, (false), (false)));
			} else {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195063_d(Effects.field_76426_n);
			}
			// This third check of slot 4 runs last, after the water and fire results are already
			// settled.
			if (new Object() {
				public ItemStack getItemStack(int sltid, ItemStack stack) {
					AtomicReference<ItemStack> retval = new AtomicReference<>(ItemStack.field_190927_a);
					stack.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((IItemHandler capability) -> {
						retval.set(capability.getStackInSlot(sltid).func_77946_l());
					});
					return retval.get();
				}
			}.getItemStack(4, itemstack).func_77973_b() == HealthRegenChipItem.block) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity)
							.func_195064_c(new EffectInstance(Effects.field_76428_l, 1000000, 0, (false), (false)));
			} else {
				// Reached whenever slot 4 holds anything other than the health regen chip,
				// including the water or fire chip.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195063_d(Effects.field_76428_l);
			}
		}
	}
}
