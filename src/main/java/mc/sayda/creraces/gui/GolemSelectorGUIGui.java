/*
 * Handles the Golem selector page. IDs 0 and 4 open the Goblin page, 1 and 5 open the Mare page, 2
 * runs MakeGolemProcedure with dependencies(entity, x, y, z) and 3 opens the Golem info page; no
 * other ID does anything.
 */
package mc.sayda.creraces.gui;

import mc.sayda.creraces.procedures.MakeGolemProcedure;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.ContainerType;
import net.minecraftforge.fml.common.Mod;

/**
 * The Golem's page in the race selection ring.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class GolemSelectorGUIGui extends CreracesModGui {
	public static final ContainerType<GuiContainerMod> containerType = register("golem_selector_gui", GolemSelectorGUIGui::handleButtonAction,
			() -> GolemSelectorGUIGuiWindow::new);

	static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0 || buttonID == 4)
			open(entity, GoblinSelectorGUIGui.containerType, x, y, z);
		if (buttonID == 1 || buttonID == 5)
			open(entity, MareSelectorGUIGui.containerType, x, y, z);
		// Only this branch calls a procedure; the others only switch screens.
		if (buttonID == 2)
			MakeGolemProcedure.executeProcedure(dependencies(entity, x, y, z));
		if (buttonID == 3)
			open(entity, GolemInfoGUIGui.containerType, x, y, z);
	}
}
