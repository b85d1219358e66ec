/*
 * Routes the Slime selector's buttons: 0 and 4 open the Orc selector, 1 and 5 open the Undead
 * selector, 2 runs MakeSlimeProcedure and 3 opens the Slime info page.
 */
package mc.sayda.creraces.gui;

import mc.sayda.creraces.procedures.MakeSlimeProcedure;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.ContainerType;
import net.minecraftforge.fml.common.Mod;

/**
 * The Slime's page in the race selection ring.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SlimeSelectorGUIGui extends CreracesModGui {
	public static final ContainerType<GuiContainerMod> containerType = register("slime_selector_gui", SlimeSelectorGUIGui::handleButtonAction,
			() -> SlimeSelectorGUIGuiWindow::new);

	/**
	 * The tested IDs are disjoint, so one click triggers at most one branch, and IDs above 5
	 * trigger none.
	 */
	static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0 || buttonID == 4)
			open(entity, OrcSelectorGUIGui.containerType, x, y, z);
		if (buttonID == 1 || buttonID == 5)
			open(entity, UndeadSelectorGUIGui.containerType, x, y, z);
		if (buttonID == 2)
			MakeSlimeProcedure.executeProcedure(dependencies(entity, x, y, z));
		if (buttonID == 3)
			open(entity, SlimeInfoGUIGui.containerType, x, y, z);
	}
}
