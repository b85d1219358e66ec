/*
 * Sends the Slime info screen's button 0 back to the Slime selector and carries x, y and z over
 * unchanged; other button IDs have no effect.
 */
package mc.sayda.creraces.gui;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.ContainerType;
import net.minecraftforge.fml.common.Mod;

/**
 * The Slime's info page: its passive and its two abilities.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SlimeInfoGUIGui extends CreracesModGui {
	public static final ContainerType<GuiContainerMod> containerType = register("slime_info_gui", SlimeInfoGUIGui::handleButtonAction,
			() -> SlimeInfoGUIGuiWindow::new);

	static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0)
			open(entity, SlimeSelectorGUIGui.containerType, x, y, z);
	}
}
