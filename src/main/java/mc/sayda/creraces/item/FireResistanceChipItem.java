package mc.sayda.creraces.item;

import net.minecraft.item.Item;

/**
 * Golem rune chip: in a golem rune's slot it gives fire resistance.
 */
public class FireResistanceChipItem {
	/**
	 * The item holds no logic; its effect depends on a rune slot.
	 */
	public static final Item block = new Item(new Item.Properties().func_200917_a(1)).setRegistryName("creraces", "fire_resistance_chip");
}
