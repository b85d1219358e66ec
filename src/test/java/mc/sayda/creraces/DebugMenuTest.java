/*
 * Tests the debug menu screen in a running game. The player variables are set on the server copy
 * and synced to the client before the screen is opened. With the player outside creative, the
 * tests check that the screen shows no buttons and that clicks where the buttons would sit change
 * nothing. In creative, each button's effect is checked on both the server and client variables,
 * and one button switches to another screen.
 */
package mc.sayda.creraces;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import mc.sayda.creraces.gui.DebugMenuGuiWindow;
import mc.sayda.creraces.gui.LegacyUndeadSummonGUIGuiWindow;

import net.minecraft.client.gui.widget.Widget;
import net.minecraft.client.main.Main;

/** The debug menu: every button is for creative players only. */
class DebugMenuTest extends InGame {
	/**
	 * Edits the server-side variables, pushes them to the player, then runs the "vars" step so the
	 * client copy holds the same values before any screen reads them.
	 */
	static void arrange(Consumer<CreracesModVariables.PlayerVariables> change) throws Exception {
		change.accept(vars());
		vars().syncPlayerVariables(Main.player);
		run("vars");
	}

	/**
	 * Renders one frame and collects each drawn widget's label text, sorted so that the order the
	 * window adds buttons in does not affect the comparison.
	 */
	static List<String> buttonsDrawn() {
		return Main.render().stream().map(w -> w.func_230458_i_().getString()).sorted().collect(Collectors.toList());
	}

	@Test
	void outsideCreativeNoButtonIsDrawnAndClickingWhereTheySitDoesNothing() throws Exception {
		// Every field a button could change gets a distinct non-zero value, so any button that
		// fires leaves a visible change.
		arrange(v -> {
			v.RaceRanking = 1;
			v.SkillPoints = 100;
			v.UltimateCooldown = 5;
			v.UltimateCooldown2 = 6;
			v.PassiveCooldown = 7;
		});
		run("open DebugMenuGui");
		assertEquals(Collections.emptyList(), buttonsDrawn());

		// A mouse click where each undrawn button sits, as the player may still make one.
		for (Widget button : new ArrayList<>(Main.mc.field_71462_r.field_230710_m_))
			Main.mc.field_71462_r.func_231044_a_(button.centerX(), button.centerY(), 0);
		// Runs the sync step after the clicks, so a change made by any click would show in the
		// values read below.
		run("vars");

		assertEquals(1, vars().RaceRanking);
		assertEquals(100, vars().SkillPoints);
		assertEquals(5, vars().UltimateCooldown);
		assertEquals(6, vars().UltimateCooldown2);
		assertEquals(7, vars().PassiveCooldown);
		assertTrue(Main.mc.field_71462_r instanceof DebugMenuGuiWindow, "still the debug menu");
	}

	@Test
	void theButtonsAppearOnceThePlayerIsInCreative() throws Exception {
		// The menu is opened before creative is switched on, so the second check shows the buttons
		// appear without reopening the screen.
		run("open DebugMenuGui");
		assertEquals(Collections.emptyList(), buttonsDrawn());
		run("creative on");
		assertEquals(Arrays.asList("CDReset", "Legacy", "Points", "PtReset", "Rankup"), buttonsDrawn());
	}

	@Test
	void rankupRaisesTheRaceRankingAndStopsAtThree() throws Exception {
		// Starting at 2 lets the first click reach the cap of 3 and the second click test that the
		// cap holds.
		arrange(v -> v.RaceRanking = 2);
		run("creative on", "open DebugMenuGui", "click Rankup");
		assertEquals(3, vars().RaceRanking);
		// The client copy is checked as well, so the click's change must also have been synced.
		assertEquals(3, clientVars().RaceRanking);
		run("click Rankup");
		assertEquals(3, vars().RaceRanking);
	}

	@Test
	void cdResetClearsTheThreeCooldowns() throws Exception {
		arrange(v -> {
			v.UltimateCooldown = 5;
			v.UltimateCooldown2 = 6;
			v.PassiveCooldown = 7;
		});
		run("creative on", "open DebugMenuGui", "click CDReset");
		assertEquals(0, vars().UltimateCooldown);
		assertEquals(0, vars().UltimateCooldown2);
		assertEquals(0, vars().PassiveCooldown);
		assertEquals(0, clientVars().UltimateCooldown);
	}

	@Test
	void pointsAddsTwoHundredFifty() throws Exception {
		arrange(v -> v.SkillPoints = 100);
		run("creative on", "open DebugMenuGui", "click Points");
		// 100 existing points plus the 250 the button adds gives 350.
		assertEquals(350, vars().SkillPoints);
		assertEquals(350, clientVars().SkillPoints);
	}

	@Test
	void ptResetSetsThePointsToZero() throws Exception {
		// A non-zero start makes the reset to zero visible.
		arrange(v -> v.SkillPoints = 350);
		run("creative on", "open DebugMenuGui", "click PtReset");
		assertEquals(0, vars().SkillPoints);
		assertEquals(0, clientVars().SkillPoints);
	}

	@Test
	void legacyOpensTheLegacyUndeadSummons() throws Exception {
		run("creative on", "open DebugMenuGui", "click Legacy");
		assertTrue(Main.mc.field_71462_r instanceof LegacyUndeadSummonGUIGuiWindow, "open screen: " + Main.mc.field_71462_r);
	}
}
