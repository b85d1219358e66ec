/* Stand-in for Minecraft 1.16.5 and Forge, not the game: only the members this mod calls. */
package net.minecraft.entity.player;

import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.client.Minecraft;
import net.minecraft.network.play.ServerPlayNetHandler;
import net.minecraft.network.play.server.SPlayerAbilitiesPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.network.IntegratedConnection;
import net.minecraftforge.fml.network.NetworkDirection;

public class ServerPlayerEntity extends PlayerEntity {
	public final MinecraftServer field_71133_b;
	public final ServerPlayNetHandler field_71135_a = new ServerPlayNetHandler();
	private final PlayerAdvancements advancements = new PlayerAdvancements();
	public int currentWindowId;

	public ServerPlayerEntity(MinecraftServer server, ServerWorld world, String name) {
		super(world, name);
		this.field_71133_b = server;
	}

	public PlayerAdvancements func_192039_O() {
		return advancements;
	}

	public void func_200619_a(ServerWorld world, double x, double y, double z, float yaw, float pitch) {
		this.field_70170_p = world;
		func_70107_b(x, y, z);
		this.field_70177_z = yaw;
		this.field_70125_A = pitch;
		// The client gets only the position, not yaw or pitch, and a new world is only a field
		// swap, whereas the game moves the player between worlds.
		IntegratedConnection.queue(NetworkDirection.PLAY_TO_CLIENT, () -> Minecraft.func_71410_x().field_71439_g.func_70107_b(x, y, z));
	}

	@Override
	public void func_71016_p() {
		field_71135_a.func_147359_a(new SPlayerAbilitiesPacket(field_71075_bZ));
		// The client copy skips invulnerability and the speeds, which the game's abilities packet
		// also carries.
		boolean creative = field_71075_bZ.field_75098_d, mayFly = field_71075_bZ.field_75101_c, flying = field_71075_bZ.field_75100_b;
		IntegratedConnection.queue(NetworkDirection.PLAY_TO_CLIENT, () -> {
			PlayerAbilities client = Minecraft.func_71410_x().field_71439_g.field_71075_bZ;
			client.field_75098_d = creative;
			client.field_75101_c = mayFly;
			client.field_75100_b = flying;
		});
	}

	@Override
	public void func_71053_j() {
		IntegratedConnection.queue(NetworkDirection.PLAY_TO_CLIENT, () -> Minecraft.func_71410_x().field_71439_g.closeScreenAndDropStack());
		closeContainer();
	}

	/** Back to the player's own container, as when the client says its screen was closed. */
	public void closeContainer() {
		field_71070_bA.func_75134_a(this);
		field_71070_bA = field_71069_bz;
	}

	@Override
	public void func_146105_b(ITextComponent message, boolean actionBar) {
		IntegratedConnection.queue(NetworkDirection.PLAY_TO_CLIENT, () -> Minecraft.func_71410_x().field_71439_g.func_146105_b(message, actionBar));
	}

	/** Sends every inventory slot to the client, as the game sends the slots that changed. */
	public void syncInventory() {
		net.minecraft.item.ItemStack[] stacks = new net.minecraft.item.ItemStack[field_71071_by.func_70302_i_()];
		for (int i = 0; i < stacks.length; i++)
			stacks[i] = field_71071_by.func_70301_a(i).func_77946_l();
		int selected = field_71071_by.field_70461_c;
		IntegratedConnection.queue(NetworkDirection.PLAY_TO_CLIENT, () -> {
			PlayerInventory client = Minecraft.func_71410_x().field_71439_g.field_71071_by;
			for (int i = 0; i < stacks.length; i++)
				client.func_70299_a(i, stacks[i]);
			client.field_70461_c = selected;
		});
	}
}
