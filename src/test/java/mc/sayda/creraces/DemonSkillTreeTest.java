/*
 * Tests the demon skill tree screen for the sin demons. A player becomes a sin through the race
 * selector, or has IsRace set directly, and the server variables are synced before the tree is
 * opened. Button positions are found relative to the panel's top-left corner, which is recovered
 * from the recorded blit of the background texture, and lit nodes are counted from the same blit
 * record. Because the window adds Rankup buttons in a fixed non-row order and only drawn buttons
 * count, each "click <label> n" must be read against which rows are drawn at that moment.
 */
package mc.sayda.creraces;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.client.main.Main;

/**
 * The demon skill tree. Rows, top to bottom: Skill1 .. Skill5;
 * their buttons sit at y -17, 28, 73, 118, 163 from the panel's top. The window adds the
 * Rankup buttons in the order row 3, 2, 4, 5, 1 and the i, Q1, Q2 and 0 buttons row 1 to 5;
 * `click <label> n` counts only the ones drawn.
 */
class DemonSkillTreeTest extends InGame {
	/**
	 * Button y offsets from the panel's top, one per row; 45 pixels apart, with row 1 above the
	 * panel's top edge.
	 */
	static final int ROW1 = -17, ROW2 = 28, ROW3 = 73, ROW4 = 118, ROW5 = 163;

	/** Back round the selector ring from Dragonborn: Sloth 1, Pride 2, Lust 3, Gluttony 4, Envy 5. */
	static void becomeSin(int stepsBack, double expectedRace) throws Exception {
		// Uses the selector item to open the race ring, steps back the given number of pages, then
		// selects; the assertion fails early if the wrong page was reached.
		run("give creraces:race_select", "use");
		for (int i = 0; i < stepsBack; i++)
			run("click <<");
		run("click Select");
		assertEquals(expectedRace, vars().IsRace, "became the sin through its selector");
	}

	static void becomePride() throws Exception {
		// Pride is two pages back and gives IsRace 18.7.
		becomeSin(2, 18.7);
	}

	static void becomeEnvy() throws Exception {
		// Envy is five pages back and gives IsRace 18.2.
		becomeSin(5, 18.2);
	}

	/** Changes the server's variables and delivers them to the client copy the screen reads. */
	static void arrange(Consumer<CreracesModVariables.PlayerVariables> change) throws Exception {
		change.accept(vars());
		vars().syncPlayerVariables(Main.player);
		run("vars");
	}

	/** The panel's top-left corner, from the background drawn at (-37, -31) from it. */
	static int[] origin() {
		// Finds the first recorded blit of the background and reads its "x,y" text between the
		// prefix and the next space; for "at 63,19 size ..." the origin is (100, 50).
		String prefix = "creraces:textures/skill_tree.png at ";
		for (String blit : AbstractGui.BLITS)
			if (blit.startsWith(prefix)) {
				String[] xy = blit.substring(prefix.length(), blit.indexOf(' ', prefix.length())).split(",");
				return new int[]{Integer.parseInt(xy[0]) + 37, Integer.parseInt(xy[1]) + 31};
			}
		// Fails the test when the screen did not draw its background this frame, since no
		// positions can be derived.
		throw new AssertionError("no skill tree background drawn: " + AbstractGui.BLITS);
	}

	/** The rows (button y from the panel's top) of the buttons with this label drawn in one frame. */
	static List<Integer> rowsDrawn(String label) {
		List<Widget> drawn = Main.render();
		int top = origin()[1];
		// The absolute y minus the panel top gives the row offset, so a button at y 123 with top
		// 50 maps to ROW3 (73).
		return drawn.stream().filter(w -> w.func_230458_i_().getString().equals(label)).map(w -> w.field_230691_m_ - top).sorted()
				.collect(Collectors.toList());
	}

	/** How often the lit node of the first column was drawn in one frame at node row y (-20, 25, 70, 115, 160). */
	static long litNodeDrawn(int nodeY) {
		Main.render();
		int[] o = origin();
		// The lit node texture is matched by its exact position 20 left of the panel and its size;
		// for top 50 and nodeY 70, it is drawn at y 120.
		String lit = "creraces:textures/achievement_small.png at " + (o[0] - 20) + "," + (o[1] + nodeY) + " size 26x26";
		return AbstractGui.BLITS.stream().filter(lit::equals).count();
	}

