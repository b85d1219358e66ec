/*
 * Registers the Gluttony form info screen as gluttony_form_info_gui. Pressing ID 0 reopens the
 * Gluttony selector page at the same x, y, z; other IDs have no effect.
 */
package mc.sayda.creraces.gui;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.ContainerType;
import net.minecraftforge.fml.common.Mod;

/**
 * The Gluttony demon's info page: its forms.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class GluttonyFormInfoGUIGui extends CreracesModGui {
	public static final ContainerType<GuiContainerMod> containerType = register("gluttony_form_info_gui", GluttonyFormInfoGUIGui::handleButtonAction,
			() -> GluttonyFormInfoGUIGuiWindow::new);

	static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0)
			open(entity, GluttonySelectorGUIGui.containerType, x, y, z);
	}
}
