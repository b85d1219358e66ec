/* Stand-in for Minecraft 1.16.5 and Forge, not the game: only the members this mod calls. */
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.ArrayList;
import java.util.List;

/** Records each text drawn, with its place, in the frame being drawn. */
public class FontRenderer {
	public final List<String> drawn = new ArrayList<>();

	public int func_238421_b_(MatrixStack ms, String text, float x, float y, int color) {
		drawn.add("\"" + text + "\" at " + (int) x + "," + (int) y);
		// Every character counts 6 wide here, unlike the game's own glyph widths.
		return (int) x + text.length() * 6;
	}
}
