package mc.sayda.creraces.particle;

import net.minecraft.particles.BasicParticleType;

/**
 * The petals a Spring Fairy leaves.
 */
public class SpringFairyParticlesParticle {
	/**
	 * False means the particle is not forced visible, so client particle settings may hide it.
	 */
	public static final BasicParticleType particle = (BasicParticleType) new BasicParticleType(false).setRegistryName("creraces", "spring_fairy_particles");
}
