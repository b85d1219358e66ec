/*
 * Registers the demon forms page. Its one server-side button returns to the Sin Demons' info page
 * at the same position.
 */
package mc.sayda.creraces.gui;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.ContainerType;
import net.minecraftforge.fml.common.Mod;

/**
 * The page on the demon forms, reached from the Sin Demons' info page.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class DemonFormInfoGUIGui extends CreracesModGui {
	public static final ContainerType<GuiContainerMod> containerType = register("demon_form_info_gui", DemonFormInfoGUIGui::handleButtonAction,
			() -> DemonFormInfoGUIGuiWindow::new);

	/**
	 * Any id other than 0 is ignored.
	 */
	static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0)
			open(entity, DemonInfoGUIGui.containerType, x, y, z);
	}
}
