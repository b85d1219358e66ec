/*
 * Routes the Sloth selector's buttons: 0 and 4 open the Pride selector, 1 and 5 open the
 * Dragonborn selector, 2 runs MakeSlothProcedure and 3 opens the Sloth form info page.
 */
package mc.sayda.creraces.gui;

import mc.sayda.creraces.procedures.MakeSlothProcedure;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.ContainerType;
import net.minecraftforge.fml.common.Mod;

/**
 * The Sloth demon's page in the race selection ring.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SlothSelectorGUIGui extends CreracesModGui {
	public static final ContainerType<GuiContainerMod> containerType = register("sloth_selector_gui", SlothSelectorGUIGui::handleButtonAction,
			() -> SlothSelectorGUIGuiWindow::new);

	/**
	 * Both IDs in a pair lead to the same screen; IDs outside 0 to 5 match no branch and change
	 * nothing.
	 */
	static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0 || buttonID == 4)
			open(entity, PrideSelectorGUIGui.containerType, x, y, z);
		if (buttonID == 1 || buttonID == 5)
			open(entity, DragonbornSelectorGUIGui.containerType, x, y, z);
		if (buttonID == 2)
			MakeSlothProcedure.executeProcedure(dependencies(entity, x, y, z));
		if (buttonID == 3)
			open(entity, SlothFormInfoGUIGui.containerType, x, y, z);
	}
}
