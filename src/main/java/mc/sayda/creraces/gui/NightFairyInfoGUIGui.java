/*
 * Maps the Night Fairy info screen's buttons to other screens: 0 goes back to the Night Fairy
 * selector, while 1 and 2 step to the Day and Spring Fairy info pages.
 */
package mc.sayda.creraces.gui;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.ContainerType;
import net.minecraftforge.fml.common.Mod;

/**
 * The Night Fairy's info page, one of the six fairy info pages paged with the arrows.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class NightFairyInfoGUIGui extends CreracesModGui {
	public static final ContainerType<GuiContainerMod> containerType = register("night_fairy_info_gui", NightFairyInfoGUIGui::handleButtonAction,
			() -> NightFairyInfoGUIGuiWindow::new);

	/**
	 * Any other ID matches no branch and does nothing; x, y and z are handed on unchanged.
	 */
	static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0)
			open(entity, NightFairySelectorGUIGui.containerType, x, y, z);
		if (buttonID == 1)
			open(entity, DayFairyInfoGUIGui.containerType, x, y, z);
		if (buttonID == 2)
			open(entity, SpringFairyInfoGUIGui.containerType, x, y, z);
	}
}
