/*
 * Handles the Dryad selector page. IDs 0 and 4 both open the Dragonborn page, 1 and 5 open the
 * Fairy page, 2 runs MakeDryadProcedure and 3 opens the Dryad info page; other IDs do nothing.
 */
package mc.sayda.creraces.gui;

import mc.sayda.creraces.procedures.MakeDryadProcedure;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.ContainerType;
import net.minecraftforge.fml.common.Mod;

/**
 * The Dryad's page in the race selection ring.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class DryadSelectorGUIGui extends CreracesModGui {
	public static final ContainerType<GuiContainerMod> containerType = register("dryad_selector_gui", DryadSelectorGUIGui::handleButtonAction,
			() -> DryadSelectorGUIGuiWindow::new);

	static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		// open gets the x, y, z this page received, so the coordinates carry along the ring
		// unchanged.
		if (buttonID == 0 || buttonID == 4)
			open(entity, DragonbornSelectorGUIGui.containerType, x, y, z);
		if (buttonID == 1 || buttonID == 5)
			open(entity, FairySelectorGUIGui.containerType, x, y, z);
		if (buttonID == 2)
			MakeDryadProcedure.executeProcedure(dependencies(entity, x, y, z));
		if (buttonID == 3)
			open(entity, DryadInfoGUIGui.containerType, x, y, z);
	}
}
