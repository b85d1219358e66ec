/*
 * Sets the mod up in the order the loader drives it. Construction registers three network messages
 * on one channel and subscribes this object to the mod event bus. Common setup registers the
 * player capability, and client setup adds the screens and the key binding. The registry events
 * then add the blocks, items, effects, particles and container types that other classes keep in
 * static fields. Both sides run this constructor, so the message ids given here match on client
 * and server only while both run the same code.
 */
package mc.sayda.creraces;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import mc.sayda.creraces.block.BlessedWaterBlock;
import mc.sayda.creraces.gui.CreracesModGui;
import mc.sayda.creraces.item.DryadAppleItem;
import mc.sayda.creraces.item.EnchantedDryadAppleItem;
import mc.sayda.creraces.item.FireResistanceChipItem;
import mc.sayda.creraces.item.GolemRuneItem;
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
import mc.sayda.creraces.item.RaceSelectItem;
import mc.sayda.creraces.item.StrengthChip1Item;
import mc.sayda.creraces.item.StrengthChip2Item;
import mc.sayda.creraces.item.StrengthChip3Item;
import mc.sayda.creraces.item.StrengthChip4Item;
import mc.sayda.creraces.item.WaterResistanceChipItem;
import mc.sayda.creraces.keybind.RaceAbilityKeyBinding;
import mc.sayda.creraces.particle.DayFairyParticlesParticle;
import mc.sayda.creraces.particle.SpringFairyParticlesParticle;
import mc.sayda.creraces.particle.SummerFairyParticlesParticle;
import mc.sayda.creraces.potion.BurnoutEffectPotionEffect;
import mc.sayda.creraces.potion.FriendOfTheForestEffectPotionEffect;
import mc.sayda.creraces.potion.ThornsEffectPotionEffect;
import mc.sayda.creraces.potion.WaterResistanceEffectPotionEffect;

import net.minecraft.block.Block;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.Item;
import net.minecraft.particles.ParticleType;
import net.minecraft.potion.Effect;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

/**
 * The mod's start: the game constructs it, and it registers the mod's content, screens and
 * network messages.
 */
@Mod(CreracesMod.MODID)
public class CreracesMod {
	public static final String MODID = "creraces";
	public static final Logger LOGGER = LogManager.getLogger(CreracesMod.class);
	/**
	 * Both ends of a connection report this string, and the acceptors below refuse a peer whose
	 * string differs. Raising it when a message's layout changes makes mismatched builds refuse to
	 * connect instead of misreading packets.
	 */
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * The channel is named creraces:creraces. The supplier gives this side's version, and the
	 * client and server acceptors each take only an exact match with it.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION,
			PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

	public CreracesMod() {
		// Each message type gets a fixed discriminator from 0 to 2, which is written into every
		// packet. Reusing an id, or mapping it to a different type on one side, would decode
		// packets as the wrong class. Each registration gives the encoder, the decoding
		// constructor and the handler.
		PACKET_HANDLER.registerMessage(0, CreracesModVariables.PlayerVariablesSyncMessage.class, CreracesModVariables.PlayerVariablesSyncMessage::buffer,
				CreracesModVariables.PlayerVariablesSyncMessage::new, CreracesModVariables.PlayerVariablesSyncMessage::handler);
		PACKET_HANDLER.registerMessage(1, CreracesModGui.ButtonPressedMessage.class, CreracesModGui.ButtonPressedMessage::buffer,
				CreracesModGui.ButtonPressedMessage::new, CreracesModGui.ButtonPressedMessage::handler);
		PACKET_HANDLER.registerMessage(2, RaceAbilityKeyBinding.KeyBindingPressedMessage.class, RaceAbilityKeyBinding.KeyBindingPressedMessage::buffer,
				RaceAbilityKeyBinding.KeyBindingPressedMessage::new, RaceAbilityKeyBinding.KeyBindingPressedMessage::handler);
		// Without this call, none of the @SubscribeEvent instance methods below would receive the
		// setup or registry events.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	/**
	 * Runs on both sides. The capability has to be registered here, before any player is created,
	 * because the provider reads the injected capability field as soon as it is attached.
	 */
	@SubscribeEvent
	public void init(FMLCommonSetupEvent event) {
		CreracesModVariables.register();
	}

	/**
	 * Fires only on the physical client, so the screen factories and the key binding, which use
	 * client classes, are never reached on a dedicated server.
	 */
	@SubscribeEvent
	public void clientLoad(FMLClientSetupEvent event) {
		CreracesModGui.registerScreens();
		RaceAbilityKeyBinding.registerKey();
	}

	@SubscribeEvent
	public void registerBlocks(RegistryEvent.Register<Block> event) {
		event.getRegistry().register(BlessedWaterBlock.block);
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		// Each item class keeps its instance in a static field named block, created when the class
		// first loads. An item class left out of this list is not registered by this method.
		event.getRegistry().registerAll(RaceSelectItem.block, GolemRuneItem.block, DryadAppleItem.block, EnchantedDryadAppleItem.block, FireResistanceChipItem.block,
				HealthRegenChipItem.block, NightVisionChipItem.block, WaterResistanceChipItem.block, JumpChip1Item.block, JumpChip2Item.block,
				JumpChip3Item.block, JumpChip4Item.block, MovementChip1Item.block, MovementChip2Item.block, MovementChip3Item.block,
				MovementChip4Item.block, StrengthChip1Item.block, StrengthChip2Item.block, StrengthChip3Item.block, StrengthChip4Item.block);
	}

	@SubscribeEvent
	public void registerEffects(RegistryEvent.Register<Effect> event) {
		// The effect classes each hold their instance in a static field named potion, and these
		// join the effect registry here.
		event.getRegistry().registerAll(BurnoutEffectPotionEffect.potion, FriendOfTheForestEffectPotionEffect.potion, ThornsEffectPotionEffect.potion,
				WaterResistanceEffectPotionEffect.potion);
	}

	@SubscribeEvent
	public void registerParticles(RegistryEvent.Register<ParticleType<?>> event) {
		// Each particle class holds its type in a static field named particle, registered here so
		// the types exist before anything spawns them.
		event.getRegistry().registerAll(DayFairyParticlesParticle.particle, SpringFairyParticlesParticle.particle, SummerFairyParticlesParticle.particle);
	}

	@SubscribeEvent
	public void registerContainers(RegistryEvent.Register<ContainerType<?>> event) {
		// Registers the container types that Gui classes have already added to CreracesModGui's
		// list. A Gui class whose static field has not been initialised by this point is not in
		// that list, so it is skipped.
		CreracesModGui.registerContainers(event.getRegistry());
	}
}
