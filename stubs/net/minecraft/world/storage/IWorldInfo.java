/* Stand-in for Minecraft 1.16.5 and Forge, not the game: only the members this mod calls. */
package net.minecraft.world.storage;

public class IWorldInfo {
	public boolean raining;

	public boolean func_76059_o() {
		return raining;
	}
}
