package mc.sayda.creraces.gui;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.ContainerType;
import net.minecraftforge.fml.common.Mod;

/**
 * The Summer Fairy's info page, one of the six fairy info pages paged with the arrows.
 * The Summer Fairy has no selector of its own: Back opens the Fairy's page.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SummerFairyInfoGUIGui extends CreracesModGui {
	public static final ContainerType<GuiContainerMod> containerType = register("summer_fairy_info_gui", SummerFairyInfoGUIGui::handleButtonAction,
			() -> SummerFairyInfoGUIGuiWindow::new);

	/**
	 * ID 0 opens the general Fairy selector, because there is no Summer selector. ID 1 steps back
	 * to Spring and 2 on to Autumn.
	 */
	static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0)
			open(entity, FairySelectorGUIGui.containerType, x, y, z);
		if (buttonID == 1)
			open(entity, SpringFairyInfoGUIGui.containerType, x, y, z);
		if (buttonID == 2)
			open(entity, AutumnFairyInfoGUIGui.containerType, x, y, z);
	}
}
