/*
 * Pairs a custom Item with a per-stack capability provider: initCapabilities gives every rune
 * stack its own item handler, the use hook opens GolemGUI, and the inventory tick passes the
 * holder and the stack to GolemRunesProcedure.
 */
package mc.sayda.creraces.item;

import java.util.HashMap;
import java.util.Map;

import mc.sayda.creraces.gui.CreracesModGui;
import mc.sayda.creraces.gui.GolemGUIGui;
import mc.sayda.creraces.procedures.GolemRunesProcedure;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemStackHandler;

/**
 * A Golem's rune: its five slots (Head, Chest, Arms, Legs, Feet) hold the chips whose effects
 * GolemRunesProcedure gives a Golem carrying it. Using it opens GolemGUI on those slots.
 */
public class GolemRuneItem {
	public static final Item block = new ItemCustom().setRegistryName("creraces", "golem_rune");

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200917_a(1));
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// The player's block position is split into three integer components, which open
			// receives as x, y and z.
			BlockPos pos = entity.func_233580_cy_();
			CreracesModGui.open(entity, GolemGUIGui.containerType, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
			// The result wraps the stack that func_184614_ca returns for the player; the hand
			// argument is never read.
			return ActionResult.func_226248_a_(entity.func_184614_ca());
		}

		@Override
		public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected) {
			// The parent hook runs first, and then a fresh map keyed "entity" and "itemstack" is
			// built on each call.
			super.func_77663_a(itemstack, world, entity, slot, selected);
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("entity", entity);
			dependencies.put("itemstack", itemstack);
			GolemRunesProcedure.executeProcedure(dependencies);
		}

		@Override
		public ICapabilityProvider initCapabilities(ItemStack stack, CompoundNBT compound) {
			// A new provider is made on every call, so rune stacks don't share slots; the compound
			// argument is not read.
			return new InventoryCapability();
		}
	}

	private static class InventoryCapability implements ICapabilityProvider {
		/**
		 * The handler is built only when the capability is first resolved.
		 */
		private final LazyOptional<ItemStackHandler> inventory = LazyOptional.of(() -> new ItemStackHandler(5));

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
			// The item handler capability is returned whatever the side; any other capability gets
			// an empty optional.
			return capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY ? inventory.cast() : LazyOptional.empty();
		}
	}
}
