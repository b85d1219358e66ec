package mc.sayda.creraces.particle;

import net.minecraft.particles.BasicParticleType;

/**
 * The glow a Day Fairy leaves.
 */
public class DayFairyParticlesParticle {
	/**
	 * False means the particle is not forced visible, so client particle settings may hide it.
	 */
	public static final BasicParticleType particle = (BasicParticleType) new BasicParticleType(false).setRegistryName("creraces", "day_fairy_particles");
}
