/*
 * Applies per-tick upkeep to players whose IsRace is one of 18.0 through 18.7. Each tick it
 * reapplies a long effect and sets the max-health base from RaceRanking through a server command.
 * Unless a water-resistance effect is active, it also adds a short effect and damage whenever
 * func_203008_ap() is true. GlobalTrigger packs the tick data into a dependency map for
 * executeProcedure, which reads only the entity. Player state comes from the mod's capability, or
 * from a fresh default PlayerVariables when the capability is absent.
 */
package mc.sayda.creraces.procedures;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;
import mc.sayda.creraces.potion.WaterResistanceEffectPotionEffect;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class IfDemonProcedure {
	/**
	 * The annotation registers this class on the Forge event bus, so onPlayerTick runs on player
	 * ticks without any explicit registration.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// Only the END phase is handled, so the procedure runs once per player per tick
			// instead of twice.
			if (event.phase == TickEvent.Phase.END) {
				Entity entity = event.player;
				World world = entity.field_70170_p;
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// Only the entity entry is read below. The position, world and event entries are
				// filled but unused.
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

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure IfDemon!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The race values are compared with exact double equality. Only these eight values match,
		// so a value such as 18.05 or 18.8 skips every step below.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY,
				null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 18.0
				|| (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY,
						null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 18.1
				|| (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY,
						null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 18.2
				|| (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY,
						null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 18.3
				|| (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY,
						null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 18.4
				|| (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY,
						null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 18.5
				|| (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY,
						null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 18.6
				|| (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY,
						null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 18.7) {
			// The effect lasts 1000000 ticks at amplifier 0 with both flags false. It is reapplied
			// on every qualifying tick.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76426_n, 1000000, 0, (false), (false)));
			// RaceRanking selects the max-health base: 3 gives 40, 2 gives 30, 1 gives 24, and any
			// other value, including 0, gives 20.
			if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY,
					null).orElse(new CreracesModVariables.PlayerVariables())).RaceRanking == 3) {
				{
					Entity _ent = entity;
					// The command runs only when field_72995_K is false and a server exists. Its
					// source is derived from the entity at level 4, its target is the entity's
					// func_195047_I_ string, and it is resent every tick.
					if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
						_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
								_ent.func_195051_bN().func_197031_a().func_197033_a(4),
								("attribute " + entity.func_195047_I_() + " minecraft:generic.max_health base set 40"));
					}
				}
			} else if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY,
					null).orElse(new CreracesModVariables.PlayerVariables())).RaceRanking == 2) {
				{
					Entity _ent = entity;
					if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
						_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
								_ent.func_195051_bN().func_197031_a().func_197033_a(4),
								("attribute " + entity.func_195047_I_() + " minecraft:generic.max_health base set 30"));
					}
				}
			} else if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY,
					null).orElse(new CreracesModVariables.PlayerVariables())).RaceRanking == 1) {
				{
					Entity _ent = entity;
					if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
						_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
								_ent.func_195051_bN().func_197031_a().func_197033_a(4),
								("attribute " + entity.func_195047_I_() + " minecraft:generic.max_health base set 24"));
					}
				}
			} else {
				{
					Entity _ent = entity;
					if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
						_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
								_ent.func_195051_bN().func_197031_a().func_197033_a(4),
								("attribute " + entity.func_195047_I_() + " minecraft:generic.max_health base set 20"));
					}
				}
			}
			// While WaterResistanceEffectPotionEffect is active, everything below is skipped. The
			// checker returns true on the first matching effect and false for entities that are
			// not living.
			if (!new Object() {
				boolean check(Entity entity) {
					if (entity instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) entity).func_70651_bq();
						for (EffectInstance effect : effects) {
							if (effect.func_188419_a() == WaterResistanceEffectPotionEffect.potion)
								return true;
						}
					}
					return false;
				}
			}.check(entity)) {
				if (entity.func_203008_ap()) {
					// While the 15-tick effect is still active, nothing below runs. As a result,
					// the effect and the damage recur only after it expires, roughly every 16
					// ticks.
					if (!new Object() {
						boolean check(Entity entity) {
							if (entity instanceof LivingEntity) {
								Collection<EffectInstance> effects = ((LivingEntity) entity).func_70651_bq();
								for (EffectInstance effect : effects) {
									if (effect.func_188419_a() == Effects.field_76437_t)
										return true;
								}
							}
							return false;
						}
					}.check(entity)) {
						if (entity instanceof LivingEntity)
							((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76437_t, 15, 1, (false), (false)));
						// Only an IsRace of exactly 18.0 takes the 2 points of damage. Values 18.1
						// through 18.7 get the effect alone.
						if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY,
								null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 18.0)
							entity.func_70097_a(DamageSource.field_76377_j, 2);
					}
				}
			}
		}
	}
}
