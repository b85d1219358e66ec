/*
 * Drives the golem rune screen, the item storage screen and the runic control panel through the
 * command driver, then checks the effects, inventory and checkbox states that result. IsRace and
 * other variables are set directly on the server's copy between commands.
 */
package mc.sayda.creraces;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import mc.sayda.creraces.item.MovementChip2Item;

import net.minecraft.client.gui.widget.button.CheckboxButton;
import net.minecraft.client.main.Main;
import net.minecraft.potion.Effects;

class GolemAndStorageTest extends InGame {
	@Test
	void aMovementChipInTheRuneGivesAGolemSpeedUntilItIsTakenOut() throws Exception {
		run("give creraces:golem_rune", "use");
		assertEquals("GolemGUIGuiWindow", Main.mc.field_71462_r.getClass().getSimpleName());
		// IsRace is set only after the rune screen is open, so opening it does not depend on race;
		// the next test leaves it at its default 0 and gets no effect from the same chip.
		vars().IsRace = 8;
		run("put 0 creraces:movement_chip_2", "key escape", "tick");
		// The space after 1 makes the match exact, so a value such as 10 would not pass.
		assertTrue(run("effects").contains("minecraft:speed 1 "));
		// Using the rune again reopens it, and put 0 with no item takes the chip out; after
		// closing and one tick the speed effect must be gone.
		run("use", "put 0", "key escape", "tick");
		assertFalse(Main.player.func_70644_a(Effects.field_76424_c));
	}

	@Test
	void aRuneGivesNothingToAPlayerWhoIsNoGolem() throws Exception {
		run("give creraces:golem_rune", "use");
		run("put 0 creraces:movement_chip_2", "key escape", "tick");
		assertEquals("", run("effects"));
	}

	@Test
	void itemsLeftInTheStorageGoBackToThePlayerWhenItCloses() throws Exception {
		run("open ItemStorageGUIGui", "put 5 creraces:movement_chip_2", "key escape");
		// The chip was put in storage slot 5, yet it must come back to hotbar slot 0 on the
		// server's player and also on the client's.
		assertEquals(MovementChip2Item.block, Main.player.field_71071_by.func_70301_a(0).func_77973_b());
		assertEquals(MovementChip2Item.block, Main.mc.field_71439_g.field_71071_by.func_70301_a(0).func_77973_b());
	}

	@Test
	void theControlPanelsCheckboxesTickAndUntick() throws Exception {
		run("open RunicControlPanelGUIGui", "click \"\"");
		// The first click on the empty-labelled button ticks checkbox 0, and the second click
		// unticks it.
		assertTrue(((CheckboxButton) Main.mc.field_71462_r.field_230710_m_.get(0)).func_212942_a());
		run("click \"\"");
		assertFalse(((CheckboxButton) Main.mc.field_71462_r.field_230710_m_.get(0)).func_212942_a());
	}

	@Test
	void aClickTicksOnlyThePanelsCheckboxUnderIt() throws Exception {
		// The 5 picks the fifth empty-labelled button, which must be list index 4, and no other of
		// the nine checkboxes may be ticked.
		run("open RunicControlPanelGUIGui", "click \"\" 5");
		for (int i = 0; i < 9; i++)
			assertEquals(i == 4, ((CheckboxButton) Main.mc.field_71462_r.field_230710_m_.get(i)).func_212942_a(), "checkbox " + i);
	}
}
