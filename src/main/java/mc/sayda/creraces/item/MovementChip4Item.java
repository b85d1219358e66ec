package mc.sayda.creraces.item;

import net.minecraft.item.Item;

/**
 * Golem rune chip: in a golem rune's slot it gives speed, tier 4.
 */
public class MovementChip4Item {
	/**
	 * Stacks to one. Existing chips are saved under this registry id, so renaming it breaks them.
	 */
	public static final Item block = new Item(new Item.Properties().func_200917_a(1)).setRegistryName("creraces", "movement_chip_4");
}
