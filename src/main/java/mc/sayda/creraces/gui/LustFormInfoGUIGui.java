/*
 * Registers the Lust form info screen as lust_form_info_gui. ID 0 reopens the Lust selector page
 * with the same x, y, z; other IDs are ignored.
 */
package mc.sayda.creraces.gui;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.ContainerType;
import net.minecraftforge.fml.common.Mod;

/**
 * The Lust demon's info page: its forms.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class LustFormInfoGUIGui extends CreracesModGui {
	public static final ContainerType<GuiContainerMod> containerType = register("lust_form_info_gui", LustFormInfoGUIGui::handleButtonAction,
			() -> LustFormInfoGUIGuiWindow::new);

	static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0)
			open(entity, LustSelectorGUIGui.containerType, x, y, z);
	}
}
