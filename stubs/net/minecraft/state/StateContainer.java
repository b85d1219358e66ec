/* Stand-in for Minecraft 1.16.5 and Forge, not the game: only the members this mod calls. */
package net.minecraft.state;

/** The properties a block's states have; the stand-in's blocks have none. */
public class StateContainer<O, S> {
	public Property<?> func_185920_a(String name) {
		// Always null here; the game gives the property of that name, and null only when there is
		// none.
		return null;
	}
}
