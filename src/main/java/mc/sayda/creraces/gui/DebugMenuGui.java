/*
 * Registers the debug screen and dispatches its five button ids on the server. Ids 0, 1, 3 and 4
 * each run one debug procedure with the player, world and position. Id 2 opens the legacy summon
 * screen at the same position.
 */
package mc.sayda.creraces.gui;

import mc.sayda.creraces.procedures.DebugCDResetProcedure;
import mc.sayda.creraces.procedures.DebugPointsProcedure;
import mc.sayda.creraces.procedures.DebugPtResetProcedure;
import mc.sayda.creraces.procedures.DebugRankupProcedure;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.ContainerType;
import net.minecraftforge.fml.common.Mod;

/**
 * The debug menu: the player's variables, and for creative players buttons that reset or raise them
 * and one that opens the legacy summons.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class DebugMenuGui extends CreracesModGui {
	public static final ContainerType<GuiContainerMod> containerType = register("debug_menu", DebugMenuGui::handleButtonAction,
			() -> DebugMenuGuiWindow::new);

	/**
	 * The action is chosen only by the id the window sends, so renumbering a button in
	 * DebugMenuGuiWindow means changing the matching branch here too. An id outside 0 to 4 does
	 * nothing.
	 */
	static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0)
			DebugCDResetProcedure.executeProcedure(dependencies(entity, x, y, z));
		if (buttonID == 1)
			DebugRankupProcedure.executeProcedure(dependencies(entity, x, y, z));
		if (buttonID == 2)
			open(entity, LegacyUndeadSummonGUIGui.containerType, x, y, z);
		if (buttonID == 3)
			DebugPointsProcedure.executeProcedure(dependencies(entity, x, y, z));
		if (buttonID == 4)
			DebugPtResetProcedure.executeProcedure(dependencies(entity, x, y, z));
	}
}
