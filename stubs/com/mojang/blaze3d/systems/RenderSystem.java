/* Stand-in for Minecraft 1.16.5 and Forge, not the game: only the members this mod calls. */
package com.mojang.blaze3d.systems;

/** Nothing is rendered: drawing is recorded by the screen and the font. */
public class RenderSystem {
	/**
	 * Ignored here; the game's call sets the current colour.
	 */
	public static void color4f(float r, float g, float b, float a) {
	}

	public static void enableBlend() {
	}

	public static void defaultBlendFunc() {
	}

	public static void disableBlend() {
	}
}
