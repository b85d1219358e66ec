package mc.sayda.creraces.potion;

import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;

/**
 * Water resistance: keeps water from hurting the races it harms.
 */
public class WaterResistanceEffectPotionEffect {
	/**
	 * Beneficial type, so it counts as a positive effect. The int is its packed colour.
	 */
	public static final Effect potion = new Effect(EffectType.BENEFICIAL, -16737793) {
	}.setRegistryName("creraces", "water_resistance_effect");
}
