/* Stand-in for Minecraft 1.16.5 and Forge, not the game: only the members this mod calls. */
package net.minecraft.entity;

import net.minecraft.block.Blocks;
import net.minecraft.command.CommandSource;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.CapabilityProvider;

/** Capabilities come from AttachCapabilitiesEvent when the entity is made, as in Forge. */
public class Entity extends CapabilityProvider<Entity> {
	private static int nextId;
	public World field_70170_p;
	public float field_70177_z, field_70125_A;
	private final int id = ++nextId;
	protected String name = "entity";
	/** The prefix of the entity's team, which the game shows before its display name. */
	public String teamPrefix = "";
	private double posX, posY, posZ;
	private boolean sneaking;
	private int fireTicks;

	public Entity(World world) {
		this.field_70170_p = world;
		gatherCapabilities(Entity.class, this);
	}

	public double func_226277_ct_() {
		return posX;
	}

	public double func_226278_cu_() {
		return posY;
	}

	public double func_226281_cx_() {
		return posZ;
	}

	public void func_70107_b(double x, double y, double z) {
		this.posX = x;
		this.posY = y;
		this.posZ = z;
	}

	public BlockPos func_233580_cy_() {
		return new BlockPos(posX, posY, posZ);
	}

	public int func_145782_y() {
		return id;
	}

	public ITextComponent func_145748_c_() {
		return new StringTextComponent(teamPrefix + name);
	}

	/** The name a command's target resolves, with no team decoration. */
	public String func_195047_I_() {
		return name;
	}

	public MinecraftServer func_184102_h() {
		return field_70170_p.func_73046_m();
	}

	public CommandSource func_195051_bN() {
		return new CommandSource(this, func_184102_h(), 0, false);
	}

	public boolean func_225608_bj_() {
		return sneaking;
	}

	public void func_226284_e_(boolean sneaking) {
		this.sneaking = sneaking;
	}

	public void func_70015_d(int seconds) {
		// Overwrites the burn time; the game keeps the longer and applies fire protection.
		this.fireTicks = seconds * 20;
	}

	public boolean func_70027_ad() {
		return fireTicks > 0;
	}

	public void func_70066_B() {
		this.fireTicks = 0;
	}

	/** In water (the block at the entity's feet) or out in the rain. */
	public boolean func_203008_ap() {
		// Rain counts anywhere here; the game needs rain at that spot.
		return field_70170_p.func_204610_c(func_233580_cy_()).func_206883_i().func_177230_c() == Blocks.field_150355_j
				|| field_70170_p.func_72912_H().func_76059_o();
	}

	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	public void func_70071_h_() {
		if (fireTicks > 0)
			fireTicks--;
	}
}