	static List<String> chatAfter(int before) {
		// Returns a view of the chat messages added after the given count, so earlier output does
		// not interfere.
		return Main.mc.chat.subList(before, Main.mc.chat.size());
	}

	// ---- Rankup

	@Test
	void rankupWithPointsBuysTheMiddleSkillLightsItsNodeAndShowsTheRowsNextToIt() throws Exception {
		becomePride();
		// 250 points is exactly the price of the first rank, so the purchase leaves 0.
		arrange(v -> v.SkillPoints = 250);
		run("open DemonSkillTreeGui");
		// With nothing learnt, only the middle row's Rankup is drawn and its node is dark.
		assertEquals(Collections.singletonList(ROW3), rowsDrawn("Rankup"));
		assertEquals(0, litNodeDrawn(70));

		run("click Rankup");

		assertEquals(1, vars().Skill3Level);
		assertEquals(0, vars().SkillPoints);
		assertEquals(1, clientVars().Skill3Level);
		assertEquals(0, clientVars().SkillPoints);
		assertEquals(1, litNodeDrawn(70));
		// Learning the middle skill also reveals the rows directly above and below it.
		assertEquals(Arrays.asList(ROW2, ROW3, ROW4), rowsDrawn("Rankup"));
	}

	@Test
	void rankupWithTooFewPointsChangesNothing() throws Exception {
		becomePride();
		// One point short of the first rank's price, so nothing may change.
		arrange(v -> v.SkillPoints = 249);
		run("open DemonSkillTreeGui", "click Rankup");
		assertEquals(0, vars().Skill3Level);
		assertEquals(249, vars().SkillPoints);
		assertEquals(0, litNodeDrawn(70));
		assertEquals(Collections.singletonList(ROW3), rowsDrawn("Rankup"));
	}

	@ParameterizedTest(name = "rank {0} to {0}+1 costs {1}")
	@CsvSource({"1, 500", "2, 1000", "3, 2000"})
	void eachFurtherRankCostsItsOwnPrice(int rank, int price) throws Exception {
		becomePride();
		arrange(v -> {
			v.Skill3Level = rank;
			v.SkillPoints = price;
		});
		run("open DemonSkillTreeGui", "click Rankup");
		assertEquals(rank + 1, vars().Skill3Level);
		assertEquals(0, vars().SkillPoints);
	}

	@ParameterizedTest(name = "rank {0} with {1} points")
	@CsvSource({"1, 499", "2, 999", "3, 1999"})
	void aFurtherRankIsRefusedOnePointShortOfItsPrice(int rank, int points) throws Exception {
		becomePride();
		arrange(v -> {
			v.Skill3Level = rank;
			v.SkillPoints = points;
		});
		run("open DemonSkillTreeGui", "click Rankup");
		assertEquals(rank, vars().Skill3Level);
		assertEquals(points, vars().SkillPoints);
	}

	@Test
	void rankFourIsTheLast() throws Exception {
		becomePride();
		arrange(v -> {
			v.Skill3Level = 4;
			// With 5000 points and rank 4, the refusal must be due to the cap, not to a lack of
			// points.
			v.SkillPoints = 5000;
		});
		run("open DemonSkillTreeGui", "click Rankup");
		assertEquals(4, vars().Skill3Level);
		assertEquals(5000, vars().SkillPoints);
	}

	@Test
	void learningTheSecondRowShowsTheTopRowWhoseRankupBuysSkillOne() throws Exception {
		becomePride();
		arrange(v -> {
			v.Skill3Level = 1;
			v.SkillPoints = 500;
		});
		run("open DemonSkillTreeGui");
		// The Rankup buttons are added as row 3, 2, 4, so the second drawn button is row 2; buying
		// it costs 250 of the 500.
		run("click Rankup 2"); // drawn: row 3, row 2, row 4
		assertEquals(1, vars().Skill2Level);
		assertEquals(1, litNodeDrawn(25));
		assertEquals(Arrays.asList(ROW1, ROW2, ROW3, ROW4), rowsDrawn("Rankup"));

		// With row 5 not yet shown, the fourth drawn button is row 1; it costs the remaining 250,
		// leaving 0.
		run("click Rankup 4"); // drawn: row 3, row 2, row 4, row 1
		assertEquals(1, vars().Skill1Level);
		assertEquals(0, vars().SkillPoints);
		assertEquals(1, litNodeDrawn(-20));
	}

