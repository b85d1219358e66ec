/*
 * Handles the Ghoul's summon page. IDs 0 and 3 open the Skitter summon page, 1 and 4 open the
 * Wanderer page, 2 runs GhoulSelectProcedure and 5 runs FlipButtonPosProcedure. ID 6 opens the
 * legacy list and 7 opens UndeadA1InfoGUIGui; any other ID does nothing.
 */
package mc.sayda.creraces.gui;

import mc.sayda.creraces.procedures.FlipButtonPosProcedure;
import mc.sayda.creraces.procedures.GhoulSelectProcedure;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.ContainerType;
import net.minecraftforge.fml.common.Mod;

/**
 * The Ghoul's page among the Undead's summons, with the way to the legacy summons and to the
 * elemental golems' stats.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class GhoulSummonGUIGui extends CreracesModGui {
	public static final ContainerType<GuiContainerMod> containerType = register("ghoul_summon_gui", GhoulSummonGUIGui::handleButtonAction,
			() -> GhoulSummonGUIGuiWindow::new);

	static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0 || buttonID == 3)
			open(entity, SkitterSummonGuiGui.containerType, x, y, z);
		if (buttonID == 1 || buttonID == 4)
			open(entity, WandererSummonGuiGui.containerType, x, y, z);
		// The legacy list's ID 1 makes this same GhoulSelectProcedure call, so both pages choose
		// the Ghoul the same way.
		if (buttonID == 2)
			GhoulSelectProcedure.executeProcedure(dependencies(entity, x, y, z));
		if (buttonID == 5)
			FlipButtonPosProcedure.executeProcedure(dependencies(entity, x, y, z));
		if (buttonID == 6)
			open(entity, LegacyUndeadSummonGUIGui.containerType, x, y, z);
		if (buttonID == 7)
			open(entity, UndeadA1InfoGUIGui.containerType, x, y, z);
	}
}
