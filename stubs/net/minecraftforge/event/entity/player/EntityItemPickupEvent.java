/* Stand-in for Minecraft 1.16.5 and Forge, not the game: only the members this mod calls. */
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.eventbus.api.Event;

/** A player is about to pick up an item lying in the world. */
public class EntityItemPickupEvent extends Event {
	private final PlayerEntity player;
	private final ItemEntity item;

	public EntityItemPickupEvent(PlayerEntity player, ItemEntity item) {
		this.player = player;
		this.item = item;
	}

	public PlayerEntity getPlayer() {
		return player;
	}

	public ItemEntity getItem() {
		return item;
	}
}
