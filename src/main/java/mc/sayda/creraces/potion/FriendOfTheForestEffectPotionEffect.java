package mc.sayda.creraces.potion;

import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;

/**
 * Friend of the forest: a Dryad's bond with the woods.
 */
public class FriendOfTheForestEffectPotionEffect {
	/**
	 * Beneficial type, so it counts as a positive effect. The int is its packed colour.
	 */
	public static final Effect potion = new Effect(EffectType.BENEFICIAL, -16724992) {
	}.setRegistryName("creraces", "friend_of_the_forest_effect");
}
