/* Stand-in for Minecraft 1.16.5 and Forge, not the game: only the members this mod calls. */
package net.minecraftforge.items;

import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;

public class CapabilityItemHandler {
	@CapabilityInject(IItemHandler.class)
	public static Capability<IItemHandler> ITEM_HANDLER_CAPABILITY = null;

	/** Forge registers it at start, before the mods' setup. */
	public static void register() throws NoSuchFieldException {
		CapabilityManager.INJECT_FIELDS.add(CapabilityItemHandler.class.getField("ITEM_HANDLER_CAPABILITY"));
		CapabilityManager.INSTANCE.register(IItemHandler.class, null, () -> new ItemStackHandler(1));
	}
}
