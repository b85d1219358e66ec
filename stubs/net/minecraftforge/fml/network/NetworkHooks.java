/* Stand-in for Minecraft 1.16.5 and Forge, not the game: only the members this mod calls. */
package net.minecraftforge.fml.network;

import io.netty.buffer.Unpooled;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.registries.ForgeRegistries;

public class NetworkHooks {
	/**
	 * Opens the provider's container for the player on the server, then sends the client the
	 * container type's name, the window id, the title and the position, from which the client
	 * makes its own container and the screen registered for the type.
	 */
	public static void openGui(ServerPlayerEntity player, INamedContainerProvider provider, BlockPos pos) {
		if (player.field_71070_bA != player.field_71069_bz)
			player.closeContainer();
		int windowId = player.currentWindowId = player.currentWindowId % 100 + 1;
		Container container = provider.createMenu(windowId, player.field_71071_by, player);
		// Forge also adds the player as the container's listener and posts
		// PlayerContainerEvent.Open; this does neither.
		player.field_71070_bA = container;
		ResourceLocation type = container.func_216957_a().getRegistryName();
		ITextComponent title = provider.func_145748_c_();
		PacketBuffer extraData = new PacketBuffer(Unpooled.buffer()).func_179255_a(pos);
		IntegratedConnection.queue(NetworkDirection.PLAY_TO_CLIENT, () -> {
			Minecraft mc = Minecraft.func_71410_x();
			ClientPlayerEntity client = mc.field_71439_g;
			ContainerType<?> containerType = ForgeRegistries.CONTAINERS.getValue(type);
			Container clientContainer = containerType.create(windowId, client.field_71071_by, extraData);
			mc.func_147108_a(ScreenManager.create(containerType, clientContainer, client.field_71071_by, title));
			client.field_71070_bA = clientContainer;
		});
	}
}
