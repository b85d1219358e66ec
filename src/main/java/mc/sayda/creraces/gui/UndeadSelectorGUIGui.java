/*
 * Routes the Undead selector's buttons: 0 and 4 open the Slime selector, 1 and 5 open the Valkyrie
 * selector, 2 runs MakeUndeadProcedure and 3 opens the Undead info page.
 */
package mc.sayda.creraces.gui;

import mc.sayda.creraces.procedures.MakeUndeadProcedure;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.ContainerType;
import net.minecraftforge.fml.common.Mod;

/**
 * The Undead's page in the race selection ring.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class UndeadSelectorGUIGui extends CreracesModGui {
	public static final ContainerType<GuiContainerMod> containerType = register("undead_selector_gui", UndeadSelectorGUIGui::handleButtonAction,
			() -> UndeadSelectorGUIGuiWindow::new);

	/**
	 * The tested IDs are disjoint, so a click runs at most one branch; IDs above 5 run none.
	 */
	static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0 || buttonID == 4)
			open(entity, SlimeSelectorGUIGui.containerType, x, y, z);
		if (buttonID == 1 || buttonID == 5)
			open(entity, ValkyrieSelectorGUIGui.containerType, x, y, z);
		if (buttonID == 2)
			MakeUndeadProcedure.executeProcedure(dependencies(entity, x, y, z));
		if (buttonID == 3)
			open(entity, UndeadInfoGUIGui.containerType, x, y, z);
	}
}
