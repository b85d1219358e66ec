/*
 * Gives each opened container its own six-slot ItemStackHandler, laid out as two rows of three
 * above the player's inventory, and empties it on close. Clicks are ignored, and no procedure runs
 * on opening.
 */
package mc.sayda.creraces.gui;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

/**
 * Item storage: six numbered slots (0 to 5) over the player's inventory, with the player's stats.
 * What is left in the six slots goes back to the player when the screen closes.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ItemStorageGUIGui extends CreracesModGui {
	public static final ContainerType<GuiContainerMod> containerType = register("item_storage_gui", (entity, buttonID, x, y, z) -> {
	}, null, GuiContainerMod::new, () -> ItemStorageGUIGuiWindow::new);

	public static class GuiContainerMod extends CreracesModGui.GuiContainerMod {
		/**
		 * Each container instance gets its own handler, so every opening starts with six empty
		 * slots.
		 */
		private final ItemStackHandler internal = new ItemStackHandler(6);

		public GuiContainerMod(Registered<?, ?> gui, int id, PlayerInventory inv, PacketBuffer extraData) {
			super(gui, id, inv, extraData);
			// The position is x = 15 + slot % 3 * 36, y = 12 + slot / 3 * 27. Slot 0 sits at (15,
			// 12) and slot 4 at (51, 39).
			for (int slot = 0; slot < 6; slot++)
				func_75146_a(new SlotItemHandler(internal, slot, 15 + slot % 3 * 36, 12 + slot / 3 * 27));
			addPlayerInventory(inv, 73);
		}

		@Override
		public void func_75134_a(PlayerEntity player) {
			super.func_75134_a(player);
			// A non-empty stack is first passed to func_70441_a on player.field_71071_by.
			// func_71019_a is called only if that returns false. Every slot, empty or not, is then
			// set to ItemStack.field_190927_a.
			for (int slot = 0; slot < 6; slot++) {
				ItemStack stack = internal.getStackInSlot(slot);
				if (!stack.func_190926_b() && !player.field_71071_by.func_70441_a(stack))
					player.func_71019_a(stack, false);
				internal.setStackInSlot(slot, ItemStack.field_190927_a);
			}
		}
	}
}
