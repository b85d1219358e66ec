package mc.sayda.creraces.gui;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.ContainerType;
import net.minecraftforge.fml.common.Mod;

/**
 * The Sin Demons' info page. Its parent is not in the project, so Back closes the screen; ^ opens
 * the page on the demon forms.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class DemonInfoGUIGui extends CreracesModGui {
	public static final ContainerType<GuiContainerMod> containerType = register("demon_info_gui", DemonInfoGUIGui::handleButtonAction,
			() -> DemonInfoGUIGuiWindow::new);

	/**
	 * Back closes the screen instead of opening a parent page. Run on the server, the close also
	 * reaches the client.
	 */
	static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0)
			close(entity);
		if (buttonID == 1)
			open(entity, DemonFormInfoGUIGui.containerType, x, y, z);
	}
}
