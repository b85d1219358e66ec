/*
 * On each player tick's END phase, the position, world and entity are put into a dependency map
 * for executeProcedure, which acts only on players whose IsRace equals 5.4. Those players get
 * summer-fairy particles on every tick. A value read at their block position, scaled by 100, then
 * selects one of four tiers split at 15, 50 and 90. The motion scale goes 0.45, 0.5, 0.5 and then
 * 0.55 as the tier rises. The effects handed out differ per tier, and the third tier gives none.
 */
package mc.sayda.creraces.procedures;

import java.util.HashMap;
import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;
import mc.sayda.creraces.particle.SummerFairyParticlesParticle;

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

public class IfSummerFairyProcedure {
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// Stopping at any phase other than END keeps the work to one pass per tick event.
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
	 * The checks run in the order world, x, y, z, entity. An absent key warns and returns, and a
	 * key present but null returns without logging.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				CreracesMod.LOGGER.warn("Failed to load dependency world for procedure IfSummerFairy!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				CreracesMod.LOGGER.warn("Failed to load dependency x for procedure IfSummerFairy!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				CreracesMod.LOGGER.warn("Failed to load dependency y for procedure IfSummerFairy!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				CreracesMod.LOGGER.warn("Failed to load dependency z for procedure IfSummerFairy!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure IfSummerFairy!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Integer or Double coordinates are accepted. An Integer such as 7 becomes 7.0, and other
		// numeric types throw on the double cast.
		double i = (dependencies.get("x") instanceof Integer) ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double j = (dependencies.get("y") instanceof Integer) ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double k = (dependencies.get("z") instanceof Integer) ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// If the capability is missing, a fresh PlayerVariables is compared instead, and each
		// later read repeats the lookup.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 5.4) {
			// Particles are only requested on a ServerWorld, at the player's own y, with the
			// values 1, 0.05, 0.11, 0.05 and 0.01.
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(SummerFairyParticlesParticle.particle, i, j + 0, k, 1, 0.05, 0.11, 0.05, 0.01);
			// Cut-offs are tested from low to high. A value of 0.1 scales to 10 and lands in the
			// first tier, 0.3 to 30 lands in the second, 0.8 to 80 lands in the third, and 0.95 to
			// 95 falls to the else branch. BlockPos floors each coordinate, so the block
			// containing the player is read.
			if ((world.func_226691_t_(new BlockPos(i, j, k))
					.func_225486_c(new BlockPos(i, j, k))
					* 100) <= 15) {
				{
					// The command only runs server side, at permission level 4, and targets the
					// player by scoreboard name.
					Entity _ent = entity;
					if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
						_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
								_ent.func_195051_bN().func_197031_a().func_197033_a(4),
								"scale set pehkui:motion 0.45 " + entity.func_195047_I_());
					}
				}
				// Only the lowest tier gives two 10-tick effects at amplifier 0: the same one as
				// the second tier, plus one more.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76437_t, 10, 0, (false), (false)));
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76438_s, 10, 0, (false), (false)));
			} else if ((world.func_226691_t_(new BlockPos(i, j, k))
					.func_225486_c(new BlockPos(i, j, k))
					* 100) <= 50) {
				{
					// The second tier uses the 0.5 scale and only the first of the lowest tier's
					// two effects.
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
					// The third tier only sets the 0.5 scale and hands out no effect.
					Entity _ent = entity;
					if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
						_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
								_ent.func_195051_bN().func_197031_a().func_197033_a(4),
								"scale set pehkui:motion 0.5 " + entity.func_195047_I_());
					}
				}
			} else {
				{
					// Above 90, the scale rises to 0.55 and a different 10-tick effect is given,
					// the same pair the spring fairy procedure uses in its 0.55 tier.
					Entity _ent = entity;
					if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
						_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
								_ent.func_195051_bN().func_197031_a().func_197033_a(4),
								"scale set pehkui:motion 0.55 " + entity.func_195047_I_());
					}
				}
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, 10, 0, (false), (false)));
			}
		}
	}
}
