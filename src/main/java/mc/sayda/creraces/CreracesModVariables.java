/*
 * Keeps one race-state object per player, attached as a Forge capability whenever a player entity
 * is created. It converts that object to and from a compound tag. The sync message reuses the same
 * conversion as its payload, so writeNBT and readNBT together define the wire format.
 * syncPlayerVariables sends the whole object to the owning client. The client handler then copies
 * the values into that player's own object instead of replacing it.
 */
package mc.sayda.creraces;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

/**
 * The race state each player carries: a capability on the player of each side, whose server copy
 * is sent to the client by syncPlayerVariables.
 */
public class CreracesModVariables {
	/**
	 * Forge fills this field in once the capability is registered during common setup. It stays
	 * null until then, so nothing may read it earlier.
	 */
	@CapabilityInject(PlayerVariables.class)
	public static Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = null;

	static void register() {
		// Ties the capability to the storage below and to the no-argument constructor. That
		// constructor builds the default instance each new player receives.
		CapabilityManager.INSTANCE.register(PlayerVariables.class, new PlayerVariablesStorage(), PlayerVariables::new);
	}

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilityProvider {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Only player entities get the variables. Any other entity passes through untouched.
			if (event.getObject() instanceof PlayerEntity)
				event.addCapability(new ResourceLocation(CreracesMod.MODID, "player_variables"), new PlayerVariablesProvider());
		}

		/**
		 * The bound method reference reads PLAYER_VARIABLES_CAPABILITY when the provider is built,
		 * so a player created before injection throws a NullPointerException here. The instance
		 * itself is made on the first lookup and then kept for that player.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(PLAYER_VARIABLES_CAPABILITY::getDefaultInstance);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any other capability is answered with empty, so unrelated lookups fall through. The
			// cast holds because cap has just been matched by identity.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}
	}

	/**
	 * Turns the variables into one compound tag keyed by field name, and back again. The sync
	 * message uses these same two methods, so this key list is also the network format.
	 */
	private static class PlayerVariablesStorage implements Capability.IStorage<PlayerVariables> {
		@Override
		public INBT writeNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side) {
			CompoundNBT nbt = new CompoundNBT();
			// Doubles, booleans and strings are each written with the tag method that matches
			// their type. A new field must be added here, in readNBT and in PlayerVariables, or it
			// will stay at its default on the receiving side.
			nbt.func_74780_a("IsRace", instance.IsRace);
			nbt.func_74780_a("Faction", instance.Faction);
			nbt.func_74780_a("Size", instance.Size);
			nbt.func_74780_a("Size1", instance.Size1);
			nbt.func_74780_a("RaceRanking", instance.RaceRanking);
			nbt.func_74780_a("RaceAbilityToggle", instance.RaceAbilityToggle);
			nbt.func_74757_a("HasChoosenRace", instance.HasChoosenRace);
			nbt.func_74757_a("HasChoosenSubRace", instance.HasChoosenSubRace);
			nbt.func_74757_a("ButtonPos", instance.ButtonPos);
			nbt.func_74780_a("InGUI", instance.InGUI);
			nbt.func_74780_a("Coins", instance.Coins);
			nbt.func_74780_a("Mana", instance.Mana);
			nbt.func_74780_a("SkillPoints", instance.SkillPoints);
			nbt.func_74780_a("Skill1Level", instance.Skill1Level);
			nbt.func_74780_a("Skill2Level", instance.Skill2Level);
			nbt.func_74780_a("Skill3Level", instance.Skill3Level);
			nbt.func_74780_a("Skill4Level", instance.Skill4Level);
			nbt.func_74780_a("Skill5Level", instance.Skill5Level);
			nbt.func_74778_a("SkillLabel1", instance.SkillLabel1);
			nbt.func_74778_a("SkillLabel2", instance.SkillLabel2);
			nbt.func_74778_a("SkillLabel3", instance.SkillLabel3);
			nbt.func_74778_a("SkillLabel4", instance.SkillLabel4);
			nbt.func_74778_a("SkillLabel5", instance.SkillLabel5);
			nbt.func_74780_a("SkillSelect", instance.SkillSelect);
			nbt.func_74780_a("QuickSkill", instance.QuickSkill);
			nbt.func_74780_a("QuickSkill1", instance.QuickSkill1);
			nbt.func_74780_a("QuickSkill2", instance.QuickSkill2);
			nbt.func_74780_a("PassiveStacks", instance.PassiveStacks);
			nbt.func_74780_a("PassiveCooldown", instance.PassiveCooldown);
			nbt.func_74780_a("UltimateCooldown", instance.UltimateCooldown);
			nbt.func_74780_a("UltimateCooldown2", instance.UltimateCooldown2);
			nbt.func_74780_a("AirBubbles", instance.AirBubbles);
			nbt.func_74780_a("LookY", instance.LookY);
			nbt.func_74780_a("AD1", instance.AD1);
			nbt.func_74780_a("AP1", instance.AP1);
			nbt.func_74780_a("AH1", instance.AH1);
			nbt.func_74778_a("RaceStringInput", instance.RaceStringInput);
			nbt.func_74757_a("ShowRaceOverlay", instance.ShowRaceOverlay);
			return nbt;
		}

