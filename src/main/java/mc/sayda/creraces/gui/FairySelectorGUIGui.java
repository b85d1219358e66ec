/*
 * Handles the Fairy selector page. IDs 0 and 4 open the Dryad page, 1 and 5 open the Giant page
 * and 3 opens the Fairy info page. Unlike the neighbouring selector pages, ID 2 calls no procedure
 * and instead opens DayFairySelectorGUIGui.
 */
package mc.sayda.creraces.gui;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.ContainerType;
import net.minecraftforge.fml.common.Mod;

/**
 * The Fairy's page in the race selection ring; its Select leads on to the fairy kinds.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class FairySelectorGUIGui extends CreracesModGui {
	public static final ContainerType<GuiContainerMod> containerType = register("fairy_selector_gui", FairySelectorGUIGui::handleButtonAction,
			() -> FairySelectorGUIGuiWindow::new);

	static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0 || buttonID == 4)
			open(entity, DryadSelectorGUIGui.containerType, x, y, z);
		if (buttonID == 1 || buttonID == 5)
			open(entity, GiantSelectorGUIGui.containerType, x, y, z);
		if (buttonID == 2)
			open(entity, DayFairySelectorGUIGui.containerType, x, y, z);
		if (buttonID == 3)
			open(entity, FairyInfoGUIGui.containerType, x, y, z);
	}
}
