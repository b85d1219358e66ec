/*
 * Routes the Pride selector's buttons around the ring: 0 and 4 open the Lust selector, 1 and 5
 * open the Sloth selector, 2 runs MakePrideProcedure and 3 opens the Pride form info page.
 */
package mc.sayda.creraces.gui;

import mc.sayda.creraces.procedures.MakePrideProcedure;
import mc.sayda.creraces.procedures.PrideSelectorInGUIProcedure;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.ContainerType;
import net.minecraftforge.fml.common.Mod;

/**
 * The Pride demon's page in the race selection ring.
 * Runs PrideSelectorInGUIProcedure each time it opens.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class PrideSelectorGUIGui extends CreracesModGui {
	/**
	 * Unlike its neighbours, this registration passes
	 * PrideSelectorInGUIProcedure::executeProcedure as an extra argument between the button
	 * handler and the window factory.
	 */
	public static final ContainerType<GuiContainerMod> containerType = register("pride_selector_gui", PrideSelectorGUIGui::handleButtonAction,
			PrideSelectorInGUIProcedure::executeProcedure, () -> PrideSelectorGUIGuiWindow::new);

	/**
	 * IDs outside 0 to 5 match no branch.
	 */
	static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0 || buttonID == 4)
			open(entity, LustSelectorGUIGui.containerType, x, y, z);
		if (buttonID == 1 || buttonID == 5)
			open(entity, SlothSelectorGUIGui.containerType, x, y, z);
		if (buttonID == 2)
			MakePrideProcedure.executeProcedure(dependencies(entity, x, y, z));
		if (buttonID == 3)
			open(entity, PrideFormInfoGUIGui.containerType, x, y, z);
	}
}
