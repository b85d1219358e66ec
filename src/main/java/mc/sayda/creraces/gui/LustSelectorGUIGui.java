/*
 * Handles the Lust selector page. IDs 0 and 4 open the Gluttony page, 1 and 5 open the Pride page,
 * 2 runs MakeLustProcedure and 3 opens the Lust form info page. Unlike the Gluttony page, it also
 * registers a procedure to run on opening.
 */
package mc.sayda.creraces.gui;

import mc.sayda.creraces.procedures.LustSelectorInGUIProcedure;
import mc.sayda.creraces.procedures.MakeLustProcedure;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.ContainerType;
import net.minecraftforge.fml.common.Mod;

/**
 * The Lust demon's page in the race selection ring.
 * Runs LustSelectorInGUIProcedure each time it opens.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class LustSelectorGUIGui extends CreracesModGui {
	/**
	 * The middle argument, LustSelectorInGUIProcedure::executeProcedure, is that open procedure.
	 * Pages registered with only a handler and a window supplier pass none.
	 */
	public static final ContainerType<GuiContainerMod> containerType = register("lust_selector_gui", LustSelectorGUIGui::handleButtonAction,
			LustSelectorInGUIProcedure::executeProcedure, () -> LustSelectorGUIGuiWindow::new);

	static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0 || buttonID == 4)
			open(entity, GluttonySelectorGUIGui.containerType, x, y, z);
		if (buttonID == 1 || buttonID == 5)
			open(entity, PrideSelectorGUIGui.containerType, x, y, z);
		if (buttonID == 2)
			MakeLustProcedure.executeProcedure(dependencies(entity, x, y, z));
		if (buttonID == 3)
			open(entity, LustFormInfoGUIGui.containerType, x, y, z);
	}
}
