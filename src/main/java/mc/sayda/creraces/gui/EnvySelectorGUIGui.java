/*
 * Handles the Envy selector page. IDs 0 and 4 open the Werewolf page, 1 and 5 open the Gluttony
 * page, 2 runs MakeEnvyProcedure with dependencies(entity, x, y, z) and 3 opens the Envy form info
 * page; other IDs do nothing.
 */
package mc.sayda.creraces.gui;

import mc.sayda.creraces.procedures.MakeEnvyProcedure;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.ContainerType;
import net.minecraftforge.fml.common.Mod;

/**
 * The Envy demon's page in the race selection ring.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class EnvySelectorGUIGui extends CreracesModGui {
	public static final ContainerType<GuiContainerMod> containerType = register("envy_selector_gui", EnvySelectorGUIGui::handleButtonAction,
			() -> EnvySelectorGUIGuiWindow::new);

	static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0 || buttonID == 4)
			open(entity, WerewolfSelectorGUIGui.containerType, x, y, z);
		if (buttonID == 1 || buttonID == 5)
			open(entity, GluttonySelectorGUIGui.containerType, x, y, z);
		// Only ID 2 calls a procedure; every other handled ID only opens another screen.
		if (buttonID == 2)
			MakeEnvyProcedure.executeProcedure(dependencies(entity, x, y, z));
		if (buttonID == 3)
			open(entity, EnvyFormInfoGUIGui.containerType, x, y, z);
	}
}
