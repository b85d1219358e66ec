/* Stand-in for Minecraft 1.16.5 and Forge, not the game: only the members this mod calls. */
package net.minecraft.world.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.particles.IParticleData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ServerWorld extends World {
	private final MinecraftServer server;
	private BlockPos spawn = new BlockPos(0, 64, 0);
	/** Particles sent to the players, as "type count at x y z". */
	public final List<String> particles = new ArrayList<>();

	public ServerWorld(MinecraftServer server, RegistryKey<World> dimension, World.Level level) {
		super(false, dimension, level);
		this.server = server;
	}

	@Override
	public MinecraftServer func_73046_m() {
		return server;
	}

	public BlockPos func_241135_u_() {
		return spawn;
	}

	public <T extends IParticleData> int func_195598_a(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		particles.add(type.func_197554_b() + " " + count + " at " + new BlockPos(x, y, z));
		// Gives count here, while the game gives the number of players the particles were sent to.
		return count;
	}
}
