/*
 * Handles the Magma Rod shop page. ID 0 opens the Scorpion Chain shop page, ID 1 opens the Cursed
 * Tome shop page and ID 2 makes a purchase through ShopBuyProcedure; other IDs do nothing.
 */
package mc.sayda.creraces.gui;

import java.util.Map;

import mc.sayda.creraces.procedures.ShopBuyProcedure;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.ContainerType;
import net.minecraftforge.fml.common.Mod;

/**
 * The shop page for the Magma Rod, bought for 700 coins.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MagmaRodShopGUIGui extends CreracesModGui {
	public static final ContainerType<GuiContainerMod> containerType = register("magma_rod_shop_gui", MagmaRodShopGUIGui::handleButtonAction,
			() -> MagmaRodShopGUIGuiWindow::new);

	static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0)
			open(entity, ScorpionChainShopGUIGui.containerType, x, y, z);
		if (buttonID == 1)
			open(entity, CursedTomeShopGUIGui.containerType, x, y, z);
		if (buttonID == 2) {
			// The purchase puts cost 700 and item magma_rod into the dependencies map before the
			// call, so ShopBuyProcedure gets both along with the usual entries.
			Map<String, Object> dependencies = dependencies(entity, x, y, z);
			dependencies.put("cost", 700);
			dependencies.put("item", "magma_rod");
			ShopBuyProcedure.executeProcedure(dependencies);
		}
	}
}
