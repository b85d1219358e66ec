package mc.sayda.creraces.item;

import net.minecraft.item.Item;

/**
 * A Dryad's blessed apple: a Dryad sneaking with an apple drops one.
 */
public class DryadAppleItem {
	/**
	 * A plain item with default properties; this class adds no behavior.
	 */
	public static final Item block = new Item(new Item.Properties()).setRegistryName("creraces", "dryad_apple");
}
