/*
 * Handles the Gluttony selector page. IDs 0 and 4 open the Envy page, 1 and 5 open the Lust page,
 * 2 runs MakeGluttonyProcedure with dependencies(entity, x, y, z) and 3 opens the Gluttony form
 * info page; other IDs do nothing.
 */
package mc.sayda.creraces.gui;

import mc.sayda.creraces.procedures.MakeGluttonyProcedure;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.ContainerType;
import net.minecraftforge.fml.common.Mod;

/**
 * The Gluttony demon's page in the race selection ring.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class GluttonySelectorGUIGui extends CreracesModGui {
	public static final ContainerType<GuiContainerMod> containerType = register("gluttony_selector_gui", GluttonySelectorGUIGui::handleButtonAction,
			() -> GluttonySelectorGUIGuiWindow::new);

	static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0 || buttonID == 4)
			open(entity, EnvySelectorGUIGui.containerType, x, y, z);
		if (buttonID == 1 || buttonID == 5)
			open(entity, LustSelectorGUIGui.containerType, x, y, z);
		// Only this branch calls a procedure; the others only switch screens.
		if (buttonID == 2)
			MakeGluttonyProcedure.executeProcedure(dependencies(entity, x, y, z));
		if (buttonID == 3)
			open(entity, GluttonyFormInfoGUIGui.containerType, x, y, z);
	}
}
