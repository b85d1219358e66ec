package mc.sayda.creraces.item;

import net.minecraft.item.Item;

/**
 * Golem rune chip: in a golem rune's slot it gives speed, tier 1.
 */
public class MovementChip1Item {
	/**
	 * Stacks to one. The registry id is what saved chips refer to, so keep it stable.
	 */
	public static final Item block = new Item(new Item.Properties().func_200917_a(1)).setRegistryName("creraces", "movement_chip_1");
}
