/*
 * Routes the Werewolf selector's buttons: 0 and 4 open the Valkyrie selector, 1 and 5 open the
 * Envy selector, 2 runs MakeWerewolfProcedure and 3 opens the Werewolf info page.
 */
package mc.sayda.creraces.gui;

import mc.sayda.creraces.procedures.MakeWerewolfProcedure;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.ContainerType;
import net.minecraftforge.fml.common.Mod;

/**
 * The Werewolf's page in the race selection ring.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class WerewolfSelectorGUIGui extends CreracesModGui {
	public static final ContainerType<GuiContainerMod> containerType = register("werewolf_selector_gui", WerewolfSelectorGUIGui::handleButtonAction,
			() -> WerewolfSelectorGUIGuiWindow::new);

	/**
	 * Both IDs in a pair lead to the same screen; IDs outside 0 to 5 match no branch and change
	 * nothing.
	 */
	static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0 || buttonID == 4)
			open(entity, ValkyrieSelectorGUIGui.containerType, x, y, z);
		if (buttonID == 1 || buttonID == 5)
			open(entity, EnvySelectorGUIGui.containerType, x, y, z);
		if (buttonID == 2)
			MakeWerewolfProcedure.executeProcedure(dependencies(entity, x, y, z));
		if (buttonID == 3)
			open(entity, WerewolfInfoGUIGui.containerType, x, y, z);
	}
}