	@Test
	void learningTheFourthRowShowsTheBottomRowWhoseRankupBuysSkillFive() throws Exception {
		becomePride();
		arrange(v -> {
			v.Skill3Level = 1;
			v.SkillPoints = 500;
		});
		run("open DemonSkillTreeGui");
		// The third drawn button, in order 3, 2, 4, is row 4.
		run("click Rankup 3"); // drawn: row 3, row 2, row 4
		assertEquals(1, vars().Skill4Level);
		assertEquals(1, litNodeDrawn(115));
		assertEquals(Arrays.asList(ROW2, ROW3, ROW4, ROW5), rowsDrawn("Rankup"));

		// With row 1 not shown, the fourth drawn button is row 5.
		run("click Rankup 4"); // drawn: row 3, row 2, row 4, row 5
		assertEquals(1, vars().Skill5Level);
		assertEquals(0, vars().SkillPoints);
		assertEquals(1, litNodeDrawn(160));
	}

	// ---- i

	@Test
	void infoOnALearntSkillTellsAPrideDemonItsLevel() throws Exception {
		becomePride();
		arrange(v -> v.Skill3Level = 2);
		run("open DemonSkillTreeGui");
		int before = Main.mc.chat.size();
		// The i buttons are added row 1 to 5, and with Skill3 learnt only rows 2, 3 and 4 are
		// drawn, so the second one is row 3.
		run("click i 2"); // drawn: row 2, row 3, row 4
		assertEquals(3, vars().SkillSelect);
		assertEquals(Collections.singletonList("Skill 3, Level 2"), chatAfter(before));
	}

	@Test
	void infoTellsANonPrideDemonNothing() throws Exception {
		// Envy has the same skill state as the Pride test above, so only the race differs.
		becomeEnvy();
		arrange(v -> v.Skill3Level = 2);
		run("open DemonSkillTreeGui");
		int before = Main.mc.chat.size();
		// SkillSelect is still set to 3 even though nothing is told.
		run("click i 2");
		assertEquals(3, vars().SkillSelect);
		assertEquals(Collections.emptyList(), chatAfter(before));
	}

	@Test
	void infoOnASkillNotLearntTellsPrideNothing() throws Exception {
		becomePride();
		run("open DemonSkillTreeGui");
		int before = Main.mc.chat.size();
		run("click i"); // only row 3's is drawn
		assertEquals(3, vars().SkillSelect);
		assertEquals(Collections.emptyList(), chatAfter(before));
	}

	@ParameterizedTest(name = "i {0}: {1}")
	@CsvSource({"1, 'Skill 1, Level 1'", "2, 'Skill 2, Level 2'", "4, 'Skill 4, Level 4'", "5, 'Skill 5, Level 3'"})
	void infoOnEachRowTellsThatRowsSkill(int row, String told) throws Exception {
		becomePride();
		// Each skill gets a level that, for rows 1, 2, 4 and 5, matches the message expected for
		// that row, so the message shows which skill's level was read.
		arrange(v -> {
			v.Skill1Level = 1;
			v.Skill2Level = 2;
			v.Skill3Level = 1;
			v.Skill4Level = 4;
			v.Skill5Level = 3;
		});
		run("open DemonSkillTreeGui");
		int before = Main.mc.chat.size();
		run("click i " + row); // all five drawn, row 1 to 5
		assertEquals(row, vars().SkillSelect);
		assertEquals(Collections.singletonList(told), chatAfter(before));
	}

	// ---- 0 / Q1 / Q2

