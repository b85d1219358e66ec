/* Stand-in for Minecraft 1.16.5 and Forge, not the game: only the members this mod calls. */
package net.minecraftforge.fml.network;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.entity.player.ServerPlayerEntity;

/**
 * The stand-in's link between the integrated server and the client in one process: what one side
 * sends waits in a queue until the game handles incoming packets (pump), as the game's threads do
 * between ticks and frames.
 */
public class IntegratedConnection {
	private static final Deque<Runnable> TO_SERVER = new ArrayDeque<>();
	private static final Deque<Runnable> TO_CLIENT = new ArrayDeque<>();

	public static NetworkEvent.Context context(NetworkDirection direction, ServerPlayerEntity sender) {
		return new NetworkEvent.Context(direction, sender);
	}

	public static void queue(NetworkDirection direction, Runnable packet) {
		(direction == NetworkDirection.PLAY_TO_SERVER ? TO_SERVER : TO_CLIENT).add(packet);
	}

	/** Handles every waiting packet on both sides, and what handling them sends, until none is left. */
	public static void pump() {
		while (!TO_SERVER.isEmpty() || !TO_CLIENT.isEmpty()) {
			Runnable packet = !TO_SERVER.isEmpty() ? TO_SERVER.poll() : TO_CLIENT.poll();
			packet.run();
		}
	}
}
