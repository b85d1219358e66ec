/*
 * On each player tick's END phase, the player's position, world and entity go into a dependency
 * map that executeProcedure validates before acting. For players whose IsRace equals 5.3, it
 * requests spring-fairy particles at the player's position on every tick. It then reads a value
 * for the player's block position, multiplies it by 100 and picks one of four tiers at the
 * cut-offs 15, 50 and 90. Each tier runs a motion scale command for the player and hands out a
 * 10-tick effect. Only the tier above 50 and up to 90 uses the 0.55 scale and a different effect;
 * the other three are identical.
 */
package mc.sayda.creraces.procedures;

import java.util.HashMap;
import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;
import mc.sayda.creraces.particle.SpringFairyParticlesParticle;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class IfSpringFairyProcedure {
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// Only the END phase continues, so one pass per tick event reaches the procedure.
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
	 * The five keys are checked in a fixed order. An absent key warns and returns, and a key
	 * mapped to null just returns.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				CreracesMod.LOGGER.warn("Failed to load dependency world for procedure IfSpringFairy!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				CreracesMod.LOGGER.warn("Failed to load dependency x for procedure IfSpringFairy!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				CreracesMod.LOGGER.warn("Failed to load dependency y for procedure IfSpringFairy!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				CreracesMod.LOGGER.warn("Failed to load dependency z for procedure IfSpringFairy!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure IfSpringFairy!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Integer and Double inputs are both accepted; the block below is floored, so x = -0.5
		// maps to block -1.
		double i = (dependencies.get("x") instanceof Integer) ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double j = (dependencies.get("y") instanceof Integer) ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double k = (dependencies.get("z") instanceof Integer) ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// A missing capability falls back to a new PlayerVariables. The lookup runs again for
		// every later read.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 5.3) {
			// Particles are only requested on a ServerWorld, at the player's own y, with the
			// values 1, 0.05, 0.11, 0.05 and 0.01.
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(SpringFairyParticlesParticle.particle, i, j + 0, k, 1, 0.05, 0.11, 0.05, 0.01);
			// The tiers are tested in ascending order, so the first cut-off the scaled value does
			// not exceed wins. A value of 0.1 gives 10 and the first tier, 0.4 gives 40 and the
			// second, 0.7 gives 70 and the third, and 0.95 gives 95 and the else branch.
			if ((world.func_226691_t_(new BlockPos(i, j, k))
					.func_225486_c(new BlockPos(i, j, k))
					* 100) <= 15) {
				{
					Entity _ent = entity;
					if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
						// This is sent as a server command at level 4. It targets the player by
						// scoreboard name.
						_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
								_ent.func_195051_bN().func_197031_a().func_197033_a(4),
								"scale set pehkui:motion 0.5 " + entity.func_195047_I_());
					}
				}
				// Every effect in this file is a 10-tick EffectInstance at amplifier 0, with the
				// ambient and particle flags false.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76437_t, 10, 0, (false), (false)));
			} else if ((world.func_226691_t_(new BlockPos(i, j, k))
					.func_225486_c(new BlockPos(i, j, k))
					* 100) <= 50) {
				{
					// The second tier repeats the first tier's 0.5 scale and its effect exactly.
					Entity _ent = entity;
					if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
						_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
								_ent.func_195051_bN().func_197031_a().func_197033_a(4),
								"scale set pehkui:motion 0.5 " + entity.func_195047_I_());
					}
				}
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76437_t, 10, 0, (false), (false)));
			} else if ((world.func_226691_t_(new BlockPos(i, j, k))
					.func_225486_c(new BlockPos(i, j, k))
					* 100) <= 90) {
				{
					// Only this tier sets the motion scale to 0.55, and it gives a different
					// effect from the Effects table.
					Entity _ent = entity;
					if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
						_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
								_ent.func_195051_bN().func_197031_a().func_197033_a(4),
								"scale set pehkui:motion 0.55 " + entity.func_195047_I_());
					}
				}
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, 10, 0, (false), (false)));
			} else {
				{
					// Above 90, the player gets the same 0.5 scale and the same effect as the two
					// lowest tiers.
					Entity _ent = entity;
					if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
						_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
								_ent.func_195051_bN().func_197031_a().func_197033_a(4),
								"scale set pehkui:motion 0.5 " + entity.func_195047_I_());
					}
				}
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76437_t, 10, 0, (false), (false)));
			}
		}
	}
}
