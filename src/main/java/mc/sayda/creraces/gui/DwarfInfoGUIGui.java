package mc.sayda.creraces.gui;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.ContainerType;
import net.minecraftforge.fml.common.Mod;

/**
 * The Dwarf's info page. Its parent is not in the project, so Back closes the screen.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class DwarfInfoGUIGui extends CreracesModGui {
	public static final ContainerType<GuiContainerMod> containerType = register("dwarf_info_gui", DwarfInfoGUIGui::handleButtonAction,
			() -> DwarfInfoGUIGuiWindow::new);

	/**
	 * Id 0 is Back and closes the screen. No other id does anything.
	 */
	static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0)
			close(entity);
	}
}
