/*
 * Sets race values directly, then fires the Giant's per-tick procedure, item pickups and the race
 * ability key, checking the blocks around the player, the damage reported and RaceAbilityToggle.
 */
package mc.sayda.creraces;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.client.main.Main;
import net.minecraft.util.math.BlockPos;

/** The procedures started by the Giant tick, an item pickup and the race ability key. */
class TriggersTest extends InGame {
	private static String blockAt(int x, int y, int z) {
		return Main.world.func_180495_p(new BlockPos(x, y, z)).func_177230_c().toString();
	}

	@Test
	void aGiantWalkingIntoLeavesClearsThemAndLeavesLogs() throws Exception {
		// IsRace 2 is the Giant: after one tick the leaves at 1,64,0 and 0,67,-1 are gone, while
		// the oak log at 0,64,-1 and the far leaves at 5,64,5 stay.
		vars().IsRace = 2;
		run("block 1 64 0 minecraft:oak_leaves", "block 0 67 -1 minecraft:birch_leaves", "block 0 64 -1 minecraft:oak_log", "block 5 64 5 minecraft:oak_leaves");
		run("tick");
		assertEquals("minecraft:air", blockAt(1, 64, 0));
		assertEquals("minecraft:air", blockAt(0, 67, -1));
		assertEquals("minecraft:oak_log", blockAt(0, 64, -1));
		assertEquals("minecraft:oak_leaves", blockAt(5, 64, 5));
	}

	@Test
	void aPlayerWhoIsNoGiantClearsNoLeaves() throws Exception {
		// IsRace 3 is not the Giant, so the same leaves stay.
		vars().IsRace = 3;
		run("block 1 64 0 minecraft:oak_leaves", "tick");
		assertEquals("minecraft:oak_leaves", blockAt(1, 64, 0));
	}

	@Test
	void pickingUpAFairyAllowItemHurtsOnlyWhoIsNoFairy() throws Exception {
		// At IsRace 0 an apple is picked up with 1.0 damage, health 20 to 19; at 5.3, a fairy
		// value, the same pickup does no harm, and a race_select item hurts even at 0.
		String picked = run("drop minecraft:apple", "tick");
		assertEquals("hurt: cramming 1.0, health 19.0\nitems on the ground: 0 (were 1)\n", picked);
		vars().IsRace = 5.3;
		assertEquals("items on the ground: 0 (were 1)\n", run("drop minecraft:apple", "tick"));
		vars().IsRace = 0;
		assertEquals("items on the ground: 0 (were 1)\n", run("drop creraces:race_select", "tick"));
	}

	@Test
	void theRaceAbilityKeyCyclesAPrideDemonsToggle() throws Exception {
		// 18.7 is Pride: three presses go 0 to 1 to 2 and wrap back to 0.
		vars().IsRace = 18.7;
		run("key race_ability");
		assertEquals(1, vars().RaceAbilityToggle);
		run("key race_ability");
		assertEquals(2, vars().RaceAbilityToggle);
		run("key race_ability");
		assertEquals(0, vars().RaceAbilityToggle);
	}

	@Test
	void theRaceAbilityKeyDoesNothingForOtherRaces() throws Exception {
		// 18.6 is Gluttony, so the key leaves the toggle at 0.
		vars().IsRace = 18.6;
		run("key race_ability");
		assertEquals(0, vars().RaceAbilityToggle);
	}
}
