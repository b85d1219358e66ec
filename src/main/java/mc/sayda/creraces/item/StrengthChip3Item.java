package mc.sayda.creraces.item;

import net.minecraft.item.Item;

/**
 * Golem rune chip: in a golem rune's slot it gives strength, tier 3.
 */
public class StrengthChip3Item {
	/**
	 * Stacks to one. This id differs from the other strength chips only by its tier suffix.
	 */
	public static final Item block = new Item(new Item.Properties().func_200917_a(1)).setRegistryName("creraces", "strength_chip_3");
}
