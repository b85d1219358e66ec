package mc.sayda.creraces.gui;

import mc.sayda.creraces.procedures.MakeMareProcedure;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.ContainerType;
import net.minecraftforge.fml.common.Mod;

/**
 * The Mare's page in the race selection ring.
 * The project has no Mare info page, so its Info button closes the screen.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MareSelectorGUIGui extends CreracesModGui {
	public static final ContainerType<GuiContainerMod> containerType = register("mare_selector_gui", MareSelectorGUIGui::handleButtonAction,
			() -> MareSelectorGUIGuiWindow::new);

	/**
	 * Ring order runs Golem, Mare, Orc. Ids 0 and 4 go back, 1 and 5 go on, 2 makes the player a
	 * Mare, and id 3 closes.
	 */
	static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0 || buttonID == 4)
			open(entity, GolemSelectorGUIGui.containerType, x, y, z);
		if (buttonID == 1 || buttonID == 5)
			open(entity, OrcSelectorGUIGui.containerType, x, y, z);
		if (buttonID == 2)
			MakeMareProcedure.executeProcedure(dependencies(entity, x, y, z));
		if (buttonID == 3)
			close(entity);
	}
}
