/*
 * Builds the golem rune container. It reads the item-handler capability of the stack from
 * entity.func_184614_ca(), adds a slot at a fixed position for each of its indices 0 to 4, and
 * then adds the player's inventory. Clicks are ignored, and no procedure runs on opening.
 */
package mc.sayda.creraces.gui;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.SlotItemHandler;

/**
 * A golem rune's five slots, Head, Chest, Arms, Legs and Feet (0 to 4), over the player's
 * inventory: the rune is the one in the player's main hand.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class GolemGUIGui extends CreracesModGui {
	/**
	 * GuiContainerMod::new names the nested class below, so opening this screen builds the rune
	 * container rather than the plain one.
	 */
	public static final ContainerType<GuiContainerMod> containerType = register("golem_gui", (entity, buttonID, x, y, z) -> {
	}, null, GuiContainerMod::new, () -> GolemGUIGuiWindow::new);

	public static class GuiContainerMod extends CreracesModGui.GuiContainerMod {
		public GuiContainerMod(Registered<?, ?> gui, int id, PlayerInventory inv, PacketBuffer extraData) {
			super(gui, id, inv, extraData);
			// If that stack has no item handler, ifPresent skips the five slots, and the container
			// holds only the player's inventory, whose slots then come first.
			entity.func_184614_ca().getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(rune -> {
				func_75146_a(new SlotItemHandler(rune, 0, 136, 51));
				func_75146_a(new SlotItemHandler(rune, 1, 15, 87));
				func_75146_a(new SlotItemHandler(rune, 2, 150, 150));
				func_75146_a(new SlotItemHandler(rune, 3, 60, 177));
				func_75146_a(new SlotItemHandler(rune, 4, 114, 159));
			});
			addPlayerInventory(inv, 184);
		}
	}
}
