package mc.sayda.creraces.gui;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.ContainerType;
import net.minecraftforge.fml.common.Mod;

/**
 * The Wrath demon's info page: its forms. Its selector is not in the project, so Back
 * closes the screen.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class WrathFormInfoGUIGui extends CreracesModGui {
	public static final ContainerType<GuiContainerMod> containerType = register("wrath_form_info_gui", WrathFormInfoGUIGui::handleButtonAction,
			() -> WrathFormInfoGUIGuiWindow::new);

	/**
	 * Only ID 0 acts, and it closes the screen because there is no Wrath selector to return to.
	 * Other IDs do nothing.
	 */
	static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0)
			close(entity);
	}
}
