/*
 * Tests how the player tick treats the spring and summer fairies and how it keeps fairies from
 * flying in water. The biome is set, one tick is run, and then the Pehkui motion scale command,
 * effects and particles are compared with what that biome's temperature band calls for. The water
 * checks set flight on both the server and client players and expect the tick to remove it from
 * both, except in creative or for other races.
 */
package mc.sayda.creraces;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.jupiter.params.provider.ValueSource;

import net.minecraft.client.main.Main;
import net.minecraft.potion.EffectInstance;

/**
 * IfSpringFairy and IfSummerFairy (motion scale and effects by the biome's temperature, times 100:
 * up to 15, up to 50, up to 90, above) and FairySagWings, as the player tick runs them.
 */
class FairyTickTest extends InGame {
	/** The server player's effects, as "id amplifier duration". */
	private static Set<String> effects() {
		return Main.player.func_70651_bq().stream().map(EffectInstance::toString).collect(Collectors.toCollection(TreeSet::new));
	}

	private static List<String> commands() {
		return Main.server.func_195571_aL().executed;
	}

	private static Set<String> setOf(String effects) {
		// An empty expectation gives an empty set, since splitting "" would give a set holding one
		// empty string.
		return effects.isEmpty() ? new TreeSet<>() : new TreeSet<>(Arrays.asList(effects.split(", ")));
	}

	private static void canFly(boolean mayFly) {
		// Both the server player and the client player are set, so the water tests can see that
		// the tick clears the client's flag too.
		Main.player.field_71075_bZ.field_75101_c = mayFly;
		Main.mc.field_71439_g.field_71075_bZ.field_75101_c = mayFly;
	}

	/** snowy_tundra 0, ocean 50, mushroom_fields 90, jungle 95. */
	@ParameterizedTest
	@CsvSource(delimiter = '|', value = {
			"snowy_tundra    | 0.5  | minecraft:weakness 0 10",
			"ocean           | 0.5  | minecraft:weakness 0 10",
			"mushroom_fields | 0.55 | minecraft:regeneration 0 10",
			"jungle          | 0.5  | minecraft:weakness 0 10"})
	void springFairyFollowsTemperature(String biome, String motion, String effects) throws Exception {
		// The spring fairy moves faster and regenerates only in the 50 to 90 band, so
		// mushroom_fields at 90 is that band and ocean at exactly 50 falls in the band below it.
		vars().IsRace = 5.3;
		run("biome " + biome, "tick");
		assertEquals(Arrays.asList("[Dev, level 4] scale set pehkui:motion " + motion + " Dev"), commands());
		assertEquals(setOf(effects), effects());
		assertEquals(Arrays.asList("creraces:spring_fairy_particles 1 at 0 64 0"), Main.world.particles);
	}

	@ParameterizedTest
	@CsvSource(delimiter = '|', value = {
			"snowy_tundra    | 0.45 | minecraft:hunger 0 10, minecraft:weakness 0 10",
			"ocean           | 0.5  | minecraft:weakness 0 10",
			"mushroom_fields | 0.5  | ''",
			"jungle          | 0.55 | minecraft:regeneration 0 10"})
	void summerFairyFollowsTemperature(String biome, String motion, String effects) throws Exception {
		// The summer fairy is the reverse: it is slowest and gets hunger and weakness in the cold,
		// and is fastest with regeneration above 90.
		vars().IsRace = 5.4;
		run("biome " + biome, "tick");
		assertEquals(Arrays.asList("[Dev, level 4] scale set pehkui:motion " + motion + " Dev"), commands());
		assertEquals(setOf(effects), effects());
		assertEquals(Arrays.asList("creraces:summer_fairy_particles 1 at 0 64 0"), Main.world.particles);
	}

	@Test
	void autumnFairyHasNeitherSpringNorSummerTraits() throws Exception {
		// 5.5 in a snowy biome must get no command, effect or particle, so only 5.3 and 5.4 have
		// these traits.
		vars().IsRace = 5.5;
		run("biome snowy_tundra", "tick");
		assertEquals(Collections.emptyList(), commands());
		assertEquals(new TreeSet<>(), effects());
		assertEquals(Collections.emptyList(), Main.world.particles);
	}

	@ParameterizedTest
	@ValueSource(doubles = {5.1, 5.2, 5.3, 5.4, 5.5, 5.6, 14})
	void fairyOrMareInWaterCannotFly(double race) throws Exception {
		vars().IsRace = race;
		canFly(true);
		run("block 0 64 0 minecraft:water", "tick");
		assertFalse(Main.player.field_71075_bZ.field_75101_c);
		// The client copy losing flight shows that the change was sent to the client.
		assertFalse(Main.mc.field_71439_g.field_71075_bZ.field_75101_c, "the client is told");
	}

	@Test
	void fairyOnDryLandKeepsFlying() throws Exception {
		vars().IsRace = 5.1;
		canFly(true);
		run("tick");
		assertTrue(Main.player.field_71075_bZ.field_75101_c);
	}

	@Test
	void creativeFairyInWaterKeepsFlying() throws Exception {
		vars().IsRace = 5.1;
		// Creative mode keeps flight in water, so there the tick must not clear it.
		run("creative on", "block 0 64 0 minecraft:water", "tick");
		assertTrue(Main.player.field_71075_bZ.field_75101_c);
	}

	@Test
	void otherRaceInWaterKeepsFlying() throws Exception {
		// 6 is neither a fairy nor 14, so flight in water stays.
		vars().IsRace = 6;
		canFly(true);
		run("block 0 64 0 minecraft:water", "tick");
		assertTrue(Main.player.field_71075_bZ.field_75101_c);
	}
}
