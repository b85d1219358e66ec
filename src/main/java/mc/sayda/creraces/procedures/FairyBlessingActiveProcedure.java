/*
 * Gives one entity a short blessing when its Faction is above 0 or it is a TameableEntity whose
 * func_70909_n returns true. It applies two brief effects to the entity, then runs two server
 * commands from its position. One spawns a one-tick regeneration cloud and the other grants
 * regeneration to every entity within 2.6 blocks. No event subscriber is attached here, so callers
 * pass the entity under the key "entity".
 */
package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

public class FairyBlessingActiveProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure FairyBlessingActive!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// A Faction above 0 qualifies any entity on its own. An entity without the capability
		// falls back to a new PlayerVariables and then relies on the tameable check. A Faction of
		// zero or below does not count.
		if (((((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).Faction > 0
				|| (entity instanceof TameableEntity && ((TameableEntity) entity).func_70909_n()))))) {
			// Both effects last 10 ticks at amplifier 0 with both flag arguments false, so they
			// lapse quickly unless the procedure runs again. The instanceof checks keep non-living
			// entities out of the cast.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, 10, 0, (false), (false)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76444_x, 10, 0, (false), (false)));
			{
				Entity _ent = entity;
				// Commands run only when the world is not client-side and a server is available.
				// They run from the entity's own command source at level 4, so ~ and distance
				// selectors are measured from the entity.
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
					_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
							"summon area_effect_cloud ~ ~0.1 ~ {Particle:bubble_pop,Radius:2f,Duration:1,Potion:\"minecraft:regeneration\"}");
				}
			}
			{
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
					// The selector includes the blessed entity itself and gives 5 seconds of
					// regeneration at level 0; the trailing true hides the effect particles.
					_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
							"effect give @e[distance=..2.6] minecraft:regeneration 5 0 true");
				}
			}
		}
	}
}
