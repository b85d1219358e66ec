/*
 * Sends the Valkyrie info screen's button 0 back to the Valkyrie selector and passes the same x, y
 * and z on; any other button ID does nothing.
 */
package mc.sayda.creraces.gui;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.ContainerType;
import net.minecraftforge.fml.common.Mod;

/**
 * The Valkyrie's info page: its passive and its two abilities.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ValkyrieInfoGUIGui extends CreracesModGui {
	public static final ContainerType<GuiContainerMod> containerType = register("valkyrie_info_gui", ValkyrieInfoGUIGui::handleButtonAction,
			() -> ValkyrieInfoGUIGuiWindow::new);

	static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0)
			open(entity, ValkyrieSelectorGUIGui.containerType, x, y, z);
	}
}
