package mc.sayda.creraces.block;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/**
 * Blessed water: the water a Dryad blesses by sneaking in it.
 */
public class BlessedWaterBlock {
	/**
	 * The namespace is written out and must stay equal to CreracesMod.MODID.
	 */
	public static final Block block = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151586_h)).setRegistryName("creraces", "blessed_water");
}
