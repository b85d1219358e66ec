/* Stand-in for Minecraft 1.16.5 and Forge, not the game: only the members this mod calls. */
package net.minecraft.entity.player;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.PlayerContainer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.GameType;
import net.minecraft.world.World;

public abstract class PlayerEntity extends net.minecraft.entity.LivingEntity {
	public final PlayerInventory field_71071_by = new PlayerInventory(this);
	public final PlayerContainer field_71069_bz = new PlayerContainer(field_71071_by);
	public Container field_71070_bA = field_71069_bz;
	public PlayerAbilities field_71075_bZ = new PlayerAbilities();

	public PlayerEntity(World world, String name) {
		super(world);
		this.name = name;
	}

	@Override
	public ItemStack func_184614_ca() {
		return field_71071_by.func_70448_g();
	}

	/** Drops the stack at the player's feet. */
	public ItemEntity func_71019_a(ItemStack stack, boolean traceItem) {
		// No pickup delay here; the game sets 40 ticks and drops from eye height.
		ItemEntity item = new ItemEntity(field_70170_p, func_226277_ct_(), func_226278_cu_(), func_226281_cx_(), stack);
		field_70170_p.func_217376_c(item);
		return item;
	}

	public void func_71033_a(GameType type) {
		type.func_77147_a(field_71075_bZ);
		func_71016_p();
	}

	public void func_71016_p() {
	}

	/** Closes the open screen: each side tells the other, as the game's close packets do. */
	public abstract void func_71053_j();

	/** A chat line, or with actionBar true a line over the hotbar, for this player to read. */
	public abstract void func_146105_b(ITextComponent message, boolean actionBar);
}
