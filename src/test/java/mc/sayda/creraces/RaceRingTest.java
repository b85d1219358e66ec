/*
 * Walks the 17-race selection ring with both arrow pairs, checking each step lands on the next or
 * previous race and that both ends wrap. A last test checks that opening the Lust and Pride
 * selectors sets InGUI on both sides.
 */
package mc.sayda.creraces;

import static java.util.Arrays.asList;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import net.minecraft.client.main.Main;

/** Walking the race selection ring with its arrows; ButtonPos picks which pair is drawn. */
class RaceRingTest extends OnScreens {
	@Test
	void theArrowsBesideSelectWalkTheRingForwardAndWrap() throws Exception {
		run("give creraces:race_select", "use");
		assertShowing(selector("Dragonborn"));
		// ButtonPos is false by default: the close pair (ids 4, 5) is drawn and the far pair (0, 1) is not.
		assertEquals(asList(4), drawnIds("<<"));
		assertEquals(asList(5), drawnIds(">>"));
		// i runs from 1 to 17, so the last step, 17 mod 17 = 0, wraps from Sloth back to
		// Dragonborn.
		for (int i = 1; i <= RING.size(); i++) {
			run("click >>");
			assertShowing(selector(RING.get(i % RING.size())));
		}
		run("click <<");
		assertShowing(selector("Sloth"));
	}

	@Test
	void withButtonPosTheArrowsAtTheEdgesWalkTheRingBackAndWrap() throws Exception {
		vars().ButtonPos = true;
		// The sync comes before the selector opens, so both copies hold true when its arrows are
		// drawn.
		vars().syncPlayerVariables(Main.player);
		run("give creraces:race_select", "use");
		assertShowing(selector("Dragonborn"));
		assertEquals(asList(0), drawnIds("<<"));
		assertEquals(asList(1), drawnIds(">>"));
		// Going back from Dragonborn, index 16 (Sloth) comes first and index 0 (Dragonborn) last,
		// a full lap; one >> then moves on to Dryad.
		for (int i = RING.size() - 1; i >= 0; i--) {
			run("click <<");
			assertShowing(selector(RING.get(i)));
		}
		run("click >>");
		assertShowing(selector("Dryad"));
	}

	@Test
	void theLustAndPrideSelectorsMarkThePlayerInTheirScreenWhenTheyOpen() throws Exception {
		run("open " + selector("Gluttony"));
		// Gluttony's selector leaves InGUI at 0, so the 5 and 7 below come from opening Lust and
		// Pride.
		assertEquals(0, vars().InGUI);
		run("click >>");
		assertShowing(selector("Lust"));
		assertEquals(5, vars().InGUI);
		assertEquals(5, clientVars().InGUI);
		run("click >>");
		assertShowing(selector("Pride"));
		assertEquals(7, vars().InGUI);
		assertEquals(7, clientVars().InGUI);
	}
}
