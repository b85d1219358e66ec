/*
 * Turns the given entity into race 5.2 with Size 0.2. Scale commands read the stored Size back to
 * set width and height, and further commands halve motion, set reach to 3, set max health to 6 and
 * give fairy wings. It completes the played_night_fairy advancement, allows flight only while the
 * world is not raining, and closes the open screen. On a first race choice a player is forced into
 * survival, moved to the overworld spawn and announced. The chosen flag is then set and one
 * selector item is taken. Unlike the other race procedures here, it also needs the world, and it
 * writes no faction.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;
import mc.sayda.creraces.item.RaceSelectItem;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.server.SChangeGameStatePacket;
import net.minecraft.network.play.server.SPlayEntityEffectPacket;
import net.minecraft.network.play.server.SPlaySoundEventPacket;
import net.minecraft.network.play.server.SPlayerAbilitiesPacket;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

/**
 * Turns the entity into the Night Fairy race: race 5.2, size 0.2, with reduced motion, 6 max
 * health and fairy wings.
 */
public class MakeNightFairyProcedure {

	/**
	 * Both "world" and "entity" must be non-null. World is checked first, so a missing world stops
	 * the procedure before the entity is examined. A warning is logged only when a key is absent.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				CreracesMod.LOGGER.warn("Failed to load dependency world for procedure MakeNightFairy!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure MakeNightFairy!");
			return;
		}
		// The world supplies the weather state that decides whether flight is allowed.
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// Clears the living entity's active effects before the race is applied.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195061_cb();
		{
			// 5.2 is later compared with == against the same literal. This write must stay in
			// place for the first-time block to run.
			double _setval = 5.2;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.IsRace = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// The scale commands below read this value back. With Size 0.2 they run "scale set
			// pehkui:width 0.2 <name>" and the matching height command.
			double _setval = 0.2;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Size = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null)
			entity.field_70170_p.func_73046_m().func_195571_aL()
					.func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4), "scale set pehkui:width "
							+ (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CreracesModVariables.PlayerVariables())).Size + " "
							+ entity.func_195047_I_());
		// Height reuses the stored Size, so width and height shrink together. If the capability is
		// absent, the default PlayerVariables Size is used.
		if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null)
			entity.field_70170_p.func_73046_m().func_195571_aL()
					.func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4), "scale set pehkui:height "
							+ (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CreracesModVariables.PlayerVariables())).Size + " "
							+ entity.func_195047_I_());
		// Commands target the entity by its scoreboard name, the plain name that a selector
		// resolves, not its display name with any team prefix.
		if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null)
			entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4),
					"scale set pehkui:motion 0.5 " + entity.func_195047_I_());
		// Sets the base reach distance attribute to 3.
		if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null)
			entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4),
					"attribute " + entity.func_195047_I_() + " forge:reach_distance base set 3");
		// 6 health points is three hearts, replacing any earlier base value.
		if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null)
			entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4),
					"attribute " + entity.func_195047_I_() + " minecraft:generic.max_health base set 6");
		// Like the other commands, this runs only on the server, at level 4, targeting the
		// scoreboard name.
		if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null)
			entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4),
					"wings give " + entity.func_195047_I_() + " wings:fairy_wings");
		// Grants each remaining criterion so the advancement is complete. It does nothing if the
		// advancement is already done.
		if (entity instanceof ServerPlayerEntity) {
			Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
					.func_192778_a(new ResourceLocation("creraces:played_night_fairy"));
			// Progress is read once, and the loop below grants from its remaining-criteria set.
			AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
			if (!_ap.func_192105_a()) {
				for (String _criterion : _ap.func_192107_d())
					((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
			}
		}
		// Flight is allowed only while the world info reports no rain, and the ability change is
		// then sent to the client. This is set again after the survival switch below.
		if (entity instanceof PlayerEntity) {
			((PlayerEntity) entity).field_71075_bZ.field_75101_c = !world.func_72912_H().func_76059_o();
			((PlayerEntity) entity).func_71016_p();
		}
		// Closes the player's open screen.
		if (entity instanceof PlayerEntity){((PlayerEntity) entity).func_71053_j();}
		// First-time setup runs only when no race was chosen yet and IsRace still equals the
		// literal 5.2 set above, so it must precede setting HasChoosenRace.
		if (!((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).HasChoosenRace)
				&& ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 5.2)) {
			// Forces survival mode before the move so the abilities packet sent after the teleport
			// carries survival abilities; survival takes flight away, so the fairy's flight is set again.
			if (entity instanceof PlayerEntity) {
				((PlayerEntity) entity).func_71033_a(GameType.SURVIVAL);
				((PlayerEntity) entity).field_71075_bZ.field_75101_c = !world.func_72912_H().func_76059_o();
			}
			// move the player to the overworld spawn point
			if (!entity.field_70170_p.field_72995_K && entity instanceof ServerPlayerEntity) {
				// The destination is always the overworld, whichever dimension the player is in.
				RegistryKey<World> destinationType = World.field_234918_g_;
				// Looks up the overworld through the player's server.
				ServerWorld nextWorld = ((ServerPlayerEntity) entity).func_184102_h().func_71218_a(destinationType);
				// If the overworld cannot be found, the player stays where they are, but the
				// announcement below still runs. Otherwise the player is sent a game-state packet
				// and teleported one block above the overworld spawn point with yaw and pitch
				// kept. Abilities are then resent.
				if (nextWorld != null) {
					((ServerPlayerEntity) entity).field_71135_a
							.func_147359_a(new SChangeGameStatePacket(SChangeGameStatePacket.field_241768_e_, 0));
					((ServerPlayerEntity) entity).func_200619_a(nextWorld,
							nextWorld.func_241135_u_().func_177958_n(),
							nextWorld.func_241135_u_().func_177956_o() + 1, nextWorld.func_241135_u_().func_177952_p(),
							entity.field_70177_z, entity.field_70125_A);
					((ServerPlayerEntity) entity).field_71135_a.func_147359_a(new SPlayerAbilitiesPacket(((ServerPlayerEntity) entity).field_71075_bZ));
					// Resends each active effect after the move so the client shows them again.
					for (EffectInstance effectinstance : ((ServerPlayerEntity) entity).func_70651_bq()) {
						((ServerPlayerEntity) entity).field_71135_a
								.func_147359_a(new SPlayEntityEffectPacket(entity.func_145782_y(), effectinstance));
					}
					((ServerPlayerEntity) entity).field_71135_a
							.func_147359_a(new SPlaySoundEventPacket(1032, BlockPos.field_177992_a, 0, false));
				}
			}
			// The announcement runs on the server only and stays inside the first-choice block.
			if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null)
				entity.field_70170_p.func_73046_m().func_195571_aL()
						.func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4), "say is now a Night Fairy");
		}
		{
			// Flagging the race as chosen here keeps later calls out of the survival switch, the
			// teleport and the announcement.
			boolean _setval = true;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.HasChoosenRace = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Takes at most one item of the selector's item type, matched by item alone. The crafting
		// grid is passed in as well.
		if (entity instanceof PlayerEntity) {
			ItemStack _stktoremove = new ItemStack(RaceSelectItem.block);
			((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
					((PlayerEntity) entity).field_71069_bz.func_234641_j_());
		}
	}
}
