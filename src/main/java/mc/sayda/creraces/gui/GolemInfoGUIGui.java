/*
 * Registers the Golem info screen as golem_info_gui. ID 0 returns to the Golem selector page with
 * the same x, y, z; all other IDs are ignored.
 */
package mc.sayda.creraces.gui;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.ContainerType;
import net.minecraftforge.fml.common.Mod;

/**
 * The Golem's info page: its passive and its two abilities.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class GolemInfoGUIGui extends CreracesModGui {
	public static final ContainerType<GuiContainerMod> containerType = register("golem_info_gui", GolemInfoGUIGui::handleButtonAction,
			() -> GolemInfoGUIGuiWindow::new);

	static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0)
			open(entity, GolemSelectorGUIGui.containerType, x, y, z);
	}
}
