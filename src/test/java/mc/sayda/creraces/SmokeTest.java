package mc.sayda.creraces;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class SmokeTest extends InGame {
	@Test
	void choosingARaceFromTheFirstSelectorSetsIt() throws Exception {
		run("give creraces:race_select", "use", "click Select");
		assertEquals(1, vars().IsRace);
		assertEquals(1, clientVars().IsRace);
	}
}
