/*
 * Routes the Skitter summon screen: 0 and 3 open the Wanderer summon page, 1 and 4 open the Ghoul
 * summon page, and 2 runs SkitterSelectProcedure with the map from dependencies.
 */
package mc.sayda.creraces.gui;

import mc.sayda.creraces.procedures.SkitterSelectProcedure;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.ContainerType;
import net.minecraftforge.fml.common.Mod;

/**
 * The Skitter's page among the Undead's summons.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SkitterSummonGuiGui extends CreracesModGui {
	public static final ContainerType<GuiContainerMod> containerType = register("skitter_summon_gui", SkitterSummonGuiGui::handleButtonAction,
			() -> SkitterSummonGuiGuiWindow::new);

	/**
	 * Only IDs 0 to 4 are handled and the others do nothing; the two ID pairs lead to the same
	 * screens.
	 */
	static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0 || buttonID == 3)
			open(entity, WandererSummonGuiGui.containerType, x, y, z);
		if (buttonID == 1 || buttonID == 4)
			open(entity, GhoulSummonGUIGui.containerType, x, y, z);
		if (buttonID == 2)
			SkitterSelectProcedure.executeProcedure(dependencies(entity, x, y, z));
	}
}
