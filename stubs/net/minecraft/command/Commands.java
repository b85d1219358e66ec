/* Stand-in for Minecraft 1.16.5 and Forge, not the game: only the members this mod calls. */
package net.minecraft.command;

import java.util.ArrayList;
import java.util.List;

/**
 * Records each command it is handed, with who ran it and at what permission level. The commands
 * belong to the game and to the other mods they name, so the stand-in does not carry them out.
 */
public class Commands {
	public final List<String> executed = new ArrayList<>();

	public int func_197059_a(CommandSource source, String command) {
		String who = source.func_197022_f() == null ? "server" : source.func_197022_f().func_195047_I_();
		executed.add("[" + who + ", level " + source.permissionLevel() + "] " + command);
		// Always 1; game failures return 0.
		return 1;
	}
}
