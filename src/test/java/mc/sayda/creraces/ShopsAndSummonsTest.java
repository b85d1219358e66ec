/*
 * Drives the shop screens and the summon selectors: Buy spends coins and runs a give command or
 * refuses in chat, Next and Prev cycle the shops, a summon's Select writes RaceAbilityToggle and
 * closes, and </> moves the arrows.
 */
package mc.sayda.creraces;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.client.main.Main;

class ShopsAndSummonsTest extends InGame {
	private static String screen() {
		return Main.mc.field_71462_r.getClass().getSimpleName();
	}

	@Test
	void buyingWithEnoughCoinsSpendsThemAndGivesTheItem() throws Exception {
		vars().Coins = 1000;
		run("open MagmaRodShopGUIGui", "click Buy");
		// The magma rod costs 700 here: 1000 - 700 leaves 300.
		assertEquals(300, vars().Coins);
		assertTrue(run("commands").endsWith("give Dev creraces:magma_rod\n"));
	}

	@Test
	void buyingWithTooFewCoinsChangesNothingAndSaysSo() throws Exception {
		// With 899 coins the battle axe is refused: the coins stay, no command is recorded and
		// chat shows one line.
		vars().Coins = 899;
		run("open BattleAxeShopGUIGui", "click Buy");
		assertEquals(899, vars().Coins);
		assertEquals("", run("commands"));
		assertEquals("Not enough coins\n", run("chat"));
	}

	@Test
	void nextAndPrevWalkTheShopsRoundInBothDirections() throws Exception {
		// Three Next presses from the battle axe reach the scorpion chain and a fourth returns to
		// it, a round of four shops; Prev then steps back one.
		run("open BattleAxeShopGUIGui", "click Next", "click Next", "click Next");
		assertEquals("ScorpionChainShopGUIGuiWindow", screen());
		run("click Next");
		assertEquals("BattleAxeShopGUIGuiWindow", screen());
		run("click Prev");
		assertEquals("ScorpionChainShopGUIGuiWindow", screen());
	}

	@Test
	void aSummonsSelectWritesItsValueAndCloses() throws Exception {
		// >> from the Ghoul selector shows the Wanderer one, whose Select writes 3 and closes the
		// screen.
		run("open GhoulSummonGUIGui", "click >>");
		assertEquals("WandererSummonGuiGuiWindow", screen());
		run("click Select");
		assertEquals(3, vars().RaceAbilityToggle);
		assertNull(Main.mc.field_71462_r);
		// Reaper, reached through Legacy?, writes 6.
		run("open GhoulSummonGUIGui", "click Legacy?", "click Reaper");
		assertEquals(6, vars().RaceAbilityToggle);
	}

	@Test
	void flippingMovesTheArrowsFromBesideSelectToTheEdges() throws Exception {
		run("open GhoulSummonGUIGui");
		// Before flipping, << is button 3 beside Select; after </> ButtonPos is true, buttons 0
		// and 1 are drawn at the edges, and 3 and 4 are not drawn.
		assertTrue(run("screen").contains("button [3] \"<<\" at 176,230"));
		run("click </>");
		assertTrue(vars().ButtonPos);
		String edges = run("screen");
		assertTrue(edges.contains("button [0] \"<<\" at 33,230") && edges.contains("button [1] \">>\" at 419,230"), edges);
		assertFalse(edges.contains("button [3]") || edges.contains("button [4]"), edges);
	}
}
