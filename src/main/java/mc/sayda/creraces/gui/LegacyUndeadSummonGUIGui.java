/*
 * Maps button IDs 0 to 5 to one summon-select procedure each, all given dependencies(entity, x, y,
 * z): 0 Skitter, 1 Ghoul, 2 Dominator, 3 Wanderer, 4 Crawler and 5 Reaper. ID 6 returns to the
 * Ghoul summon page, whose own ID 6 leads back here. Other IDs do nothing.
 */
package mc.sayda.creraces.gui;

import mc.sayda.creraces.procedures.CrawlerSelectProcedure;
import mc.sayda.creraces.procedures.DominatorSelectProcedure;
import mc.sayda.creraces.procedures.GhoulSelectProcedure;
import mc.sayda.creraces.procedures.ReaperSelectProcedure;
import mc.sayda.creraces.procedures.SkitterSelectProcedure;
import mc.sayda.creraces.procedures.WandererSelectProcedure;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.ContainerType;
import net.minecraftforge.fml.common.Mod;

/**
 * The legacy list of the Undead's six summons, each chosen with one button.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class LegacyUndeadSummonGUIGui extends CreracesModGui {
	public static final ContainerType<GuiContainerMod> containerType = register("legacy_undead_summon_gui", LegacyUndeadSummonGUIGui::handleButtonAction,
			() -> LegacyUndeadSummonGUIGuiWindow::new);

	/**
	 * Choosing a summon runs its procedure only and opens no other screen; ID 6 is the only branch
	 * that switches pages.
	 */
	static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0)
			SkitterSelectProcedure.executeProcedure(dependencies(entity, x, y, z));
		if (buttonID == 1)
			GhoulSelectProcedure.executeProcedure(dependencies(entity, x, y, z));
		if (buttonID == 2)
			DominatorSelectProcedure.executeProcedure(dependencies(entity, x, y, z));
		if (buttonID == 3)
			WandererSelectProcedure.executeProcedure(dependencies(entity, x, y, z));
		if (buttonID == 4)
			CrawlerSelectProcedure.executeProcedure(dependencies(entity, x, y, z));
		if (buttonID == 5)
			ReaperSelectProcedure.executeProcedure(dependencies(entity, x, y, z));
		if (buttonID == 6)
			open(entity, GhoulSummonGUIGui.containerType, x, y, z);
	}
}
