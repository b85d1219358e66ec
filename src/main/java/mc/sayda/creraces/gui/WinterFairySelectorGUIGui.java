/*
 * Handles the Winter Fairy selection screen: button 0 runs MakeWinterFairyProcedure with the map
 * that dependencies builds from the player and position, and button 1 opens the Winter Fairy info
 * page.
 */
package mc.sayda.creraces.gui;

import mc.sayda.creraces.procedures.MakeWinterFairyProcedure;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.ContainerType;
import net.minecraftforge.fml.common.Mod;

/**
 * The Winter Fairy's selection page, one of the fairy kinds.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class WinterFairySelectorGUIGui extends CreracesModGui {
	public static final ContainerType<GuiContainerMod> containerType = register("winter_fairy_selector_gui", WinterFairySelectorGUIGui::handleButtonAction,
			() -> WinterFairySelectorGUIGuiWindow::new);

	/**
	 * IDs other than 0 and 1 fail both tests and have no effect.
	 */
	static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0)
			MakeWinterFairyProcedure.executeProcedure(dependencies(entity, x, y, z));
		if (buttonID == 1)
			open(entity, WinterFairyInfoGUIGui.containerType, x, y, z);
	}
}
