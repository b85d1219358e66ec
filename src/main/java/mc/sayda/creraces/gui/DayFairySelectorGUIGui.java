/*
 * Registers the Day Fairy selection screen. Its server-side buttons either make the player a Day
 * Fairy or go back to that fairy's info page.
 */
package mc.sayda.creraces.gui;

import mc.sayda.creraces.procedures.MakeDayFairyProcedure;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.ContainerType;
import net.minecraftforge.fml.common.Mod;

/**
 * The Day Fairy's selection page, one of the fairy kinds.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class DayFairySelectorGUIGui extends CreracesModGui {
	public static final ContainerType<GuiContainerMod> containerType = register("day_fairy_selector_gui", DayFairySelectorGUIGui::handleButtonAction,
			() -> DayFairySelectorGUIGuiWindow::new);

	/**
	 * Button 0 runs the procedure with the player, world and position, and button 1 reopens the
	 * info page. Other ids are ignored.
	 */
	static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0)
			MakeDayFairyProcedure.executeProcedure(dependencies(entity, x, y, z));
		if (buttonID == 1)
			open(entity, DayFairyInfoGUIGui.containerType, x, y, z);
	}
}
