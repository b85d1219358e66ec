/*
 * Registers the Autumn Fairy info screen and maps its three buttons, run on the server, to other
 * screens opened at the same position.
 */
package mc.sayda.creraces.gui;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.ContainerType;
import net.minecraftforge.fml.common.Mod;

/**
 * The Autumn Fairy's info page, one of the six fairy info pages paged with the arrows.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class AutumnFairyInfoGUIGui extends CreracesModGui {
	public static final ContainerType<GuiContainerMod> containerType = register("autumn_fairy_info_gui", AutumnFairyInfoGUIGui::handleButtonAction,
			() -> AutumnFairyInfoGUIGuiWindow::new);

	/**
	 * Button 0 goes to this fairy's selection page, and buttons 1 and 2 go to the Summer and
	 * Winter Fairy info pages. Any other id does nothing.
	 */
	static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0)
			open(entity, AutumnFairySelectorGUIGui.containerType, x, y, z);
		if (buttonID == 1)
			open(entity, SummerFairyInfoGUIGui.containerType, x, y, z);
		if (buttonID == 2)
			open(entity, WinterFairyInfoGUIGui.containerType, x, y, z);
	}
}
