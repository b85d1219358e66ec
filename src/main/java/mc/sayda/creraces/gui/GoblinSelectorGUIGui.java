/*
 * Handles the Goblin selector page. IDs 0 and 4 open the Giant page, 1 and 5 open the Golem page,
 * 2 runs MakeGoblinProcedure with dependencies(entity, x, y, z) and 3 opens the Goblin info page;
 * no other ID does anything.
 */
package mc.sayda.creraces.gui;

import mc.sayda.creraces.procedures.MakeGoblinProcedure;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.ContainerType;
import net.minecraftforge.fml.common.Mod;

/**
 * The Goblin's page in the race selection ring.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class GoblinSelectorGUIGui extends CreracesModGui {
	public static final ContainerType<GuiContainerMod> containerType = register("goblin_selector_gui", GoblinSelectorGUIGui::handleButtonAction,
			() -> GoblinSelectorGUIGuiWindow::new);

	static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0 || buttonID == 4)
			open(entity, GiantSelectorGUIGui.containerType, x, y, z);
		if (buttonID == 1 || buttonID == 5)
			open(entity, GolemSelectorGUIGui.containerType, x, y, z);
		// Only this branch calls a procedure; the others only switch screens.
		if (buttonID == 2)
			MakeGoblinProcedure.executeProcedure(dependencies(entity, x, y, z));
		if (buttonID == 3)
			open(entity, GoblinInfoGUIGui.containerType, x, y, z);
	}
}
