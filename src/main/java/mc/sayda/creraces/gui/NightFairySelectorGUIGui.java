/*
 * Handles the Night Fairy selection screen: button 0 runs MakeNightFairyProcedure with the map
 * that dependencies builds from the player and position, and button 1 opens the Night Fairy info
 * page.
 */
package mc.sayda.creraces.gui;

import mc.sayda.creraces.procedures.MakeNightFairyProcedure;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.ContainerType;
import net.minecraftforge.fml.common.Mod;

/**
 * The Night Fairy's selection page, one of the fairy kinds.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class NightFairySelectorGUIGui extends CreracesModGui {
	public static final ContainerType<GuiContainerMod> containerType = register("night_fairy_selector_gui", NightFairySelectorGUIGui::handleButtonAction,
			() -> NightFairySelectorGUIGuiWindow::new);

	/**
	 * IDs other than 0 and 1 fail both tests and have no effect.
	 */
	static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0)
			MakeNightFairyProcedure.executeProcedure(dependencies(entity, x, y, z));
		if (buttonID == 1)
			open(entity, NightFairyInfoGUIGui.containerType, x, y, z);
	}
}
