package mc.sayda.creraces;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import net.minecraft.client.main.Main;

/** Skill5Rankup, through the fifth row's Rankup on the demon skill tree (drawn once row 4 is learnt). */
class SkillRankupTest extends InGame {
	private static void pressSkill5Rankup(double level, double points) throws Exception {
		// Skill4Level 1 makes the fifth row's Rankup drawn.
		vars().Skill4Level = 1;
		vars().Skill5Level = level;
		vars().SkillPoints = points;
		// Synced so the client screen shows the same levels and points as the server.
		vars().syncPlayerVariables(Main.player);
		run("open DemonSkillTreeGui");
		// The second button labelled Rankup is the fifth row's; a rankup prints nothing, whether
		// it is paid or refused.
		assertEquals("", run("click Rankup 2"));
	}

	/** Each press climbs one rank, even when the points left would pay for the next. */
	@ParameterizedTest
	@CsvSource({"0, 750, 1, 500", "1, 1500, 2, 1000", "2, 3000, 3, 2000", "3, 2000, 4, 0"})
	void rankupCostsTheRanksPrice(double level, double points, double newLevel, double pointsLeft) throws Exception {
		pressSkill5Rankup(level, points);
		assertEquals(newLevel, vars().Skill5Level);
		assertEquals(pointsLeft, vars().SkillPoints);
		assertEquals(newLevel, clientVars().Skill5Level);
		assertEquals(pointsLeft, clientVars().SkillPoints);
	}

	@ParameterizedTest
	@CsvSource({"0, 249", "1, 499", "2, 999", "3, 1999", "4, 5000"})
	void rankupIsRefusedWithTooFewPointsOrAtTheTop(double level, double points) throws Exception {
		pressSkill5Rankup(level, points);
		assertEquals(level, vars().Skill5Level);
		assertEquals(points, vars().SkillPoints);
		assertEquals(level, clientVars().Skill5Level);
		assertEquals(points, clientVars().SkillPoints);
	}
}
