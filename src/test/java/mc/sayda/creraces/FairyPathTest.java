/*
 * Tests the path from the race ring's Fairy page to a fairy race, and the fairy info pages.
 * Selecting on the Fairy page opens the Day fairy's selector, and that selector's Select sets the
 * race, uses up one selector item and closes the screen. The info pages step through the kinds in
 * a fixed order in both directions and wrap at the ends.
 */
package mc.sayda.creraces;

import static java.util.Arrays.asList;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.main.Main;

/** The fairies: the ring's Fairy page leads to the fairy kinds, whose info pages turn one into the next. */
class FairyPathTest extends OnScreens {
	/** The fairy kinds, in the order of their pages. */
	static final List<String> KINDS = asList("Day", "Night", "Spring", "Summer", "Autumn", "Winter");

	@Test
	void fairysSelectOpensTheDayFairyWhoseSelectMakesOne() throws Exception {
		// Two selector items, then two forward steps from the ring's opening page, lands on the
		// Fairy page.
		run("give creraces:race_select 2", "use", "click >>", "click >>");
		assertShowing(selector("Fairy"));
		run("click Select");
		assertShowing("DayFairySelectorGUIGui");
		assertEquals(0, vars().IsRace);
		// No item is consumed when the first Select only opens the Day fairy's selector.
		assertEquals(asList(2, 2), itemsHeld());
		run("click Select");
		assertEquals(5.1, vars().IsRace);
		assertEquals(5.1, clientVars().IsRace);
		// The second Select makes a Day fairy, 5.1, and uses up one item.
		assertEquals(asList(1, 1), itemsHeld());
		assertClosed();
	}

	@Test
	void aNewSpringFairyMayFlyAndIsNamedInTheCommandsByHerOwnName() throws Exception {
		Main.player.teamPrefix = "[Red] ";
		// Opens the Spring fairy's selector directly, without going through the ring, before
		// selecting.
		run("give creraces:race_select", "open SpringFairySelectorGUIGui", "click Select");
		assertEquals(5.3, vars().IsRace);
		assertTrue(Main.player.field_71075_bZ.field_75101_c);
		// Despite the team prefix, the wings command names the player as plain "Dev".
		assertTrue(Main.server.func_195571_aL().executed.contains("[Dev, level 4] wings give Dev wings:fairy_wings"),
				Main.server.func_195571_aL().executed.toString());
	}

	@Test
	void theInfoPagesTurnForwardAndBackInOrderAndWrap() throws Exception {
		run("open DayFairyInfoGUIGui");
		for (int i = 1; i <= KINDS.size(); i++) {
			run("click >");
			// i % size wraps the last step from Winter back to Day.
			assertShowing(KINDS.get(i % KINDS.size()) + "FairyInfoGUIGui");
		}
		for (int i = KINDS.size() - 1; i >= 0; i--) {
			// Stepping backward from Day first wraps to Winter, then goes down to Day.
			run("click <");
			assertShowing(KINDS.get(i) + "FairyInfoGUIGui");
		}
	}
}
