package mc.sayda.creraces.gui;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.ContainerType;
import net.minecraftforge.fml.common.Mod;

/**
 * The guide to Mana. Its parent is not in the project, so Back closes the screen.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ManaInfoGUIGui extends CreracesModGui {
	public static final ContainerType<GuiContainerMod> containerType = register("mana_info_gui", ManaInfoGUIGui::handleButtonAction,
			() -> ManaInfoGUIGuiWindow::new);

	/**
	 * Id 0 is Back and closes the screen. No other id does anything.
	 */
	static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0)
			close(entity);
	}
}