	@Test
	void quickSlotButtonsPutTheMiddleSkillInTheirSlots() throws Exception {
		becomePride();
		arrange(v -> {
			v.Skill3Level = 1;
			// PassiveStacks starts non-zero so the check can show that the 0 button clears it.
			v.PassiveStacks = 5;
		});
		run("open DemonSkillTreeGui");
		run("click 0");
		assertEquals(3, vars().QuickSkill);
		assertEquals(0, vars().QuickSkill1);
		assertEquals(0, vars().PassiveStacks);
		run("click Q1");
		assertEquals(3, vars().QuickSkill1);
		assertEquals(0, vars().QuickSkill2);
		run("click Q2");
		assertEquals(3, vars().QuickSkill2);
		assertEquals(3, clientVars().QuickSkill);
		assertEquals(3, clientVars().QuickSkill1);
		assertEquals(3, clientVars().QuickSkill2);
	}

	@ParameterizedTest(name = "{0} on row {1}")
	@CsvSource({"0, 1", "0, 2", "0, 4", "0, 5", "Q1, 1", "Q1, 2", "Q1, 4", "Q1, 5", "Q2, 1", "Q2, 2", "Q2, 4", "Q2, 5"})
	void aQuickSlotButtonSetsOnlyItsSlotToItsRowsSkill(String label, int row) throws Exception {
		becomePride();
		arrange(v -> {
			// All five skills learnt means all five rows are drawn, so the nth button of a label
			// is row n.
			v.Skill1Level = v.Skill2Level = v.Skill3Level = v.Skill4Level = v.Skill5Level = 1;
		});
		run("open DemonSkillTreeGui");
		run("click " + label + " " + row); // all five rows learnt: drawn row 1 to 5
		double[] slots = {vars().QuickSkill, vars().QuickSkill1, vars().QuickSkill2};
		double[] expected = {0, 0, 0};
		// Maps the label to its slot index, 0 to QuickSkill, Q1 to QuickSkill1 and Q2 to
		// QuickSkill2, and expects that slot to hold the row while the other two stay 0.
		expected[label.equals("0") ? 0 : label.equals("Q1") ? 1 : 2] = row;
		// The arrays are compared as strings so that one assertion covers all three doubles.
		assertEquals(Arrays.toString(expected), Arrays.toString(slots), "QuickSkill, QuickSkill1, QuickSkill2");
	}

	// ---- labels on opening

	@Test
	void openingTheTreeSetsTheEnvyDemonsSkillLabels() throws Exception {
		becomeEnvy();
		// The label is empty before opening, so any value after opening comes from the opening
		// step.
		assertEquals("", vars().SkillLabel5);
		run("open DemonSkillTreeGui");
		List<String> envy = Arrays.asList("None", "None", "None", "Life Steal", "Possession");
		assertEquals(envy, labels(vars()));
		assertEquals(envy, labels(clientVars()));
	}

	@ParameterizedTest(name = "IsRace {0}")
	@CsvSource(delimiter = '|', value = {"18.1 | Demonic Rage, Incinerate, Ignition, Life Steal, None", "18.3 | None, None, None, None, None",
			"18.4 | None, None, None, None, None", "18.5 | None, None, None, None, None", "18.6 | None, None, None, None, None",
			"18.7 | None, None, None, None, None"})
	void openingTheTreeSetsTheLabelsOfEachSin(double race, String expected) throws Exception {
		// IsRace is set directly rather than through the selector, and every label is preset to
		// "old" so each one must be overwritten.
		arrange(v -> {
			v.IsRace = race;
			v.SkillLabel1 = v.SkillLabel2 = v.SkillLabel3 = v.SkillLabel4 = v.SkillLabel5 = "old";
		});
		run("open DemonSkillTreeGui");
		assertEquals(Arrays.asList(expected.split(", ")), labels(vars()));
	}

	@Test
	void openingTheTreeLeavesTheLabelsOfANonDemonAlone() throws Exception {
		// IsRace is left as the test starts it, and opening must keep the preset label.
		arrange(v -> v.SkillLabel1 = "kept");
		run("open DemonSkillTreeGui");
		assertEquals("kept", vars().SkillLabel1);
	}

	static List<String> labels(CreracesModVariables.PlayerVariables v) {
		return Arrays.asList(v.SkillLabel1, v.SkillLabel2, v.SkillLabel3, v.SkillLabel4, v.SkillLabel5);
	}
}
