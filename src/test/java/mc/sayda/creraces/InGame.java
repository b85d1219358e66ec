package mc.sayda.creraces;

import org.junit.jupiter.api.BeforeEach;

import net.minecraft.client.main.Main;

/** Each test plays in a new single-player game of the stand-in, with the mod loaded as the game loads it. */
public abstract class InGame {
	/**
	 * A new game for each test, so player variables set in one test never reach the next.
	 */
	@BeforeEach
	void startGame() throws Exception {
		Main.start();
	}

	/** Runs the player's commands, as typed into the driver, and returns what they printed. */
	protected static String run(String... commands) throws Exception {
		// Each command's output is appended in order, so a test can compare the whole transcript.
		StringBuilder out = new StringBuilder();
		for (String command : commands)
			out.append(Main.execute(command));
		return out.toString();
	}

	/** The server's copy of the player's variables. */
	protected static CreracesModVariables.PlayerVariables vars() {
		// Null when the capability is absent, and the test then fails on its first field access.
		return Main.player.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/** The client's copy of the player's variables. */
	protected static CreracesModVariables.PlayerVariables clientVars() {
		return Main.mc.field_71439_g.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}
}
