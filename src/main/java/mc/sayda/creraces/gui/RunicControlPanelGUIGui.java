package mc.sayda.creraces.gui;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.ContainerType;
import net.minecraftforge.fml.common.Mod;

/**
 * The runic control panel: nine checkboxes that tick and untick, and no buttons.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class RunicControlPanelGUIGui extends CreracesModGui {
	public static final ContainerType<GuiContainerMod> containerType = register("runic_control_panel_gui", RunicControlPanelGUIGui::handleButtonAction,
			() -> RunicControlPanelGUIGuiWindow::new);

	/**
	 * Empty, since the page has only checkboxes. Any button ID that does arrive is ignored.
	 */
	static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
	}
}
