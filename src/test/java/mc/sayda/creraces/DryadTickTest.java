/*
 * Tests how the player tick treats a dryad, with IsRace 9 set before each test. Each tick resets
 * her movement speed by command and applies standing effects, then adds short effects according to
 * the biome. A sneaking dryad blesses either a held apple or the water she stands in, and the
 * blessing goes on a cooldown. Results are read from effects, executed commands, spawned entities,
 * the held stack, the block at her feet and both copies of UltimateCooldown2.
 */
package mc.sayda.creraces;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import net.minecraft.client.main.Main;
import net.minecraft.potion.EffectInstance;

/** IfDryad, as the player tick runs it: standing effects, the biome's effects and the blessings. */
class DryadTickTest extends InGame {
	/**
	 * Effects every dryad keeps, each with a duration of 1000000, which sets them apart from the
	 * 10-tick biome effects.
	 */
	private static final Set<String> STANDING = new TreeSet<>(Arrays.asList("minecraft:hero_of_the_village 0 1000000",
			"creraces:friend_of_the_forest_effect 0 1000000", "creraces:thorns_effect 0 1000000"));
	/** The command that sets her speed back to the default at the start of each tick. */
	private static final String DEFAULT_SPEED = "[Dev, level 4] attribute Dev minecraft:generic.movement_speed base set 0.1";

	@BeforeEach
	void beDryad() {
		vars().IsRace = 9;
	}

	/** The server player's effects, as "id amplifier duration". */
	private static Set<String> effects() {
		return Main.player.func_70651_bq().stream().map(EffectInstance::toString).collect(Collectors.toCollection(TreeSet::new));
	}

	private static List<String> commands() {
		return Main.server.func_195571_aL().executed;
	}

	/**
	 * Names the block at the player's position, so a blessing of the water there can be seen.
	 */
	private static String blockAtFeet() {
		return Main.world.func_180495_p(Main.player.func_233580_cy_()).func_177230_c().toString();
	}

	@Test
	void dryadOnThePlainsHasOnlyHerStandingEffects() throws Exception {
		run("tick");
		assertEquals(STANDING, effects());
		assertEquals(Arrays.asList(DEFAULT_SPEED), commands());
	}

	@Test
	void snowyBiomeSlowsDryadUntilSheLeavesIt() throws Exception {
		run("biome snowy_tundra", "tick");
		// The default speed is set first and the snowy slowdown to 0.08 follows it in the same
		// tick.
		assertEquals(Arrays.asList(DEFAULT_SPEED, "[Dev, level 4] attribute Dev minecraft:generic.movement_speed base set 0.08"), commands());
		assertEquals(STANDING, effects());
		run("biome plains", "tick");
		// Skips the two commands from the snowy tick; on the plains only the default speed command
		// follows.
		assertEquals(Arrays.asList(DEFAULT_SPEED), commands().subList(2, commands().size()));
	}

	/** The biome's effects last 10 ticks; the first of the biome's types in the procedure's order wins. */
	@ParameterizedTest
	@CsvSource(delimiter = '|', value = {
			"ocean  | minecraft:luck 0 10",
			"forest | minecraft:regeneration 0 10",
			"swamp  | creraces:thorns_effect 1 10, minecraft:regeneration 0 10",
			"river  | minecraft:speed 0 10",
			"desert | minecraft:hunger 0 10, minecraft:mining_fatigue 0 10, minecraft:weakness 2 10"})
	void biomeGivesDryadItsEffects(String biome, String expected) throws Exception {
		run("biome " + biome, "tick");
		// Keeping only effects that end in " 10" separates biome effects from the standing ones,
		// so a swamp's "thorns_effect 1 10" is kept while the standing "thorns_effect 0 1000000"
		// is not.
		Set<String> biomeEffects = effects().stream().filter(e -> e.endsWith(" 10")).collect(Collectors.toCollection(TreeSet::new));
		assertEquals(new TreeSet<>(Arrays.asList(expected.split(", "))), biomeEffects);
		assertEquals(Arrays.asList(DEFAULT_SPEED), commands());
	}

	@ParameterizedTest
	@CsvSource({"minecraft:apple, creraces:dryad_apple, 240", "minecraft:golden_apple, creraces:enchanted_dryad_apple, 460"})
	void sneakingDryadBlessesOneHeldApple(String apple, String blessed, double cooldown) throws Exception {
		Main.player.func_226284_e_(true);
		// Two apples are given so that blessing exactly one leaves "1" in the hand.
		run("give " + apple + " 2", "tick");
		assertEquals("[item 1 " + blessed + " at 0 64 0, pickup delay 5]", Main.world.entities.toString());
		assertEquals(cooldown, vars().UltimateCooldown2);
		// The client copy is one lower because the client ran its own countdown after the sync.
		assertEquals(cooldown - 1, clientVars().UltimateCooldown2, "synced, then counted down by the client's own tick");
		assertEquals("1 " + apple, Main.player.func_184614_ca().toString());
	}

	@Test
	void dryadCoolingDownIsToldToWait() throws Exception {
		// After one tick of countdown, the wait shown is 99.0.
		vars().UltimateCooldown2 = 100;
		Main.player.func_226284_e_(true);
		run("give minecraft:apple", "tick");
		assertEquals(Arrays.asList("[action bar] Wait 99.0 ticks before you can bless again!"), Main.mc.chat);
		assertEquals(0, Main.world.entities.size());
		assertEquals("1 minecraft:apple", Main.player.func_184614_ca().toString());
	}

	@Test
	void blessingComesBackWhenTheCooldownHasCountedDown() throws Exception {
		Main.player.func_226284_e_(true);
		// The first tick blesses one of 3 apples and sets the cooldown to 240; 239 more ticks
		// bring it to 1 with 2 apples left.
		run("give minecraft:apple 3", "tick", "tick 239");
		assertEquals(1, vars().UltimateCooldown2);
		assertEquals("2 minecraft:apple", Main.player.func_184614_ca().toString());
		// This tick counts the cooldown down to 0 and blesses again, resetting it to 240 and
		// leaving 1 apple.
		run("tick");
		assertEquals(240, vars().UltimateCooldown2);
		assertEquals("1 minecraft:apple", Main.player.func_184614_ca().toString());
	}

	@Test
	void sneakingDryadBlessesTheWaterSheStandsIn() throws Exception {
		Main.player.func_226284_e_(true);
		run("block 0 64 0 minecraft:water", "tick");
		assertEquals("creraces:blessed_water", blockAtFeet());
		// Blessing water sets a longer cooldown, 670, than blessing either apple.
		assertEquals(670, vars().UltimateCooldown2);
	}

	@Test
	void oneBlessingPerTick() throws Exception {
		Main.player.func_226284_e_(true);
		// With both an apple and water, the 240 cooldown and the unchanged water show that the
		// apple was blessed and the water was not.
		run("block 0 64 0 minecraft:water", "give minecraft:apple", "tick");
		assertEquals(240, vars().UltimateCooldown2);
		assertEquals("minecraft:water", blockAtFeet());
	}

	@Test
	void otherRaceIsNoDryad() throws Exception {
		// 8 is not a dryad, so no biome, water, apple or sneak condition may have any effect.
		vars().IsRace = 8;
		Main.player.func_226284_e_(true);
		run("biome snowy_tundra", "block 0 64 0 minecraft:water", "give minecraft:apple", "tick");
		assertEquals(new TreeSet<>(), effects());
		assertEquals(0, commands().size());
		assertEquals(0, Main.world.entities.size());
		assertEquals(0, vars().UltimateCooldown2);
		assertEquals("minecraft:water", blockAtFeet());
	}
}
