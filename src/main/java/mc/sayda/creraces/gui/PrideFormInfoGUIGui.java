/*
 * Sends button 0 on the Pride form info screen back to the Pride selector with the same x, y and
 * z; any other button ID is ignored.
 */
package mc.sayda.creraces.gui;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.ContainerType;
import net.minecraftforge.fml.common.Mod;

/**
 * The Pride demon's info page: its forms.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class PrideFormInfoGUIGui extends CreracesModGui {
	public static final ContainerType<GuiContainerMod> containerType = register("pride_form_info_gui", PrideFormInfoGUIGui::handleButtonAction,
			() -> PrideFormInfoGUIGuiWindow::new);

	static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0)
			open(entity, PrideSelectorGUIGui.containerType, x, y, z);
	}
}
