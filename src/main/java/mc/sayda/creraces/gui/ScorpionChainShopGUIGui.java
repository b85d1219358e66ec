/*
 * Handles the Scorpion Chain shop screen: 0 and 1 switch to the Battle Axe and Magma Rod shop
 * pages, and 2 buys through ShopBuyProcedure.
 */
package mc.sayda.creraces.gui;

import java.util.Map;

import mc.sayda.creraces.procedures.ShopBuyProcedure;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.ContainerType;
import net.minecraftforge.fml.common.Mod;

/**
 * The shop page for the Scorpion Chain, bought for 600 coins.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ScorpionChainShopGUIGui extends CreracesModGui {
	public static final ContainerType<GuiContainerMod> containerType = register("scorpion_chain_shop_gui", ScorpionChainShopGUIGui::handleButtonAction,
			() -> ScorpionChainShopGUIGuiWindow::new);

	static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0)
			open(entity, BattleAxeShopGUIGui.containerType, x, y, z);
		if (buttonID == 1)
			open(entity, MagmaRodShopGUIGui.containerType, x, y, z);
		if (buttonID == 2) {
			// The price and item keys go into the map from dependencies before the call, so
			// ShopBuyProcedure reads cost 600 and item "scorpion_chain" along with whatever
			// dependencies put in.
			Map<String, Object> dependencies = dependencies(entity, x, y, z);
			dependencies.put("cost", 600);
			dependencies.put("item", "scorpion_chain");
			ShopBuyProcedure.executeProcedure(dependencies);
		}
	}
}
