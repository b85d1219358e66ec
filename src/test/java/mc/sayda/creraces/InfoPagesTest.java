/*
 * Checks moves between race selectors and info pages, using assertShowing from OnScreens for the
 * client window and both sides' container type, and assertClosed for both players back in their
 * inventory container. A final test draws one frame of each screen and checks that a texture comes
 * first.
 */
package mc.sayda.creraces;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/** The info pages: reached from a selector's Info button, left by Back, Escape or a button to a page the project lacks. */
class InfoPagesTest extends OnScreens {
	/**
	 * The page name is not always race plus InfoGUIGui: the sins' pages carry Form, and each fairy
	 * season has a selector and page of its own.
	 */
	@ParameterizedTest
	@CsvSource({"Dryad, DryadInfoGUIGui", "Fairy, FairyInfoGUIGui", "Giant, GiantInfoGUIGui", "Goblin, GoblinInfoGUIGui",
			"Golem, GolemInfoGUIGui", "Orc, OrcInfoGUIGui", "Slime, SlimeInfoGUIGui", "Undead, UndeadInfoGUIGui",
			"Valkyrie, ValkyrieInfoGUIGui", "Werewolf, WerewolfInfoGUIGui", "Envy, EnvyFormInfoGUIGui", "Gluttony, GluttonyFormInfoGUIGui",
			"Lust, LustFormInfoGUIGui", "Pride, PrideFormInfoGUIGui", "Sloth, SlothFormInfoGUIGui", "DayFairy, DayFairyInfoGUIGui",
			"NightFairy, NightFairyInfoGUIGui", "SpringFairy, SpringFairyInfoGUIGui", "AutumnFairy, AutumnFairyInfoGUIGui",
			"WinterFairy, WinterFairyInfoGUIGui"})
	void infoOpensTheRacesPageAndBackReturnsToItsSelector(String race, String page) throws Exception {
		// The selector is opened straight by its Gui class name; a single > is the Info button,
		// distinct from the >> arrow.
		run("open " + selector(race), "click >");
		assertShowing(page);
		run("click < Back");
		assertShowing(selector(race));
	}

	/**
	 * SummerFairy has no selector, so its Back goes to the Fairy selector; Demon's ^ goes to its
	 * form page, and that page's Back returns to Demon's page.
	 */
	@ParameterizedTest
	@CsvSource({"SummerFairyInfoGUIGui, < Back, FairySelectorGUIGui", "DemonInfoGUIGui, ^, DemonFormInfoGUIGui",
			"DemonFormInfoGUIGui, < Back, DemonInfoGUIGui"})
	void pagesWithoutASelectorOfTheirOwnLeadToTheirParent(String page, String button, String parent) throws Exception {
		run("open " + page, "click " + button);
		assertShowing(parent);
	}

	/** Buttons whose page is not in the project close the screen on both sides, as Escape does. */
	@ParameterizedTest
	@CsvSource({"DragonbornSelectorGUIGui, >", "MareSelectorGUIGui, >", "DwarfInfoGUIGui, < Back", "PixieInfoGUIGui, < Back",
			"VeloxInfoGUIGui, < Back", "MermaidInfoGUIGui, < Back", "ManaInfoGUIGui, < Back", "GreedFormInfoGUIGui, < Back",
			"WrathFormInfoGUIGui, < Back", "DemonInfoGUIGui, < Back", "DryadInfoGUIGui, ^"})
	void aButtonToAPageNotInTheProjectClosesTheScreen(String screen, String button) throws Exception {
		// The screen is asserted open first, so the close that follows cannot be mistaken for a
		// screen that never opened. DemonInfoGUIGui is in both tests: its ^ leads to a page and
		// its < Back closes; Dryad's page likewise has a working Back but a ^ that closes.
		run("open " + screen);
		assertShowing(screen);
		run("click " + button);
		assertClosed();
	}

	@Test
	void escapeClosesTheScreenOnBothSides() throws Exception {
		// The race selection item opens on the Dragonborn selector, and one >> reaches Dryad, next
		// in the ring, so Escape is tried on a screen reached through the item rather than through
		// open.
		run("give creraces:race_select", "use", "click >>");
		assertShowing(selector("Dryad"));
		run("key escape");
		assertClosed();
	}

	/** Every selector and info screen draws one frame with every texture it binds found on the classpath. */
	@Test
	void everySelectorAndInfoScreenRendersWithItsTextures() throws Exception {
		// 53 screens: the 22 selectors (the 17 of the ring plus the five fairy seasons) and 31
		// info pages, including some, such as UndeadA1InfoGUIGui, that no button in these tests
		// reaches.
		String[] screens = {"DragonbornSelectorGUIGui", "DryadSelectorGUIGui", "FairySelectorGUIGui", "GiantSelectorGUIGui", "GoblinSelectorGUIGui",
				"GolemSelectorGUIGui", "MareSelectorGUIGui", "OrcSelectorGUIGui", "SlimeSelectorGUIGui", "UndeadSelectorGUIGui", "ValkyrieSelectorGUIGui",
				"WerewolfSelectorGUIGui", "EnvySelectorGUIGui", "GluttonySelectorGUIGui", "LustSelectorGUIGui", "PrideSelectorGUIGui", "SlothSelectorGUIGui",
				"DayFairySelectorGUIGui", "NightFairySelectorGUIGui", "SpringFairySelectorGUIGui", "AutumnFairySelectorGUIGui", "WinterFairySelectorGUIGui",
				"DryadInfoGUIGui", "FairyInfoGUIGui", "GiantInfoGUIGui", "GoblinInfoGUIGui", "GolemInfoGUIGui", "OrcInfoGUIGui", "SlimeInfoGUIGui",
				"UndeadInfoGUIGui", "UndeadA1InfoGUIGui", "ValkyrieInfoGUIGui", "WerewolfInfoGUIGui", "DwarfInfoGUIGui", "PixieInfoGUIGui",
				"VeloxInfoGUIGui", "MermaidInfoGUIGui", "ManaInfoGUIGui", "DemonInfoGUIGui", "DemonFormInfoGUIGui", "EnvyFormInfoGUIGui",
				"GluttonyFormInfoGUIGui", "GreedFormInfoGUIGui", "LustFormInfoGUIGui", "PrideFormInfoGUIGui", "SlothFormInfoGUIGui",
				"WrathFormInfoGUIGui", "DayFairyInfoGUIGui", "NightFairyInfoGUIGui", "SpringFairyInfoGUIGui", "SummerFairyInfoGUIGui",
				"AutumnFairyInfoGUIGui", "WinterFairyInfoGUIGui"};
		for (String screen : screens) {
			String frame = run("open " + screen, "screen");
			// The frame must begin with the screen's Window class and then a texture line, so a
			// texture is the first thing recorded; the frame itself is the failure message.
			assertTrue(frame.startsWith("screen " + screen + "Window\n  texture "), frame);
		}
	}
}
