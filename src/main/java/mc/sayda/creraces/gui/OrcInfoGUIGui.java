/*
 * Sends the Orc info screen's button 0 back to the Orc selector and passes the same x, y and z on;
 * any other button ID does nothing.
 */
package mc.sayda.creraces.gui;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.ContainerType;
import net.minecraftforge.fml.common.Mod;

/**
 * The Orc's info page: its passive and its two abilities.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class OrcInfoGUIGui extends CreracesModGui {
	public static final ContainerType<GuiContainerMod> containerType = register("orc_info_gui", OrcInfoGUIGui::handleButtonAction,
			() -> OrcInfoGUIGuiWindow::new);

	static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0)
			open(entity, OrcSelectorGUIGui.containerType, x, y, z);
	}
}
