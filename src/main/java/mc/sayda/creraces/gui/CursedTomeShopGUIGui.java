/*
 * Registers the Cursed Tome shop screen. Two buttons move to the Magma Rod and Battle Axe shop
 * pages, and the third buys the tome on the server.
 */
package mc.sayda.creraces.gui;

import java.util.Map;

import mc.sayda.creraces.procedures.ShopBuyProcedure;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.ContainerType;
import net.minecraftforge.fml.common.Mod;

/**
 * The shop page for the Cursed Tome, bought for 900 coins.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CursedTomeShopGUIGui extends CreracesModGui {
	public static final ContainerType<GuiContainerMod> containerType = register("cursed_tome_shop_gui", CursedTomeShopGUIGui::handleButtonAction,
			() -> CursedTomeShopGUIGuiWindow::new);

	static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0)
			open(entity, MagmaRodShopGUIGui.containerType, x, y, z);
		if (buttonID == 1)
			open(entity, BattleAxeShopGUIGui.containerType, x, y, z);
		if (buttonID == 2) {
			// A new map is built for each press, so the cost and item entries apply only to this
			// purchase. They sit beside the usual player, world and position entries.
			Map<String, Object> dependencies = dependencies(entity, x, y, z);
			dependencies.put("cost", 900);
			dependencies.put("item", "cursed_tome");
			ShopBuyProcedure.executeProcedure(dependencies);
		}
	}
}
