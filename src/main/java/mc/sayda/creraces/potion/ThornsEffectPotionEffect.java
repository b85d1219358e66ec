/*
 * Declares a beneficial effect whose anonymous subclass overrides nothing, so it carries only its
 * type, colour and registry name.
 */
package mc.sayda.creraces.potion;

import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;

/**
 * Thorns: a Dryad's bark.
 */
public class ThornsEffectPotionEffect {
	public static final Effect potion = new Effect(EffectType.BENEFICIAL, -10079488) {
	}.setRegistryName("creraces", "thorns_effect");
}
