package mc.sayda.creraces.gui;

import mc.sayda.creraces.procedures.MakeDragonbornProcedure;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.ContainerType;
import net.minecraftforge.fml.common.Mod;

/**
 * The Dragonborn's page in the race selection ring.
 * The project has no Dragonborn info page, so its Info button closes the screen.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class DragonbornSelectorGUIGui extends CreracesModGui {
	public static final ContainerType<GuiContainerMod> containerType = register("dragonborn_selector_gui", DragonbornSelectorGUIGui::handleButtonAction,
			() -> DragonbornSelectorGUIGuiWindow::new);

	/**
	 * Ring order runs Sloth, Dragonborn, Dryad. Two buttons lead each way: 0 or 4 goes back, 1 or
	 * 5 goes on.
	 */
	static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0 || buttonID == 4)
			open(entity, SlothSelectorGUIGui.containerType, x, y, z);
		if (buttonID == 1 || buttonID == 5)
			open(entity, DryadSelectorGUIGui.containerType, x, y, z);
		if (buttonID == 2)
			MakeDragonbornProcedure.executeProcedure(dependencies(entity, x, y, z));
		// Id 3 keeps its Info place in the ring layout but closes here.
		if (buttonID == 3)
			close(entity);
	}
}
