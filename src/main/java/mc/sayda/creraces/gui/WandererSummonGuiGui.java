/*
 * Routes the Wanderer summon screen: 0 and 3 open the Ghoul summon page, 1 and 4 open the Skitter
 * summon page, and 2 runs WandererSelectProcedure with the map from dependencies.
 */
package mc.sayda.creraces.gui;

import mc.sayda.creraces.procedures.WandererSelectProcedure;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.ContainerType;
import net.minecraftforge.fml.common.Mod;

/**
 * The Wanderer's page among the Undead's summons.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class WandererSummonGuiGui extends CreracesModGui {
	public static final ContainerType<GuiContainerMod> containerType = register("wanderer_summon_gui", WandererSummonGuiGui::handleButtonAction,
			() -> WandererSummonGuiGuiWindow::new);

	/**
	 * Only IDs 0 to 4 are handled and the others do nothing; both IDs in a pair give the same
	 * screen.
	 */
	static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0 || buttonID == 3)
			open(entity, GhoulSummonGUIGui.containerType, x, y, z);
		if (buttonID == 1 || buttonID == 4)
			open(entity, SkitterSummonGuiGui.containerType, x, y, z);
		if (buttonID == 2)
			WandererSelectProcedure.executeProcedure(dependencies(entity, x, y, z));
	}
}
