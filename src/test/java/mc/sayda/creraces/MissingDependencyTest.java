/*
 * Captures what the mod's logger writes through a log4j appender added before each test and
 * removed after, then calls procedures directly with incomplete dependency maps. Each test checks
 * the exact warnings and that the player, the command record and the held item stay unchanged.
 */
package mc.sayda.creraces;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.Logger;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.Property;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import mc.sayda.creraces.procedures.IfDryadProcedure;
import mc.sayda.creraces.procedures.MakeGoblinProcedure;

import net.minecraft.client.main.Main;

/** A procedure missing a dependency warns through the mod's logger and does nothing. */
class MissingDependencyTest extends InGame {
	private final List<String> log = new ArrayList<>();
	/**
	 * The cast to log4j core's Logger is needed because only the core class offers addAppender and
	 * removeAppender.
	 */
	private final Logger logger = (Logger) CreracesMod.LOGGER;
	/**
	 * The appender has no filter or layout; each event is stored as its level and formatted
	 * message, e.g. WARN followed by the text, the form the assertions compare.
	 */
	private final AbstractAppender appender = new AbstractAppender("test", null, null, true, Property.EMPTY_ARRAY) {
		@Override
		public void append(LogEvent event) {
			log.add(event.getLevel() + " " + event.getMessage().getFormattedMessage());
		}
	};
	@BeforeEach
	void listenToTheModsLogger() {
		// log4j does not deliver events to an appender that is not started, so without this call
		// log would stay empty.
		appender.start();
		logger.addAppender(appender);
	}

	@AfterEach
	void stopListening() {
		logger.removeAppender(appender);
	}

	@Test
	void missingEntityIsWarnedAndNothingChanges() throws Exception {
		run("give creraces:race_select");
		// The empty map has no entity key, so the procedure only warns: race stays 0, the flag
		// false, no command runs and the one item is still held.
		MakeGoblinProcedure.executeProcedure(new HashMap<>());
		assertEquals(Collections.singletonList("WARN Failed to load dependency entity for procedure MakeGoblin!"), log);
		assertEquals(0, vars().IsRace);
		assertFalse(vars().HasChoosenRace);
		assertEquals(Collections.emptyList(), Main.server.func_195571_aL().executed);
		assertEquals("1 creraces:race_select", Main.player.func_184614_ca().toString());
	}

	@Test
	void entityGivenAsNullIsSilent() throws Exception {
		Map<String, Object> dependencies = new HashMap<>();
		// Unlike the empty map, the entity key is present with a null value, and the expectation
		// is no warning and no command.
		dependencies.put("entity", null);
		MakeGoblinProcedure.executeProcedure(dependencies);
		assertEquals(Collections.emptyList(), log);
		assertEquals(Collections.emptyList(), Main.server.func_195571_aL().executed);
	}

	@Test
	void missingWorldIsWarnedAndTheDryadIsLeftAlone() throws Exception {
		// IsRace 9 is the Dryad, the value its Select sets; every dependency but world is given,
		// so the only warning names world and the player ends with no effect.
		vars().IsRace = 9;
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("entity", Main.player);
		dependencies.put("x", 0.5);
		dependencies.put("y", 64.0);
		dependencies.put("z", 0.5);
		IfDryadProcedure.executeProcedure(dependencies);
		assertEquals(Collections.singletonList("WARN Failed to load dependency world for procedure IfDryad!"), log);
		assertEquals(0, Main.player.func_70651_bq().size());
	}
}
