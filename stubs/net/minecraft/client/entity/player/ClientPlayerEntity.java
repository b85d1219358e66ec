/* Stand-in for Minecraft 1.16.5 and Forge, not the game: only the members this mod calls. */
package net.minecraft.client.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.fml.network.IntegratedConnection;
import net.minecraftforge.fml.network.NetworkDirection;

public class ClientPlayerEntity extends PlayerEntity {
	private final Minecraft mc;

	public ClientPlayerEntity(Minecraft mc, ClientWorld world, String name) {
		super(world, name);
		this.mc = mc;
	}

	@Override
	public void func_71053_j() {
		// Closes every listed server player's container, where the game sends one close packet for
		// this player only.
		IntegratedConnection.queue(NetworkDirection.PLAY_TO_SERVER, () -> {
			for (ServerPlayerEntity player : mc.func_71401_C().func_184103_al().func_181057_v())
				player.closeContainer();
		});
		closeScreenAndDropStack();
	}

	public void closeScreenAndDropStack() {
		field_71070_bA = field_71069_bz;
		mc.func_147108_a(null);
	}

	@Override
	public void func_146105_b(ITextComponent message, boolean actionBar) {
		mc.chat.add((actionBar ? "[action bar] " : "") + message.getString());
	}
}
