/*
 * Sends button 0 on the Sloth form info screen back to the Sloth selector with the same x, y and
 * z; any other button ID is ignored.
 */
package mc.sayda.creraces.gui;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.ContainerType;
import net.minecraftforge.fml.common.Mod;

/**
 * The Sloth demon's info page: its forms.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SlothFormInfoGUIGui extends CreracesModGui {
	public static final ContainerType<GuiContainerMod> containerType = register("sloth_form_info_gui", SlothFormInfoGUIGui::handleButtonAction,
			() -> SlothFormInfoGUIGuiWindow::new);

	static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0)
			open(entity, SlothSelectorGUIGui.containerType, x, y, z);
	}
}
