/*
 * Registers the Giant info screen as giant_info_gui. ID 0 returns to the Giant selector page with
 * the same x, y, z; all other IDs are ignored.
 */
package mc.sayda.creraces.gui;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.ContainerType;
import net.minecraftforge.fml.common.Mod;

/**
 * The Giant's info page: its passive and its two abilities.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class GiantInfoGUIGui extends CreracesModGui {
	public static final ContainerType<GuiContainerMod> containerType = register("giant_info_gui", GiantInfoGUIGui::handleButtonAction,
			() -> GiantInfoGUIGuiWindow::new);

	static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0)
			open(entity, GiantSelectorGUIGui.containerType, x, y, z);
	}
}
