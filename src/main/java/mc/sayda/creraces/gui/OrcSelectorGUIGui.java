/*
 * Routes the Orc selector's buttons: 0 and 4 open the Mare selector, 1 and 5 open the Slime
 * selector, 2 runs MakeOrcProcedure and 3 opens the Orc info page.
 */
package mc.sayda.creraces.gui;

import mc.sayda.creraces.procedures.MakeOrcProcedure;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.ContainerType;
import net.minecraftforge.fml.common.Mod;

/**
 * The Orc's page in the race selection ring.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class OrcSelectorGUIGui extends CreracesModGui {
	public static final ContainerType<GuiContainerMod> containerType = register("orc_selector_gui", OrcSelectorGUIGui::handleButtonAction,
			() -> OrcSelectorGUIGuiWindow::new);

	/**
	 * The ifs are separate rather than chained, but the IDs they test don't overlap, so at most
	 * one branch runs; an ID above 5 runs none.
	 */
	static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0 || buttonID == 4)
			open(entity, MareSelectorGUIGui.containerType, x, y, z);
		if (buttonID == 1 || buttonID == 5)
			open(entity, SlimeSelectorGUIGui.containerType, x, y, z);
		if (buttonID == 2)
			MakeOrcProcedure.executeProcedure(dependencies(entity, x, y, z));
		if (buttonID == 3)
			open(entity, OrcInfoGUIGui.containerType, x, y, z);
	}
}
