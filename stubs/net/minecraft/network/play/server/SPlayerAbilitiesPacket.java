/* Stand-in for Minecraft 1.16.5 and Forge, not the game: only the members this mod calls. */
package net.minecraft.network.play.server;

import net.minecraft.entity.player.PlayerAbilities;
import net.minecraft.network.IPacket;

public class SPlayerAbilitiesPacket implements IPacket<Object> {
	private final boolean allowFlying;

	public SPlayerAbilitiesPacket(PlayerAbilities abilities) {
		// Only the may-fly flag is kept here; the game's packet also carries the other abilities
		// and both speeds.
		this.allowFlying = abilities.field_75101_c;
	}

	@Override
	public String toString() {
		return "abilities, may fly " + allowFlying;
	}
}
