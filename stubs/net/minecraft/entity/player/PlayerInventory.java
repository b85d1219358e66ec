/* Stand-in for Minecraft 1.16.5 and Forge, not the game: only the members this mod calls. */
package net.minecraft.entity.player;

import java.util.function.Predicate;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Inventory;
import net.minecraft.item.ItemStack;

/** The player's 36 main slots; slot field_70461_c of the first nine is in the main hand. */
public class PlayerInventory extends Inventory {
	public final PlayerEntity field_70458_d;
	public int field_70461_c;

	public PlayerInventory(PlayerEntity player) {
		super(36);
		this.field_70458_d = player;
	}

	public ItemStack func_70448_g() {
		return func_70301_a(field_70461_c);
	}

	public boolean func_70431_c(ItemStack stack) {
		for (int i = 0; i < func_70302_i_(); i++)
			if (!func_70301_a(i).func_190926_b() && func_70301_a(i).func_77973_b() == stack.func_77973_b())
				return true;
		return false;
	}

	/** Puts the stack in the first empty slot; false when there is none. */
	public boolean func_70441_a(ItemStack stack) {
		// Never merges into a partial stack, as the game does first, and accepts empty stacks.
		for (int i = 0; i < func_70302_i_(); i++) {
			if (func_70301_a(i).func_190926_b()) {
				func_70299_a(i, stack);
				return true;
			}
		}
		return false;
	}

	/**
	 * Takes up to count matching items from this inventory and then from the other one (a count
	 * below 0 takes them all, 0 only counts them); returns how many matched.
	 */
	public int func_234564_a_(Predicate<ItemStack> matches, int count, IInventory other) {
		int found = 0;
		for (IInventory inventory : new IInventory[]{this, other}) {
			for (int i = 0; i < inventory.func_70302_i_(); i++) {
				ItemStack stack = inventory.func_70301_a(i);
				if (stack.func_190926_b() || !matches.test(stack))
					continue;
				int take = count < 0 ? stack.func_190916_E() : Math.min(count - found, stack.func_190916_E());
				found += count == 0 ? stack.func_190916_E() : take;
				if (count != 0) {
					stack.func_190918_g(take);
					if (stack.func_190926_b())
						inventory.func_70299_a(i, ItemStack.field_190927_a);
				}
				if (count > 0 && found >= count)
					return found;
			}
		}
		return found;
	}
}
