package mc.sayda.creraces.item;

import net.minecraft.item.Item;

/**
 * A Dryad's blessed golden apple: a Dryad sneaking with a golden apple drops one.
 */
public class EnchantedDryadAppleItem {
	/**
	 * Default properties, with no behavior of its own in this class.
	 */
	public static final Item block = new Item(new Item.Properties()).setRegistryName("creraces", "enchanted_dryad_apple");
}
