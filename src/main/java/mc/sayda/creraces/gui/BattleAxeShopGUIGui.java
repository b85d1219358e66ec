/*
 * Registers the battle axe shop screen. Two of its buttons move to the neighbouring shop pages,
 * and the third starts a purchase on the server.
 */
package mc.sayda.creraces.gui;

import java.util.Map;

import mc.sayda.creraces.procedures.ShopBuyProcedure;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.ContainerType;
import net.minecraftforge.fml.common.Mod;

/**
 * The shop page for the Ancient Battle Axe, bought for 900 coins.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class BattleAxeShopGUIGui extends CreracesModGui {
	public static final ContainerType<GuiContainerMod> containerType = register("battle_axe_shop_gui", BattleAxeShopGUIGui::handleButtonAction,
			() -> BattleAxeShopGUIGuiWindow::new);

	static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0)
			open(entity, CursedTomeShopGUIGui.containerType, x, y, z);
		if (buttonID == 1)
			open(entity, ScorpionChainShopGUIGui.containerType, x, y, z);
		if (buttonID == 2) {
			// A new map is built for each press, so the extra entries reach only this purchase.
			// The cost goes in as a boxed Integer and the item as an id string, alongside the
			// player, world and position.
			Map<String, Object> dependencies = dependencies(entity, x, y, z);
			dependencies.put("cost", 900);
			dependencies.put("item", "ancient_battle_axe");
			ShopBuyProcedure.executeProcedure(dependencies);
		}
	}
}