		@Override
		public void readNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side, INBT inbt) {
			// Assumes the tag came from writeNBT. A tag that is not a compound throws
			// ClassCastException.
			CompoundNBT nbt = (CompoundNBT) inbt;
			// Keys are read back under the same names writeNBT used. A misspelt key does not
			// throw, so the mistake shows up only as a lost value.
			instance.IsRace = nbt.func_74769_h("IsRace");
			instance.Faction = nbt.func_74769_h("Faction");
			instance.Size = nbt.func_74769_h("Size");
			instance.Size1 = nbt.func_74769_h("Size1");
			instance.RaceRanking = nbt.func_74769_h("RaceRanking");
			instance.RaceAbilityToggle = nbt.func_74769_h("RaceAbilityToggle");
			instance.HasChoosenRace = nbt.func_74767_n("HasChoosenRace");
			instance.HasChoosenSubRace = nbt.func_74767_n("HasChoosenSubRace");
			instance.ButtonPos = nbt.func_74767_n("ButtonPos");
			instance.InGUI = nbt.func_74769_h("InGUI");
			instance.Coins = nbt.func_74769_h("Coins");
			instance.Mana = nbt.func_74769_h("Mana");
			instance.SkillPoints = nbt.func_74769_h("SkillPoints");
			instance.Skill1Level = nbt.func_74769_h("Skill1Level");
			instance.Skill2Level = nbt.func_74769_h("Skill2Level");
			instance.Skill3Level = nbt.func_74769_h("Skill3Level");
			instance.Skill4Level = nbt.func_74769_h("Skill4Level");
			instance.Skill5Level = nbt.func_74769_h("Skill5Level");
			instance.SkillLabel1 = nbt.func_74779_i("SkillLabel1");
			instance.SkillLabel2 = nbt.func_74779_i("SkillLabel2");
			instance.SkillLabel3 = nbt.func_74779_i("SkillLabel3");
			instance.SkillLabel4 = nbt.func_74779_i("SkillLabel4");
			instance.SkillLabel5 = nbt.func_74779_i("SkillLabel5");
			instance.SkillSelect = nbt.func_74769_h("SkillSelect");
			instance.QuickSkill = nbt.func_74769_h("QuickSkill");
			instance.QuickSkill1 = nbt.func_74769_h("QuickSkill1");
			instance.QuickSkill2 = nbt.func_74769_h("QuickSkill2");
			instance.PassiveStacks = nbt.func_74769_h("PassiveStacks");
			instance.PassiveCooldown = nbt.func_74769_h("PassiveCooldown");
			instance.UltimateCooldown = nbt.func_74769_h("UltimateCooldown");
			instance.UltimateCooldown2 = nbt.func_74769_h("UltimateCooldown2");
			instance.AirBubbles = nbt.func_74769_h("AirBubbles");
			instance.LookY = nbt.func_74769_h("LookY");
			instance.AD1 = nbt.func_74769_h("AD1");
			instance.AP1 = nbt.func_74769_h("AP1");
			instance.AH1 = nbt.func_74769_h("AH1");
			instance.RaceStringInput = nbt.func_74779_i("RaceStringInput");
			instance.ShowRaceOverlay = nbt.func_74767_n("ShowRaceOverlay");
		}
	}

	/**
	 * Plain public fields holding the defaults a new player starts with. Any code may change them
	 * directly, but a change reaches the client only through syncPlayerVariables.
	 */
	public static class PlayerVariables {
		public double IsRace = 0;
		public double Faction = 0;
		public double Size = 0;
		public double Size1 = 0;
		public double RaceRanking = 0;
		public double RaceAbilityToggle = 0;
		public boolean HasChoosenRace = false;
		public boolean HasChoosenSubRace = false;
		public boolean ButtonPos = false;
		public double InGUI = 0;
		public double Coins = 0;
		public double Mana = 0;
		public double SkillPoints = 0;
		public double Skill1Level = 0;
		public double Skill2Level = 0;
		public double Skill3Level = 0;
		public double Skill4Level = 0;
		public double Skill5Level = 0;
		/**
		 * The labels start as empty strings rather than null, so a fresh object has a value for
		 * each string write.
		 */
		public String SkillLabel1 = "";
		public String SkillLabel2 = "";
		public String SkillLabel3 = "";
		public String SkillLabel4 = "";
		public String SkillLabel5 = "";
		public double SkillSelect = 0;
		public double QuickSkill = 0;
		public double QuickSkill1 = 0;
		public double QuickSkill2 = 0;
		public double PassiveStacks = 0;
		public double PassiveCooldown = 0;
		public double UltimateCooldown = 0;
		public double UltimateCooldown2 = 0;
		public double AirBubbles = 0;
		public double LookY = 0;
		public double AD1 = 0;
		public double AP1 = 0;
		public double AH1 = 0;
		public String RaceStringInput = "";
		public boolean ShowRaceOverlay = false;

		/** Sends the server's values to the player's client; on the client it does nothing. */
		public void syncPlayerVariables(Entity entity) {
			// Only a server player has a connection to send on. On the client the check fails and
			// nothing is sent. The message wraps this very object rather than a copy.
			if (entity instanceof ServerPlayerEntity)
				CreracesMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) entity), new PlayerVariablesSyncMessage(this));
		}
	}

	/**
	 * Carries the full set of variables every time, not only the fields that changed.
	 */
	public static class PlayerVariablesSyncMessage {
		public PlayerVariables data;

		/**
		 * The decoding constructor reads one compound tag and fills a fresh PlayerVariables,
		 * rather than the receiving player's own object.
		 */
		public PlayerVariablesSyncMessage(PacketBuffer buffer) {
			this.data = new PlayerVariables();
			// The capability and side arguments are passed as null because the storage methods
			// never read them.
			new PlayerVariablesStorage().readNBT(null, this.data, null, buffer.func_150793_b());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, PacketBuffer buffer) {
			// The encoder writes the compound that writeNBT builds. The cast holds because
			// writeNBT returns the CompoundNBT it created.
			buffer.func_150786_a((CompoundNBT) new PlayerVariablesStorage().writeNBT(null, message.data, null));
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// enqueueWork moves the copy onto the main game thread, so the player's capability is
			// not touched from the network thread.
			context.enqueueWork(() -> {
				// Acts only when the packet is received on the client. A packet reaching the
				// server is marked handled but changes nothing.
				if (!context.getDirection().getReceptionSide().isServer()) {
					PlayerVariablesStorage storage = new PlayerVariablesStorage();
					// Keeps the client player's existing capability object and overwrites its
					// fields with a write-then-read round trip, so code holding that object sees
					// the new values. If the player has no such capability, nothing happens.
					Minecraft.func_71410_x().field_71439_g.getCapability(PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(variables -> storage.readNBT(null, variables, null, storage.writeNBT(null, message.data, null)));
				}
			});
			// Marked handled straight away, before the queued work runs, so Forge does not report
			// the packet as unhandled.
			context.setPacketHandled(true);
		}
	}
}
