/*
 * Registers a client key and, on each press while no screen is open, sends an empty message to the
 * server. The server handler runs the race ability procedure on the server thread with the
 * sender's entity, world and coordinates. registerKey must run before any key event, because
 * onKeyInput reads the keys field without a null check. The message carries no data, so the
 * decoding constructor and buffer read and write nothing.
 */
package mc.sayda.creraces.keybind;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.procedures.PrideAbilityProcedure;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.network.NetworkEvent;

/**
 * The "race ability" key (R): pressed with no screen open, it asks the server to use the player's
 * race ability (PrideAbilityProcedure, at the player's place).
 */
public class RaceAbilityKeyBinding {
	@OnlyIn(Dist.CLIENT)
	private static KeyBinding keys;

	@OnlyIn(Dist.CLIENT)
	public static void registerKey() {
		// 82 is the GLFW code for R and is only the default binding; players can rebind it, which
		// is why onKeyInput compares against keys.getKey() and not a fixed code.
		keys = new KeyBinding("key.creraces.race_ability", 82, "key.categories.creraces");
		ClientRegistry.registerKeyBinding(keys);
	}

	@Mod.EventBusSubscriber(value = Dist.CLIENT)
	private static class KeyInput {
		@SubscribeEvent
		public static void onKeyInput(InputEvent.KeyInputEvent event) {
			// Action 1 is a press (GLFW_PRESS); releases and repeats are left alone.
			if (Minecraft.func_71410_x().field_71462_r == null && event.getKey() == keys.getKey().func_197937_c() && event.getAction() == 1)
				CreracesMod.PACKET_HANDLER.sendToServer(new KeyBindingPressedMessage());
		}
	}

	public static class KeyBindingPressedMessage {
		public KeyBindingPressedMessage() {
		}

		public KeyBindingPressedMessage(PacketBuffer buffer) {
		}

		public static void buffer(KeyBindingPressedMessage message, PacketBuffer buffer) {
		}

		/**
		 * Network handlers run off the main thread, so enqueueWork defers the procedure to the
		 * server thread. setPacketHandled marks the message as consumed.
		 */
		public static void handler(KeyBindingPressedMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// The sender is the player whose client sent the press, so the ability acts for
				// that player.
				PlayerEntity entity = context.getSender();
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", entity);
				dependencies.put("world", entity.field_70170_p);
				dependencies.put("x", entity.func_226277_ct_());
				dependencies.put("y", entity.func_226278_cu_());
				dependencies.put("z", entity.func_226281_cx_());
				PrideAbilityProcedure.executeProcedure(dependencies);
			});
			context.setPacketHandled(true);
		}
	}
}
