/* Stand-in for Minecraft 1.16.5 and Forge, not the game: only the members this mod calls. */
package net.minecraft.util.text;

public interface ITextComponent {
	String getString();
}
