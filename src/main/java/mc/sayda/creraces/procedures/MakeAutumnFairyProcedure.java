/*
 * Turns a player into the race stored as IsRace 5.5. It clears effects, writes race and size into
 * the synced capability, and issues server commands that set scale, reach, max health and wings.
 * It also completes an advancement, adjusts flight and closes the open screen. The first time the
 * race is chosen, it also switches to survival, moves the player to the overworld spawn and
 * announces the change. It then marks the race as chosen and consumes one race-selection item.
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

public class MakeAutumnFairyProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				CreracesMod.LOGGER.warn("Failed to load dependency world for procedure MakeAutumnFairy!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure MakeAutumnFairy!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// Removes the entity's active effects before the new race is applied.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195061_cb();
		// Each capability write is followed by a sync, so the client sees the new value before the
		// scale commands below read it back.
		double isRace = 5.5;
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.IsRace = isRace;
			capability.syncPlayerVariables(entity);
		});
		// Size is stored first and then read back into the commands. With the capability present,
		// the width command becomes "scale set pehkui:width 0.2 " followed by the scoreboard name.
		double size = 0.2;
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Size = size;
			capability.syncPlayerVariables(entity);
		});
		{
			Entity _ent = entity;
			// Commands run only on the server side with a server available, using the entity's own
			// command source raised to permission level 4.
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
				// When the capability is absent, the value read back here is the default
				// PlayerVariables' Size, not 0.2.
				_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a()
						.func_197033_a(4), "scale set pehkui:width "
								+ (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new CreracesModVariables.PlayerVariables())).Size + " "
								+ entity.func_195047_I_());
			}
		}
		{
			Entity _ent = entity;
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
				_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a()
						.func_197033_a(4), "scale set pehkui:height "
								+ (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new CreracesModVariables.PlayerVariables())).Size + " "
								+ entity.func_195047_I_());
			}
		}
		{
			// Motion scale is a fixed 0.5 and is not taken from the capability.
			Entity _ent = entity;
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
				_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a()
						.func_197033_a(4),
						"scale set pehkui:motion 0.5 " + entity.func_195047_I_());
			}
		}
		{
			Entity _ent = entity;
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
				// The entity is addressed by its scoreboard name, which resolves as a target
				// whatever its display name shows.
				_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a()
						.func_197033_a(4), "attribute " + entity.func_195047_I_()
								+ " forge:reach_distance base set 3");
			}
		}
		{
			// Max health base is set to 6. Reach was set to base 3 just before.
			Entity _ent = entity;
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
				_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a()
						.func_197033_a(4), "attribute " + entity.func_195047_I_()
								+ " minecraft:generic.max_health base set 6");
			}
		}
		{
			Entity _ent = entity;
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
				_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a()
						.func_197033_a(4),
						"wings give " + entity.func_195047_I_() + " wings:monarch_butterfly_wings_bottle");
			}
		}
		// Completes the advancement by granting each criterion still remaining. An advancement
		// that is already done is left untouched.
		if (entity instanceof ServerPlayerEntity) {
			Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
					.func_192778_a(new ResourceLocation("creraces:played_autumn_fairy"));
			AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
			if (!_ap.func_192105_a()) {
				for (String _criterion : _ap.func_192107_d())
					((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
			}
		}
		// Flight permission is set from the negation of a world-info flag, and the updated
		// abilities are sent to the client.
		if (entity instanceof PlayerEntity) {
			((PlayerEntity) entity).field_71075_bZ.field_75101_c = !world.func_72912_H().func_76059_o();
			((PlayerEntity) entity).func_71016_p();
		}
		// Closes whatever screen the player has open.
		if (entity instanceof PlayerEntity)
			((PlayerEntity) entity).func_71053_j();
		// HasChoosenRace is still false here on a first choice, because it is only set true
		// further down. Moving that write above this test would skip the survival switch, the
		// teleport and the announcement.
		if ((!(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).HasChoosenRace)
				&& ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 5.5)) {
			// Survival takes flight away, so the fairy's flight is set again.
			if (entity instanceof PlayerEntity) {
				((PlayerEntity) entity).func_71033_a(GameType.SURVIVAL);
				((PlayerEntity) entity).field_71075_bZ.field_75101_c = !world.func_72912_H().func_76059_o();
			}
			{
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent instanceof ServerPlayerEntity) {
					// The destination is always the overworld, whatever dimension the player is
					// in.
					RegistryKey<World> destinationType = World.field_234918_g_;
					ServerWorld nextWorld = _ent.func_184102_h().func_71218_a(destinationType);
					// The player lands one block above the overworld spawn point and keeps their
					// current yaw and pitch. The game-state packet is sent before the move.
					if (nextWorld != null) {
						((ServerPlayerEntity) _ent).field_71135_a.func_147359_a(
								new SChangeGameStatePacket(SChangeGameStatePacket.field_241768_e_, 0));
						((ServerPlayerEntity) _ent).func_200619_a(nextWorld, nextWorld.func_241135_u_().func_177958_n(),
								nextWorld.func_241135_u_().func_177956_o() + 1, nextWorld.func_241135_u_().func_177952_p(),
								_ent.field_70177_z, _ent.field_70125_A);
						((ServerPlayerEntity) _ent).field_71135_a
								.func_147359_a(new SPlayerAbilitiesPacket(((ServerPlayerEntity) _ent).field_71075_bZ));
						// After the move, abilities and each active effect are resent so the
						// client's view matches the server's.
						for (EffectInstance effectinstance : ((ServerPlayerEntity) _ent).func_70651_bq())
							((ServerPlayerEntity) _ent).field_71135_a.func_147359_a(
									new SPlayEntityEffectPacket(_ent.func_145782_y(), effectinstance));
						((ServerPlayerEntity) _ent).field_71135_a.func_147359_a(
								new SPlaySoundEventPacket(1032, new BlockPos(0, 0, 0), 0, false));
					}
				}
			}
			{
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
					// The say command broadcasts the announcement under the player's name.
					_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN()
							.func_197031_a().func_197033_a(4),
							"say is now a Autumn Fairy");
				}
			}
		}
		// Set after the first-choice block, so later calls skip that block.
		boolean hasChosenRace = true;
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.HasChoosenRace = hasChosenRace;
			capability.syncPlayerVariables(entity);
		});
		// Removes at most one matching stack entry. Matching compares only the item type, so any
		// race-selection item qualifies whatever its NBT.
		if (entity instanceof PlayerEntity) {
			ItemStack _stktoremove = new ItemStack(RaceSelectItem.block);
			((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
					((PlayerEntity) entity).field_71069_bz.func_234641_j_());
		}
	}
}
