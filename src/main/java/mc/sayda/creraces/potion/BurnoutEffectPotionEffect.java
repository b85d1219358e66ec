package mc.sayda.creraces.potion;

import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;

/**
 * Burnout: what a Sloth demon's flames leave on those near it.
 */
public class BurnoutEffectPotionEffect {
	/**
	 * Harmful type, so it counts as a negative effect. The int is its packed colour.
	 */
	public static final Effect potion = new Effect(EffectType.HARMFUL, -39424) {
	}.setRegistryName("creraces", "burnout_effect");
}
