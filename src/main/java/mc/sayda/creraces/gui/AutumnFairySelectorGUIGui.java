/*
 * Registers the Autumn Fairy selection screen. Its buttons, run on the server, either make the
 * player an Autumn Fairy or return to the info page.
 */
package mc.sayda.creraces.gui;

import mc.sayda.creraces.procedures.MakeAutumnFairyProcedure;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.ContainerType;
import net.minecraftforge.fml.common.Mod;

/**
 * The Autumn Fairy's selection page, one of the fairy kinds.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class AutumnFairySelectorGUIGui extends CreracesModGui {
	public static final ContainerType<GuiContainerMod> containerType = register("autumn_fairy_selector_gui", AutumnFairySelectorGUIGui::handleButtonAction,
			() -> AutumnFairySelectorGUIGuiWindow::new);

	static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		// Button 0 passes the player, world and screen position to the procedure, and button 1
		// reopens the info page at the same position. Any other id is ignored.
		if (buttonID == 0)
			MakeAutumnFairyProcedure.executeProcedure(dependencies(entity, x, y, z));
		if (buttonID == 1)
			open(entity, AutumnFairyInfoGUIGui.containerType, x, y, z);
	}
}
