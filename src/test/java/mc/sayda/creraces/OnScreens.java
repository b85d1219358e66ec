package mc.sayda.creraces;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.gui.widget.Widget;
import net.minecraft.client.main.Main;

/** A game in which the player goes through the mod's screens; screens are named by their Gui class, as `open` takes them. */
abstract class OnScreens extends InGame {
	/** The race selection ring, in the order its arrows follow. */
	static final List<String> RING = Arrays.asList("Dragonborn", "Dryad", "Fairy", "Giant", "Goblin", "Golem", "Mare", "Orc", "Slime", "Undead",
			"Valkyrie", "Werewolf", "Envy", "Gluttony", "Lust", "Pride", "Sloth");

	static String selector(String race) {
		return race + "SelectorGUIGui";
	}

	/** Both sides show the screen of that Gui class: the client its window and container, the server its container. */
	static void assertShowing(String gui) throws Exception {
		// Comparing the class name, or null, fails with a message when no screen is open instead
		// of throwing.
		assertEquals(gui + "Window", Main.mc.field_71462_r == null ? null : Main.mc.field_71462_r.getClass().getSimpleName());
		// Every Gui class must have a public static containerType field; otherwise the reflection
		// throws here.
		Object type = Class.forName("mc.sayda.creraces.gui." + gui).getField("containerType").get(null);
		// Identity compare: the open container must be of that very registered type.
		assertSame(type, Main.player.field_71070_bA.func_216957_a(), "server container of " + gui);
		assertSame(type, Main.mc.field_71439_g.field_71070_bA.func_216957_a(), "client container of " + gui);
	}

	/** No screen on the client, and each side's player back in its own inventory container. */
	static void assertClosed() {
		assertNull(Main.mc.field_71462_r, "open screen");
		// field_71069_bz is the player's own inventory container, so equality means no other
		// container is open.
		assertSame(Main.player.field_71069_bz, Main.player.field_71070_bA, "server container");
		assertSame(Main.mc.field_71439_g.field_71069_bz, Main.mc.field_71439_g.field_71070_bA, "client container");
	}

	/** The labels of the buttons drawn in one frame of the open screen. */
	static List<String> drawnLabels() {
		List<String> labels = new ArrayList<>();
		// Only the widgets drawn in this frame are listed, so hidden buttons are absent.
		for (Widget widget : Main.render())
			labels.add(widget.func_230458_i_().getString());
		return labels;
	}

	/** The ids (order among the screen's buttons) of the buttons with that label drawn in one frame. */
	static List<Integer> drawnIds(String label) {
		List<Integer> ids = new ArrayList<>();
		for (Widget widget : Main.render())
			if (widget.func_230458_i_().getString().equals(label))
				ids.add(Main.mc.field_71462_r.field_230710_m_.indexOf(widget));
		return ids;
	}

	/** Race selection items in the main hand: the server's count, then the client's. */
	static List<Integer> itemsHeld() {
		// The counts always come in that order: server first, then client.
		return Arrays.asList(Main.player.func_184614_ca().func_190916_E(), Main.mc.field_71439_g.func_184614_ca().func_190916_E());
	}
}
