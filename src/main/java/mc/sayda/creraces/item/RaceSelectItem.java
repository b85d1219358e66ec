package mc.sayda.creraces.item;

import mc.sayda.creraces.gui.CreracesModGui;
import mc.sayda.creraces.gui.DragonbornSelectorGUIGui;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * The race selection item: using it opens the first selector of the race ring; each race
 * procedure takes one when the race is chosen.
 */
public class RaceSelectItem {
	/**
	 * One shared instance, registered under this id and compared by identity in the race
	 * procedures.
	 */
	public static final Item block = new ItemCustom().setRegistryName("creraces", "race_select");

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties());
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			ItemStack itemstack = entity.func_184614_ca();
			BlockPos pos = entity.func_233580_cy_();
			// Opens the first selector at the player's block position. There is no hand check and
			// no cooldown, and the item stays in the inventory until a race procedure removes one.
			CreracesModGui.open(entity, DragonbornSelectorGUIGui.containerType, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
			return ActionResult.func_226248_a_(itemstack);
		}
	}
}
