/* Stand-in for Minecraft 1.16.5 and Forge, not the game: only the members this mod calls. */
package net.minecraft.network.play;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.IPacket;

/** The server's connection to one player: the game's packets it sends are recorded. */
public class ServerPlayNetHandler {
	public final List<String> sent = new ArrayList<>();

	/**
	 * Records the packet's text instead of sending it to the player.
	 */
	public void func_147359_a(IPacket<?> packet) {
		sent.add(packet.toString());
	}
}
