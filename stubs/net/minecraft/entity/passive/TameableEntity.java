/* Stand-in for Minecraft 1.16.5 and Forge, not the game: only the members this mod calls. */
package net.minecraft.entity.passive;

import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

public class TameableEntity extends LivingEntity {
	private boolean tamed;

	public TameableEntity(World world) {
		super(world);
	}

	/**
	 * Always false in this stub.
	 */
	public boolean func_70909_n() {
		return tamed;
	}
}
