package mc.sayda.creraces.item;

import net.minecraft.item.Item;

/**
 * Golem rune chip: in a golem rune's slot it gives jump boost, tier 3.
 */
public class JumpChip3Item {
	/**
	 * Plain item with no logic; tier 3 of three jump chips.
	 */
	public static final Item block = new Item(new Item.Properties().func_200917_a(1)).setRegistryName("creraces", "jump_chip_3");
}
