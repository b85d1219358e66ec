/*
 * Tests how the player tick treats demons, with IsRace from 18 to 18.7, and the sloth sin at 18.4.
 * Each test sets race, rank or toggle on the server variables, may place water or apply effects,
 * then runs one or more ticks. Effects, executed server commands, damage entries and particles are
 * read back and compared with the expected values. Every demon gets long fire resistance and a
 * max-health command set by rank, and water weakens demons. Sloth adds toggle-dependent effects on
 * ranks 1 and 2.
 */
package mc.sayda.creraces;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import mc.sayda.creraces.potion.BurnoutEffectPotionEffect;
import mc.sayda.creraces.potion.WaterResistanceEffectPotionEffect;

import net.minecraft.client.main.Main;
import net.minecraft.potion.EffectInstance;

/** IfDemon (every demon, 18 to 18.7) and IfSloth (18.4), as the player tick runs them. */
class DemonTickTest extends InGame {
	/**
	 * The long fire resistance every demon gets, amplifier 0 and duration 1000000.
	 */
	private static final String FIRE_RESISTANCE = "minecraft:fire_resistance 0 1000000";

	/** The server player's effects, as "id amplifier duration". */
	private static Set<String> effects() {
		// Collected into a TreeSet so the comparison ignores the order in which effects were
		// applied.
		return Main.player.func_70651_bq().stream().map(EffectInstance::toString).collect(Collectors.toCollection(TreeSet::new));
	}

	private static List<String> commands() {
		return Main.server.func_195571_aL().executed;
	}

	@ParameterizedTest
	@CsvSource({"0, 20", "1, 24", "2, 30", "3, 40"})
	void demonResistsFireAndHasMaxHealthByRank(double rank, int health) throws Exception {
		vars().IsRace = 18;
		vars().RaceRanking = rank;
		run("tick");
		assertEquals(new TreeSet<>(Arrays.asList(FIRE_RESISTANCE)), effects());
		assertEquals(Arrays.asList("[Dev, level 4] attribute Dev minecraft:generic.max_health base set " + health), commands());
	}

	@Test
	void demonOnATeamWithAPrefixIsNamedInTheCommandByHerOwnName() throws Exception {
		vars().IsRace = 18;
		// Even with a team prefix, the expected command names the player as plain "Dev".
		Main.player.teamPrefix = "[Red] ";
		run("tick");
		assertEquals(Arrays.asList("[Dev, level 4] attribute Dev minecraft:generic.max_health base set 20"), commands());
	}

	@Test
	void demonInWaterIsWeakenedAndHurtOncePerWeakness() throws Exception {
		vars().IsRace = 18;
		// Two ticks in water: weakness with 14 ticks left and a single damage entry show both were
		// applied once and not renewed on the second tick.
		run("block 0 64 0 minecraft:water", "tick 2");
		assertTrue(effects().contains("minecraft:weakness 1 14"), effects().toString());
		assertEquals(Arrays.asList("generic 2.0"), Main.player.damageTaken);
	}

	@Test
	void sinInWaterIsWeakenedButNotHurt() throws Exception {
		vars().IsRace = 18.5;
		run("block 0 64 0 minecraft:water", "tick");
		// A sin at 18.5 gets the weakness with 15 ticks left after one tick, but takes no damage.
		assertTrue(effects().contains("minecraft:weakness 1 15"), effects().toString());
		assertEquals(0, Main.player.damageTaken.size());
	}

	@Test
	void waterResistanceSparesDemonInWater() throws Exception {
		vars().IsRace = 18;
		// Water resistance for 100 ticks, so its presence alone must prevent both the weakness and
		// the damage.
		Main.player.func_195064_c(new EffectInstance(WaterResistanceEffectPotionEffect.potion, 100, 0));
		run("block 0 64 0 minecraft:water", "tick");
		assertFalse(effects().toString().contains("weakness"), effects().toString());
		assertEquals(0, Main.player.damageTaken.size());
	}

	@Test
	void otherRaceIsNoDemon() throws Exception {
		// 19 is outside the demon range, so even with water and rank 3 nothing is applied.
		vars().IsRace = 19;
		vars().RaceRanking = 3;
		run("block 0 64 0 minecraft:water", "tick");
		assertEquals(new TreeSet<>(), effects());
		assertEquals(0, commands().size());
		assertEquals(0, Main.player.damageTaken.size());
	}

	@ParameterizedTest
	@CsvSource({"1, 1", "2, 2"})
	void slothToggleOneGivesSpeedByRankAndHunger(double rank, int speed) throws Exception {
		vars().IsRace = 18.4;
		vars().RaceRanking = rank;
		vars().RaceAbilityToggle = 1;
		run("tick");
		assertEquals(new TreeSet<>(Arrays.asList(FIRE_RESISTANCE, "minecraft:speed " + speed + " 10", "minecraft:hunger 1 10")), effects());
		assertEquals(0, Main.world.particles.size());
	}

	@ParameterizedTest
	@CsvSource({"1, 0, creraces:day_fairy_particles", "2, 1, minecraft:flame"})
	void slothToggleTwoIsStrongAndBurnsOutOthers(double rank, int strength, String particle) throws Exception {
		vars().IsRace = 18.4;
		vars().RaceRanking = rank;
		vars().RaceAbilityToggle = 2;
		// Sets the player alight so the final assertion can show that toggle 2 puts her out.
		Main.player.func_70015_d(5);
		// The expected set has no Burnout, so the tick leaves the sloth without her own Burnout
		// while it gives it to entities within 1.6.
		Main.player.func_195064_c(new EffectInstance(BurnoutEffectPotionEffect.potion, 60, 0));
		run("tick");
		assertEquals(new TreeSet<>(Arrays.asList(FIRE_RESISTANCE, "minecraft:strength " + strength + " 10", "minecraft:resistance 0 10")), effects());
		assertTrue(commands().contains("[Dev, level 4] effect give @e[distance=..1.6] creraces:burnout_effect 3 0 true"), commands().toString());
		// The particle depends on rank, and five are spawned one block above the feet.
		assertEquals(Arrays.asList(particle + " 5 at 0 65 0"), Main.world.particles);
		assertFalse(Main.player.func_70027_ad(), "the sloth is put out");
	}

	@ParameterizedTest
	@CsvSource({"3, 1", "1, 0"})
	void slothOfOtherRankOrWithoutToggleHasOnlyDemonTraits(double rank, double toggle) throws Exception {
		vars().IsRace = 18.4;
		vars().RaceRanking = rank;
		vars().RaceAbilityToggle = toggle;
		run("tick");
		assertEquals(new TreeSet<>(Arrays.asList(FIRE_RESISTANCE)), effects());
	}

	@Test
	void otherSinHasNoSlothEffects() throws Exception {
		// 18.5 with rank 1 and toggle 2 would trigger the sloth effects if the race check were
		// looser.
		vars().IsRace = 18.5;
		vars().RaceRanking = 1;
		vars().RaceAbilityToggle = 2;
		run("tick");
		assertEquals(new TreeSet<>(Arrays.asList(FIRE_RESISTANCE)), effects());
		assertEquals(0, Main.world.particles.size());
	}
}
