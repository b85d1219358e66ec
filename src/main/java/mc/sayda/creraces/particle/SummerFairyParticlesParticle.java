package mc.sayda.creraces.particle;

import net.minecraft.particles.BasicParticleType;

/**
 * The sparks a Summer Fairy leaves.
 */
public class SummerFairyParticlesParticle {
	/**
	 * False means the particle is not forced visible, so client particle settings may hide it.
	 */
	public static final BasicParticleType particle = (BasicParticleType) new BasicParticleType(false).setRegistryName("creraces", "summer_fairy_particles");
}
