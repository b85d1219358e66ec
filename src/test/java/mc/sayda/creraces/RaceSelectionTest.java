/*
 * Runs race choices through the selectors' buttons and reads the results in the variables, the
 * commands the server recorded, the advancements and the held items. commands() gives the server's
 * record in order, compared whole, and completed() is true once the player's progress holds every
 * criterion of the advancement.
 */
package mc.sayda.creraces;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import mc.sayda.creraces.procedures.MakeGluttonyProcedure;

import net.minecraft.client.main.Main;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ResourceLocation;

/** Race and sub-race procedures, reached through the race selectors' Select. */
class RaceSelectionTest extends InGame {
	private static List<String> commands() {
		return Main.server.func_195571_aL().executed;
	}

	private static boolean completed(String advancement) {
		return Main.player.func_192039_O().func_192747_a(Main.server.func_191949_aK().func_192778_a(new ResourceLocation(advancement))).func_192105_a();
	}

	/** From the first selector (Dragonborn): Goblin is 4 to the right in the ring, Gluttony 4 to the left. */
	private static final String[] TO_GOBLIN = {"use", "click >>", "click >>", "click >>", "click >>", "click Select"};
	/**
	 * Four >> steps from Dragonborn go Dryad, Fairy, Giant, Goblin; four << steps go Sloth, Pride,
	 * Lust, Gluttony.
	 */
	private static final String[] TO_GLUTTONY = {"use", "click <<", "click <<", "click <<", "click <<", "click Select"};

	@Test
	void choosingGoblinMakesTheGoblin() throws Exception {
		// A speed effect is given first so the clearing of old effects shows: the count must be 0
		// afterwards.
		Main.player.func_195064_c(new EffectInstance(Effects.field_76424_c, 100, 0));
		run("give creraces:race_select 2");
		run(TO_GOBLIN);
		assertEquals(20, vars().IsRace);
		assertEquals(2, vars().Faction);
		assertEquals(0.7, vars().Size);
		assertTrue(vars().HasChoosenRace);
		assertEquals(20, clientVars().IsRace);
		// Five commands in order, each run as Dev at level 4: width and height scaled to 0.7,
		// matching Size, max health 14, luck 10, then the announcement.
		assertEquals(Arrays.asList("[Dev, level 4] scale set pehkui:width 0.7 Dev", "[Dev, level 4] scale set pehkui:height 0.7 Dev",
				"[Dev, level 4] attribute Dev minecraft:generic.max_health base set 14", "[Dev, level 4] attribute Dev minecraft:generic.luck base set 10",
				"[Dev, level 4] say is now a Goblin"), commands());
		assertTrue(completed("creraces:played_goblin"));
		assertEquals(0, Main.player.func_70651_bq().size(), "the old race's effects are cleared");
		// Two items were given and Select took one, so one remains on both sides.
		assertEquals("1 creraces:race_select", Main.player.func_184614_ca().toString());
		assertEquals("1 creraces:race_select", Main.mc.field_71439_g.func_184614_ca().toString());
		assertNull(Main.mc.field_71462_r, "the selector is closed");
	}

	@Test
	void secondChoiceIsNotAnnounced() throws Exception {
		run("give creraces:race_select 2");
		run(TO_GOBLIN);
		run(TO_GOBLIN);
		// The first choice records five commands and the second four, its say left out: 5 + 4 = 9.
		assertEquals(9, commands().size(), "both choices run their commands");
		assertEquals(Arrays.asList("[Dev, level 4] say is now a Goblin"), commands().stream().filter(c -> c.contains(" say ")).collect(Collectors.toList()));
		// func_190926_b is true for an empty stack, so the second Select took the last item.
		assertTrue(Main.player.func_184614_ca().func_190926_b(), "the second item is taken too");
	}

	@Test
	void choosingGluttonyMakesTheDemonFirst() throws Exception {
		run("give creraces:race_select 2");
		run(TO_GLUTTONY);
		// IsRace ends at 18.6, the Gluttony value, after the Demon step ran first: its reset and
		// say come before Gluttony's, and both advancements are granted.
		assertEquals(18.6, vars().IsRace);
		assertEquals(1, vars().RaceRanking);
		assertEquals(3, vars().Faction);
		assertTrue(vars().HasChoosenRace);
		assertTrue(vars().HasChoosenSubRace);
		assertEquals(18.6, clientVars().IsRace);
		assertEquals(Arrays.asList("[Dev, level 4] scale reset Dev", "[Dev, level 4] say is now a Demon", "[Dev, level 4] scale reset Dev",
				"[Dev, level 4] say is now a Gluttony Demon"), commands());
		assertTrue(completed("creraces:played_demon"));
		assertTrue(completed("creraces:played_gluttony"));
		// Two items were given and one is left, so the Gluttony step after the Demon's took none.
		assertEquals("1 creraces:race_select", Main.player.func_184614_ca().toString(), "one item, taken by the base race");
	}

	/** Its selector hides Select once a sub-race is chosen, so the procedure is run as the button would. */
	@Test
	void secondSubRaceIsNotAnnounced() throws Exception {
		// Both flags are set as after a first choice; the two scale resets left are the Demon
		// step's and Gluttony's own, and neither announces.
		vars().HasChoosenRace = true;
		vars().HasChoosenSubRace = true;
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("entity", Main.player);
		MakeGluttonyProcedure.executeProcedure(dependencies);
		assertEquals(18.6, vars().IsRace);
		assertEquals(Arrays.asList("[Dev, level 4] scale reset Dev", "[Dev, level 4] scale reset Dev"), commands());
	}
}
