/* Stand-in for Minecraft 1.16.5 and Forge, not the game: only the members this mod calls. */
package net.minecraft.world;

import net.minecraft.entity.player.PlayerAbilities;

public enum GameType {
	SURVIVAL, CREATIVE;

	/**
	 * Leaves the edit flag alone, while the game also sets whether blocks may be changed.
	 */
	public void func_77147_a(PlayerAbilities abilities) {
		abilities.field_75098_d = this == CREATIVE;
		abilities.field_75102_a = this == CREATIVE;
		abilities.field_75101_c = this == CREATIVE;
		if (this != CREATIVE)
			abilities.field_75100_b = false;
	}
}
