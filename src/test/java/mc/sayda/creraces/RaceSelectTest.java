/*
 * Checks what Select does and when it is drawn: through the race selection item it sets the race,
 * uses one item and closes the screen, while on a sin selector it shows until a sin is chosen.
 */
package mc.sayda.creraces;

import static java.util.Arrays.asList;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/** The Select button of the selectors: what it does, and the conditions that draw it. */
class RaceSelectTest extends OnScreens {
	@Test
	void selectSetsTheRaceTakesOneItemAndClosesTheScreen() throws Exception {
		// Two items are given so one remains after Select; itemsHeld then reads 1 on the server
		// and 1 on the client.
		run("give creraces:race_select 2", "use", "click >>");
		assertShowing(selector("Dryad"));
		run("click Select");
		assertEquals(9, vars().IsRace);
		assertEquals(2, vars().Faction);
		assertTrue(vars().HasChoosenRace);
		assertEquals(9, clientVars().IsRace);
		assertEquals(asList(1, 1), itemsHeld());
		assertClosed();
	}

	@Test
	void selectIsDrawnWhileARaceSelectionItemIsLeft() throws Exception {
		// The first Select picks Dragonborn and spends one of the two items; the second use
		// reopens the ring at Dragonborn, with Select still drawn.
		run("give creraces:race_select 2", "use", "click Select", "use");
		assertShowing(selector("Dragonborn"));
		assertTrue(drawnLabels().contains("Select"));
		run("click Select");
		assertEquals(asList(0, 0), itemsHeld());
		// With no item left, the Dragonborn selector opened directly draws only Info (>) and the
		// arrow pair.
		run("open " + selector("Dragonborn"));
		assertEquals(asList(">", "<<", ">>"), drawnLabels());
	}

	/** A sin's Select is gated by AllowSubSelect (HasChoosenSubRace false), not by the item; each sin procedure sets the flag. */
	@ParameterizedTest
	@CsvSource({"Envy, 18.2", "Gluttony, 18.6", "Lust, 18.5", "Pride, 18.7", "Sloth, 18.4"})
	void choosingASinHidesSelectOnEverySinSelector(String sin, double race) throws Exception {
		run("open " + selector(sin));
		assertTrue(drawnLabels().contains("Select"), "Select drawn with no race selection item");
		run("click Select");
		assertEquals(race, vars().IsRace);
		assertTrue(clientVars().HasChoosenSubRace, "HasChoosenSubRace after choosing " + sin);
		// The sublist runs from Envy to the end of the ring, the five sins, so every sin selector
		// is checked after each choice.
		for (String other : RING.subList(RING.indexOf("Envy"), RING.size())) {
			run("open " + selector(other));
			assertFalse(drawnLabels().contains("Select"), "Select on the " + other + " selector after choosing " + sin);
		}
	}
}
