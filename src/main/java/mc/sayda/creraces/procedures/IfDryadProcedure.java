/*
 * Each player tick, this gives players whose IsRace value is 9 a set of permanent effects, a
 * biome-dependent movement speed and short biome-dependent effects, and lets them turn held items
 * or the block they stand in into blessed versions. A nested subscriber packs the player, its
 * world and its coordinates into a map and passes it to executeProcedure. executeProcedure reads
 * those values back, checks the race, and then uses the UltimateCooldown2 capability field. That
 * field is shared by the apple actions, the water-block action and the wait message. Each action
 * sets the field, and the per-tick countdown lowers it again.
 */
package mc.sayda.creraces.procedures;

import java.util.HashMap;
import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;
import mc.sayda.creraces.block.BlessedWaterBlock;
import mc.sayda.creraces.item.DryadAppleItem;
import mc.sayda.creraces.item.EnchantedDryadAppleItem;
import mc.sayda.creraces.potion.FriendOfTheForestEffectPotionEffect;
import mc.sayda.creraces.potion.ThornsEffectPotionEffect;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.state.Property;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class IfDryadProcedure {
	/**
	 * Forge registers this nested class on the event bus through the annotation, so onPlayerTick
	 * is called without any explicit registration.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// PlayerTickEvent fires in both a START and an END phase, and only END is handled, so
			// the procedure runs once per player per tick rather than twice.
			if (event.phase == TickEvent.Phase.END) {
				Entity entity = event.player;
				World world = entity.field_70170_p;
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// The keys here must match the names executeProcedure looks up. The event is
				// stored too, but executeProcedure never reads it.
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("x", x);
				dependencies.put("y", y);
				dependencies.put("z", z);
				dependencies.put("world", world);
				dependencies.put("entity", entity);
				dependencies.put("event", event);
				executeProcedure(dependencies);
			}
		}
	}

	/**
	 * Callers must supply world, x, y, z and entity. A key that is absent logs a warning and
	 * returns, while a key that is present but null returns silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				CreracesMod.LOGGER.warn("Failed to load dependency world for procedure IfDryad!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				CreracesMod.LOGGER.warn("Failed to load dependency x for procedure IfDryad!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				CreracesMod.LOGGER.warn("Failed to load dependency y for procedure IfDryad!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				CreracesMod.LOGGER.warn("Failed to load dependency z for procedure IfDryad!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure IfDryad!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Each coordinate may be an Integer or a Double. An Integer is unboxed and widened to
		// double, and any other boxed type fails the cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// When the entity has no player-variables capability, a fresh PlayerVariables is read
		// instead, so the race test then depends on that object's default IsRace.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 9.0) {
			// These three effects last 1000000 ticks at amplifier 0, with both flags false, and
			// are reapplied every tick. They therefore stay in place for as long as the race
			// matches.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_220310_F, 1000000, 0, (false), (false)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity)
						.func_195064_c(new EffectInstance(FriendOfTheForestEffectPotionEffect.potion, 1000000, 0, (false), (false)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(ThornsEffectPotionEffect.potion, 1000000, 0, (false), (false)));
			// The speed starts each tick from the player's default, 0.1, so it comes back once the
			// player leaves the snowy and cold biomes below.
			if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null)
				entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4),
						"attribute " + entity.func_195047_I_() + " minecraft:generic.movement_speed base set 0.1");
			// The biome at the player's block position is resolved to its registry name and tested
			// against Forge biome types in an else-if chain, so only the first matching group
			// applies. For example, a biome tagged both SNOWY and FOREST gets the 0.08 speed and
			// no forest effect. The != null check on the name guards the RegistryKey construction.
			if (world.func_241828_r().func_243612_b(Registry.field_239720_u_)
					.func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))) != null
					&& BiomeDictionary.hasType(RegistryKey.func_240903_a_(Registry.field_239720_u_,
							world.func_241828_r().func_243612_b(Registry.field_239720_u_)
									.func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))),
							BiomeDictionary.Type.SNOWY)) {
				{
					Entity _ent = entity;
					// The command runs only when this check passes, using a command source with
					// permission level 4 built from the entity. The string embeds the entity's
					// func_195047_I_ text as the target.
					if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
						_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
								_ent.func_195051_bN().func_197031_a().func_197033_a(4),
								("attribute " + entity.func_195047_I_() + " minecraft:generic.movement_speed base set 0.08"));
					}
				}
			} else if (world.func_241828_r().func_243612_b(Registry.field_239720_u_)
					.func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))) != null
					&& BiomeDictionary.hasType(RegistryKey.func_240903_a_(Registry.field_239720_u_,
							world.func_241828_r().func_243612_b(Registry.field_239720_u_)
									.func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))),
							BiomeDictionary.Type.COLD)
					|| world.func_241828_r().func_243612_b(Registry.field_239720_u_)
							.func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))) != null
							&& BiomeDictionary.hasType(RegistryKey.func_240903_a_(Registry.field_239720_u_,
									world.func_241828_r().func_243612_b(Registry.field_239720_u_)
											.func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))),
									BiomeDictionary.Type.MOUNTAIN)) {
				{
					Entity _ent = entity;
					// Because && binds tighter than ||, the condition reads as (name known and
					// COLD) or (name known and MOUNTAIN). The same pattern holds for every two- or
					// three-type test below.
					if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
						_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
								_ent.func_195051_bN().func_197031_a().func_197033_a(4),
								("attribute " + entity.func_195047_I_() + " minecraft:generic.movement_speed base set 0.09"));
					}
				}
			} else if (world.func_241828_r().func_243612_b(Registry.field_239720_u_)
					.func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))) != null
					&& BiomeDictionary.hasType(RegistryKey.func_240903_a_(Registry.field_239720_u_,
							world.func_241828_r().func_243612_b(Registry.field_239720_u_)
									.func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))),
							BiomeDictionary.Type.OCEAN)) {
				// The 10-tick effects in this and the following branches are renewed every tick
				// while the player stays in the biome, so each one fades about 10 ticks after the
				// player leaves.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_188425_z, 10, 0, (false), (false)));
			} else if (world.func_241828_r().func_243612_b(Registry.field_239720_u_)
					.func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))) != null
					&& BiomeDictionary.hasType(RegistryKey.func_240903_a_(Registry.field_239720_u_,
							world.func_241828_r().func_243612_b(Registry.field_239720_u_)
									.func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))),
							BiomeDictionary.Type.LUSH)
					|| world.func_241828_r().func_243612_b(Registry.field_239720_u_)
							.func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))) != null
							&& BiomeDictionary.hasType(RegistryKey.func_240903_a_(Registry.field_239720_u_,
									world.func_241828_r().func_243612_b(Registry.field_239720_u_)
											.func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))),
									BiomeDictionary.Type.FOREST)) {
				// LUSH or FOREST biomes give one effect at amplifier 0. The WET or MAGICAL branch
				// below reuses this same effect.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, 10, 0, (false), (false)));
			} else if (world.func_241828_r().func_243612_b(Registry.field_239720_u_)
					.func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))) != null
					&& BiomeDictionary.hasType(RegistryKey.func_240903_a_(Registry.field_239720_u_,
							world.func_241828_r().func_243612_b(Registry.field_239720_u_)
									.func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))),
							BiomeDictionary.Type.WET)
					|| world.func_241828_r().func_243612_b(Registry.field_239720_u_)
							.func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))) != null
							&& BiomeDictionary.hasType(RegistryKey.func_240903_a_(Registry.field_239720_u_,
									world.func_241828_r().func_243612_b(Registry.field_239720_u_)
											.func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))),
									BiomeDictionary.Type.MAGICAL)) {
				// Amplifier 1 here is one level above the amplifier-0 copy of this effect that is
				// applied permanently above.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(ThornsEffectPotionEffect.potion, 10, 1, (false), (false)));
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, 10, 0, (false), (false)));
			} else if (world.func_241828_r().func_243612_b(Registry.field_239720_u_)
					.func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))) != null
					&& BiomeDictionary.hasType(RegistryKey.func_240903_a_(Registry.field_239720_u_,
							world.func_241828_r().func_243612_b(Registry.field_239720_u_)
									.func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))),
							BiomeDictionary.Type.RIVER)
					|| world.func_241828_r().func_243612_b(Registry.field_239720_u_)
							.func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))) != null
							&& BiomeDictionary.hasType(RegistryKey.func_240903_a_(Registry.field_239720_u_,
									world.func_241828_r().func_243612_b(Registry.field_239720_u_)
											.func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))),
									BiomeDictionary.Type.BEACH)) {
				// RIVER or BEACH biomes give a single effect at amplifier 0.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, 10, 0, (false), (false)));
			} else if (world.func_241828_r().func_243612_b(Registry.field_239720_u_)
					.func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))) != null
					&& BiomeDictionary.hasType(RegistryKey.func_240903_a_(Registry.field_239720_u_,
							world.func_241828_r().func_243612_b(Registry.field_239720_u_)
									.func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))),
							BiomeDictionary.Type.DRY)
					|| world.func_241828_r().func_243612_b(Registry.field_239720_u_)
							.func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))) != null
							&& BiomeDictionary.hasType(RegistryKey.func_240903_a_(Registry.field_239720_u_,
									world.func_241828_r().func_243612_b(Registry.field_239720_u_)
											.func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))),
									BiomeDictionary.Type.HOT)
					|| world.func_241828_r().func_243612_b(Registry.field_239720_u_)
							.func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))) != null
							&& BiomeDictionary.hasType(RegistryKey.func_240903_a_(Registry.field_239720_u_,
									world.func_241828_r().func_243612_b(Registry.field_239720_u_)
											.func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))),
									BiomeDictionary.Type.SAVANNA)) {
				// DRY, HOT or SAVANNA biomes apply three effects, with the first at amplifier 2
				// (level III, because amplifiers count from 0).
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76437_t, 10, 2, (false), (false)));
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76419_f, 10, 0, (false), (false)));
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76438_s, 10, 0, (false), (false)));
			} else if (world.func_241828_r().func_243612_b(Registry.field_239720_u_)
					.func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))) != null
					&& BiomeDictionary.hasType(RegistryKey.func_240903_a_(Registry.field_239720_u_,
							world.func_241828_r().func_243612_b(Registry.field_239720_u_)
									.func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))),
							BiomeDictionary.Type.NETHER)
					|| world.func_241828_r().func_243612_b(Registry.field_239720_u_)
							.func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))) != null
							&& BiomeDictionary.hasType(RegistryKey.func_240903_a_(Registry.field_239720_u_,
									world.func_241828_r().func_243612_b(Registry.field_239720_u_)
											.func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))),
									BiomeDictionary.Type.DEAD)) {
				// NETHER or DEAD biomes apply the same three effects as the dry branch, but with
				// amplifiers 9 and 2 instead of 2 and 0, so they are much stronger.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76437_t, 10, 9, (false), (false)));
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76419_f, 10, 0, (false), (false)));
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76438_s, 10, 2, (false), (false)));
			}
			// The blessing's cooldown counts down one each tick until it is 0.
			if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).UltimateCooldown2 > 0) {
				// The new value is computed from a read that falls back to a default object, but
				// it is only written through ifPresent, so an entity without the capability is
				// never changed.
				double _setval = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).UltimateCooldown2 - 1;
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.UltimateCooldown2 = _setval;
					// The value is synced each time it changes, so the client copy follows the
					// countdown tick by tick.
					capability.syncPlayerVariables(entity);
				});
			}
			// The item actions require the cooldown to be exactly 0. A check that fails here falls
			// through to the next branch, and finally to the wait message while the cooldown lasts.
			if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77973_b() == Items.field_151034_e && entity.func_225608_bj_()
					&& (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CreracesModVariables.PlayerVariables())).UltimateCooldown2 == 0) {
				// The drop is spawned only when world is a World and func_201670_d() is false. It
				// appears at the player's exact coordinates.
				if (world instanceof World && !world.func_201670_d()) {
					ItemEntity entityToSpawn = new ItemEntity((World) world, x, y, z, new ItemStack(DryadAppleItem.block));
					entityToSpawn.func_174867_a(5);
					world.func_217376_c(entityToSpawn);
				}
				{
					// 240 ticks is 12 seconds at 20 ticks per second. Because the countdown above
					// runs before these checks, a cooldown of 1 reaches 0 and can be used again
					// within the same tick.
					double _setval = 240;
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.UltimateCooldown2 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// This removes up to one item from the inventory, matched by item type alone, so
				// it takes from any stack of that item and not necessarily the held one.
				if (entity instanceof PlayerEntity) {
					ItemStack _stktoremove = new ItemStack(Items.field_151034_e);
					((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
							((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				}
			} else if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77973_b() == Items.field_151153_ao
					&& entity.func_225608_bj_()
					&& (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CreracesModVariables.PlayerVariables())).UltimateCooldown2 == 0) {
				if (world instanceof World && !world.func_201670_d()) {
					ItemEntity entityToSpawn = new ItemEntity((World) world, x, y, z, new ItemStack(EnchantedDryadAppleItem.block));
					entityToSpawn.func_174867_a(5);
					world.func_217376_c(entityToSpawn);
				}
				{
					// The second held item produces the enchanted variant and a longer cooldown of
					// 460 ticks (23 seconds).
					double _setval = 460;
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.UltimateCooldown2 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// If neither action runs but a player holds either item while the cooldown is
				// above 0, the next branch shows the remaining ticks. Because the value is a
				// double, a remaining 239 prints as "Wait 239.0 ticks".
				if (entity instanceof PlayerEntity) {
					ItemStack _stktoremove = new ItemStack(Items.field_151153_ao);
					((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
							((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				}
			} else if (((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77973_b() == Items.field_151153_ao)
					|| (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
							.func_77973_b() == Items.field_151034_e))
					&& (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					&& (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CreracesModVariables.PlayerVariables())).UltimateCooldown2 > 0) {
				((PlayerEntity) entity).func_146105_b(
						new StringTextComponent("Wait " + (entity
								.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).UltimateCooldown2
								+ " ticks before you can bless again!"), (true));
			}
			// This is a separate if, not part of the item chain. An item action in the same tick
			// has already set the cooldown above 0, though, so at most one action fires per tick
			// while the capability is present. The test reads the fluid state at the player's
			// position and compares that fluid's block with a fixed vanilla block.
			if (world
					.func_204610_c(new BlockPos(x, y, z))
					.func_206883_i().func_177230_c() == Blocks.field_150355_j
					&& entity.func_225608_bj_()
					&& (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CreracesModVariables.PlayerVariables())).UltimateCooldown2 == 0) {
				{
					// 670 ticks is about 33.5 seconds, the longest of the three cooldowns.
					double _setval = 670;
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.UltimateCooldown2 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// The BlockPos constructor floors the double coordinates, so the block
					// replaced is the one containing the player's position.
					BlockPos _bp = new BlockPos(x, y, z);
					// The new state starts from the blessed block's default state, and the loop
					// then overrides it with values from the state being replaced.
					BlockState _bs = BlessedWaterBlock.block.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					// carry over matching property values from the replaced state
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						// Properties are matched by name only, so a property that the blessed
						// block does not define is skipped.
						Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs.func_177229_b(_property) != null)
							try {
								// If a value with the same name is not allowed for the blessed
								// block's property, with() throws and the exception is swallowed,
								// leaving the default for that property.
								_bs = (BlockState) _bs.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					// Flag 3 combines update flags 1 and 2, so neighbours are notified and the
					// change is sent to clients.
					world.func_180501_a(_bp, _bs, 3);
				}
			}
		}
	}
}
