/* Stand-in for Minecraft 1.16.5 and Forge, not the game: only the members this mod calls. */
package net.minecraftforge.fml.network.simple;

import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.IntegratedConnection;
import net.minecraftforge.fml.network.PacketDistributor;

/**
 * Each message is written by its encoder to bytes and read back by its decoder on the other side,
 * where its handler runs when the game next handles its incoming packets.
 */
public class SimpleChannel {
	private final Map<Class<?>, Registered<?>> messages = new HashMap<>();

	private static class Registered<M> {
		BiConsumer<M, PacketBuffer> encoder;
		Function<PacketBuffer, M> decoder;
		BiConsumer<M, Supplier<NetworkEvent.Context>> handler;
	}

	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		Registered<M> registered = new Registered<>();
		registered.encoder = encoder;
		registered.decoder = decoder;
		registered.handler = handler;
		messages.put(type, registered);
	}

	public <M> void sendToServer(M message) {
		// The sender is taken as the integrated server's first listed player, where Forge uses the
		// player of the sending connection.
		ServerPlayerEntity sender = Minecraft.func_71410_x().func_71401_C().func_184103_al().func_181057_v().get(0);
		deliver(message, NetworkDirection.PLAY_TO_SERVER, sender);
	}

	/**
	 * The target is ignored and every message goes to the one client, whereas Forge delivers only
	 * to the target's connection.
	 */
	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		deliver(message, NetworkDirection.PLAY_TO_CLIENT, null);
	}

	@SuppressWarnings("unchecked")
	private <M> void deliver(M message, NetworkDirection direction, ServerPlayerEntity sender) {
		Registered<M> registered = (Registered<M>) messages.get(message.getClass());
		if (registered == null)
			throw new IllegalStateException("Unregistered message " + message.getClass().getName());
		PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
		registered.encoder.accept(message, buffer);
		NetworkEvent.Context context = IntegratedConnection.context(direction, sender);
		IntegratedConnection.queue(direction, () -> registered.handler.accept(registered.decoder.apply(buffer), () -> context));
	}
}
