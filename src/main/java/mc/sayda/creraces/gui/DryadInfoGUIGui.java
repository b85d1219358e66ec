package mc.sayda.creraces.gui;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.ContainerType;
import net.minecraftforge.fml.common.Mod;

/**
 * The Dryad's info page: its passive and its two abilities.
 * Its ^ leads to a page that is not in the project and closes the screen.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class DryadInfoGUIGui extends CreracesModGui {
	public static final ContainerType<GuiContainerMod> containerType = register("dryad_info_gui", DryadInfoGUIGui::handleButtonAction,
			() -> DryadInfoGUIGuiWindow::new);

	/**
	 * Id 0 goes back to the Dryad selector, and id 1 closes, as the class comment says.
	 */
	static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0)
			open(entity, DryadSelectorGUIGui.containerType, x, y, z);
		if (buttonID == 1)
			close(entity);
	}
}
