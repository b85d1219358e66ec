/*
 * On each player tick event, at the END phase only, the player's position, world, entity and the
 * event go into a dependency map that executeProcedure checks before acting. executeProcedure acts
 * only for players whose capability field IsRace equals 18.4. It then branches on RaceRanking (1
 * or 2) and RaceAbilityToggle (1 or 2), and any other values do nothing. Toggle 1 hands the player
 * two 10-tick effects. Toggle 2 hands out two other effects, requests particles, runs a burnout
 * command on nearby entities and then makes two calls on the player. Rank 2 raises one amplifier
 * per toggle by one over rank 1.
 */
package mc.sayda.creraces.procedures;

import java.util.HashMap;
import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;
import mc.sayda.creraces.particle.DayFairyParticlesParticle;
import mc.sayda.creraces.potion.BurnoutEffectPotionEffect;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class IfSlothProcedure {
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// Only the END phase continues, so the procedure runs once per tick event rather than
			// at both START and END.
			if (event.phase == TickEvent.Phase.END) {
				Entity entity = event.player;
				World world = entity.field_70170_p;
				double i = entity.func_226277_ct_();
				double j = entity.func_226278_cu_();
				double k = entity.func_226281_cx_();
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("x", i);
				dependencies.put("y", j);
				dependencies.put("z", k);
				dependencies.put("world", world);
				dependencies.put("entity", entity);
				dependencies.put("event", event);
				executeProcedure(dependencies);
			}
		}
	}

	/**
	 * Each required key is checked in turn. A key that is absent logs a warning and returns, while
	 * a key that is present but mapped to null returns silently, so nothing below runs without all
	 * five values.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				CreracesMod.LOGGER.warn("Failed to load dependency world for procedure IfSloth!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				CreracesMod.LOGGER.warn("Failed to load dependency x for procedure IfSloth!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				CreracesMod.LOGGER.warn("Failed to load dependency y for procedure IfSloth!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				CreracesMod.LOGGER.warn("Failed to load dependency z for procedure IfSloth!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure IfSloth!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive as Integer or Double. An Integer such as 3 widens to 3.0, and any
		// other boxed type fails the double cast with a ClassCastException.
		double i = (dependencies.get("x") instanceof Integer) ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double j = (dependencies.get("y") instanceof Integer) ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double k = (dependencies.get("z") instanceof Integer) ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// When the capability is absent, orElse supplies a new PlayerVariables whose fields are
		// compared instead. The same lookup is repeated for every field read below.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 18.4) {
			if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).RaceRanking == 1) {
				if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).RaceAbilityToggle == 1) {
					// Rank 1, toggle 1: two 10-tick EffectInstances, both at amplifier 1, with the
					// ambient and particle flags false.
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, 10, 1, (false), (false)));
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76438_s, 10, 1, (false), (false)));
				} else if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).RaceAbilityToggle == 2) {
					// Rank 1, toggle 2: two 10-tick effects at amplifier 0, then particles, the
					// area command and the two player calls, in that order.
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76420_g, 10, 0, (false), (false)));
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, 10, 0, (false), (false)));
					// The particle call is only made on a ServerWorld, one block above the
					// player's y, with DayFairyParticlesParticle.particle and the trailing values
					// 5, 1, 1, 1 and 0.1.
					if (world instanceof ServerWorld)
						((ServerWorld) world).func_195598_a(DayFairyParticlesParticle.particle, i, j + 1, k, 5, 1, 1, 1, 0.1);
					{
						Entity _ent = entity;
						// The command only runs server side with a non-null server, from a source
						// raised to permission level 4. It gives burnout for 3 seconds at
						// amplifier 0 with hidden particles to every entity within 1.6 blocks, and
						// the player sits at distance 0 so it is included.
						if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
							_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
									_ent.func_195051_bN().func_197031_a().func_197033_a(4),
									"effect give @e[distance=..1.6] creraces:burnout_effect 3 0 true");
						}
					}
					// After the area command, BurnoutEffectPotionEffect.potion is passed to the
					// player alone, and func_70066_B is called on the entity last.
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195063_d(BurnoutEffectPotionEffect.potion);
					entity.func_70066_B();
				}
			} else if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).RaceRanking == 2) {
				if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).RaceAbilityToggle == 1) {
					// Rank 2, toggle 1: the same pair of effects as rank 1, but the first effect's
					// amplifier is 2 instead of 1.
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, 10, 2, (false), (false)));
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76438_s, 10, 1, (false), (false)));
				} else if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).RaceAbilityToggle == 2) {
					// Rank 2, toggle 2: the first effect rises to amplifier 1, and a particle type
					// from ParticleTypes replaces the day-fairy one. The command and the two
					// player calls match rank 1.
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76420_g, 10, 1, (false), (false)));
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, 10, 0, (false), (false)));
					if (world instanceof ServerWorld)
						((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, i, j + 1, k, 5, 1, 1, 1, 0.1);
					{
						Entity _ent = entity;
						if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
							_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
									_ent.func_195051_bN().func_197031_a().func_197033_a(4),
									"effect give @e[distance=..1.6] creraces:burnout_effect 3 0 true");
						}
					}
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195063_d(BurnoutEffectPotionEffect.potion);
					entity.func_70066_B();
				}
			}
		}
	}
}
