/* Stand-in for Minecraft 1.16.5 and Forge, not the game: only the members this mod calls. */
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;

public class ItemEntity extends Entity {
	private final ItemStack item;
	private int pickupDelay;

	public ItemEntity(World world, double x, double y, double z, ItemStack item) {
		super(world);
		func_70107_b(x, y, z);
		this.item = item;
		this.name = "item";
	}

	public ItemStack func_92059_d() {
		return item;
	}

	public void func_174867_a(int ticks) {
		this.pickupDelay = ticks;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (pickupDelay > 0)
			pickupDelay--;
	}

	/** A player touching the item picks it up once its delay is over, after Forge's pickup event. */
	public void func_70100_b_(PlayerEntity player) {
		if (field_70170_p.field_72995_K || pickupDelay > 0 || !field_70170_p.entities.contains(this))
			return;
		// Cancelling the event does not stop pickup here, unlike in Forge.
		MinecraftForge.EVENT_BUS.post(new EntityItemPickupEvent(player, this));
		if (player.field_71071_by.func_70441_a(item))
			field_70170_p.entities.remove(this);
	}

	@Override
	public String toString() {
		return "item " + item + " at " + func_233580_cy_() + ", pickup delay " + pickupDelay;
	}
}
