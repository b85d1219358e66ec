/*
 * Registers the Envy form info screen as envy_form_info_gui. Its one handled button, ID 0, reopens
 * the Envy selector page with the same x, y, z; other IDs are ignored.
 */
package mc.sayda.creraces.gui;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.ContainerType;
import net.minecraftforge.fml.common.Mod;

/**
 * The Envy demon's info page: its forms.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class EnvyFormInfoGUIGui extends CreracesModGui {
	public static final ContainerType<GuiContainerMod> containerType = register("envy_form_info_gui", EnvyFormInfoGUIGui::handleButtonAction,
			() -> EnvyFormInfoGUIGuiWindow::new);

	static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0)
			open(entity, EnvySelectorGUIGui.containerType, x, y, z);
	}
}
