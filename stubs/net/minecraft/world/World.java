/* Stand-in for Minecraft 1.16.5 and Forge, not the game: only the members this mod calls. */
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.DynamicRegistries;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.storage.IWorldInfo;

/**
 * One side's view of a dimension. The client's and the server's view of the same dimension share
 * its blocks, biome and weather, which the game would keep in step by its packets; a block changed
 * on the client's side is only its view, so the server's change is the one that stands.
 */
public abstract class World implements IWorld {
	public static final RegistryKey<World> field_234918_g_ = RegistryKey.of(new ResourceLocation("dimension"), new ResourceLocation("overworld"));
	public static final RegistryKey<World> field_234919_h_ = RegistryKey.of(new ResourceLocation("dimension"), new ResourceLocation("the_nether"));
	public final boolean field_72995_K;
	private final RegistryKey<World> dimension;
	private final Level level;
	/** Entities added to the world, such as dropped items. */
	public final List<Entity> entities = new ArrayList<>();
	/** Sounds played, as "id at x y z". */
	public final List<String> sounds = new ArrayList<>();

	/** What both sides' views of one dimension share. */
	public static class Level {
		final Map<BlockPos, BlockState> blocks = new HashMap<>();
		final IWorldInfo info = new IWorldInfo();
		final Registry<Biome> biomes;
		public ResourceLocation biome;
		/** Each block changed, as "x y z: old -> new". */
		public final List<String> changes = new ArrayList<>();

		public Level(Registry<Biome> biomes, ResourceLocation biome) {
			this.biomes = biomes;
			this.biome = biome;
		}
	}

	protected World(boolean isRemote, RegistryKey<World> dimension, Level level) {
		this.field_72995_K = isRemote;
		this.dimension = dimension;
		this.level = level;
	}

	public World.Level level() {
		return level;
	}

	public MinecraftServer func_73046_m() {
		return null;
	}

	@Override
	public boolean func_201670_d() {
		return field_72995_K;
	}

	@Override
	public BlockState func_180495_p(BlockPos pos) {
		return level.blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
	}

	@Override
	public FluidState func_204610_c(BlockPos pos) {
		return new FluidState(func_180495_p(pos));
	}

	@Override
	public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
		if (field_72995_K)
			return true;
		BlockState old = func_180495_p(pos);
		if (old != state)
			level.changes.add(pos + ": " + old.func_177230_c() + " -> " + state.func_177230_c());
		level.blocks.put(pos, state);
		// True even when the state was already there, and flags are ignored; the game returns
		// false then.
		return true;
	}

	@Override
	public boolean func_175655_b(BlockPos pos, boolean dropBlock) {
		// dropBlock is ignored here, so nothing drops, where the game drops the block's loot when
		// it is true.
		if (func_180495_p(pos).func_177230_c() == Blocks.field_150350_a)
			return false;
		return func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
	}

	@Override
	public boolean func_217376_c(Entity entity) {
		entities.add(entity);
		return true;
	}

	@Override
	public Biome func_226691_t_(BlockPos pos) {
		// The position is ignored, so the whole dimension has one biome here.
		return level.biomes.func_82594_a(level.biome);
	}

	@Override
	public DynamicRegistries func_241828_r() {
		return new DynamicRegistries(level.biomes);
	}

	@Override
	public IWorldInfo func_72912_H() {
		return level.info;
	}

	/** A sound for the players near the place; the player given is left out. */
	public void func_184133_a(PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		// Nothing on the client side here, though the game plays it there when the player given is
		// the client's own.
		if (!field_72995_K)
			sounds.add(sound.getRegistryName() + " at " + pos);
	}

	/** A sound heard on this side only, as the client plays it. */
	public void func_184134_a(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch, boolean distanceDelay) {
		if (field_72995_K)
			sounds.add(sound.getRegistryName() + " at " + new BlockPos(x, y, z));
	}
}
