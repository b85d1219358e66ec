/*
 * Handles the Giant selector page. IDs 0 and 4 open the Fairy page, 1 and 5 open the Goblin page,
 * 2 runs MakeGiantProcedure with dependencies(entity, x, y, z) and 3 opens the Giant info page; no
 * other ID does anything.
 */
package mc.sayda.creraces.gui;

import mc.sayda.creraces.procedures.MakeGiantProcedure;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.ContainerType;
import net.minecraftforge.fml.common.Mod;

/**
 * The Giant's page in the race selection ring.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class GiantSelectorGUIGui extends CreracesModGui {
	public static final ContainerType<GuiContainerMod> containerType = register("giant_selector_gui", GiantSelectorGUIGui::handleButtonAction,
			() -> GiantSelectorGUIGuiWindow::new);

	static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0 || buttonID == 4)
			open(entity, FairySelectorGUIGui.containerType, x, y, z);
		if (buttonID == 1 || buttonID == 5)
			open(entity, GoblinSelectorGUIGui.containerType, x, y, z);
		// Only this branch calls a procedure; the others only switch screens.
		if (buttonID == 2)
			MakeGiantProcedure.executeProcedure(dependencies(entity, x, y, z));
		if (buttonID == 3)
			open(entity, GiantInfoGUIGui.containerType, x, y, z);
	}
}
