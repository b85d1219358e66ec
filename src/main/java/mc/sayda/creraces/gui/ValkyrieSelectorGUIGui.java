/*
 * Routes the Valkyrie selector's buttons: 0 and 4 open the Undead selector, 1 and 5 open the
 * Werewolf selector, 2 runs MakeValkyrieProcedure and 3 opens the Valkyrie info page.
 */
package mc.sayda.creraces.gui;

import mc.sayda.creraces.procedures.MakeValkyrieProcedure;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.ContainerType;
import net.minecraftforge.fml.common.Mod;

/**
 * The Valkyrie's page in the race selection ring.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ValkyrieSelectorGUIGui extends CreracesModGui {
	public static final ContainerType<GuiContainerMod> containerType = register("valkyrie_selector_gui", ValkyrieSelectorGUIGui::handleButtonAction,
			() -> ValkyrieSelectorGUIGuiWindow::new);

	/**
	 * Both IDs in a pair lead to the same screen; IDs outside 0 to 5 match no branch and change
	 * nothing.
	 */
	static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0 || buttonID == 4)
			open(entity, UndeadSelectorGUIGui.containerType, x, y, z);
		if (buttonID == 1 || buttonID == 5)
			open(entity, WerewolfSelectorGUIGui.containerType, x, y, z);
		if (buttonID == 2)
			MakeValkyrieProcedure.executeProcedure(dependencies(entity, x, y, z));
		if (buttonID == 3)
			open(entity, ValkyrieInfoGUIGui.containerType, x, y, z);
	}
}
