package mc.sayda.creraces.gui;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.ContainerType;
import net.minecraftforge.fml.common.Mod;

/**
 * The stats of the elemental golems the Undead summon, reached from the Ghoul's summon page.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class UndeadA1InfoGUIGui extends CreracesModGui {
	public static final ContainerType<GuiContainerMod> containerType = register("undead_a1_info_gui", UndeadA1InfoGUIGui::handleButtonAction,
			() -> UndeadA1InfoGUIGuiWindow::new);

	/**
	 * Back leads to the Ghoul's summon page, where this page is reached from, not to the Undead
	 * info page. Other IDs do nothing.
	 */
	static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0)
			open(entity, GhoulSummonGUIGui.containerType, x, y, z);
	}
}
