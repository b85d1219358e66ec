package mc.sayda.creraces.gui;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;

import mc.sayda.creraces.CreracesMod;

import net.minecraft.client.gui.IHasContainer;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.SimpleNamedContainerProvider;
import net.minecraft.inventory.container.Slot;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.extensions.IForgeContainerType;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * The part every screen's Gui class shares: its container, the button message sent to the server
 * and the opening of another screen. Each Gui class is marked @Mod.EventBusSubscriber so that the
 * loader loads it, and its static containerType registers it here.
 */
public class CreracesModGui {
	public static final HashMap guistate = new HashMap();
	/**
	 * Filled as each Gui class initializes; a class not yet loaded when registerContainers runs is
	 * left out of it.
	 */
	static final List<Registered<?, ?>> GUIS = new ArrayList<>();

	/** Runs a screen's button on one side, with the id the window sent. */
	public interface ButtonAction {
		void handle(PlayerEntity entity, int buttonID, int x, int y, int z);
	}

	/** Makes a screen's container on either side, from the open message's extra data. */
	public interface ContainerFactory<C extends GuiContainerMod> {
		C create(Registered<?, ?> gui, int id, PlayerInventory inv, PacketBuffer extraData);
	}

	/**
	 * type is not final because the container factory has to capture this object before the type
	 * exists.
	 */
	static class Registered<C extends GuiContainerMod, U extends Screen & IHasContainer<C>> {
		ContainerType<C> type;
		final ButtonAction action;
		final Consumer<Map<String, Object>> onOpen;
		final Supplier<ScreenManager.IScreenFactory<C, U>> screen;

		Registered(ButtonAction action, Consumer<Map<String, Object>> onOpen, Supplier<ScreenManager.IScreenFactory<C, U>> screen) {
			this.action = action;
			this.onOpen = onOpen;
			this.screen = screen;
		}
	}

	protected static <U extends Screen & IHasContainer<GuiContainerMod>> ContainerType<GuiContainerMod> register(String name, ButtonAction action,
			Supplier<ScreenManager.IScreenFactory<GuiContainerMod, U>> screen) {
		return register(name, action, null, GuiContainerMod::new, screen);
	}

	/** onOpen runs with the container's dependencies each time the screen opens, on both sides. */
	protected static <U extends Screen & IHasContainer<GuiContainerMod>> ContainerType<GuiContainerMod> register(String name, ButtonAction action,
			Consumer<Map<String, Object>> onOpen, Supplier<ScreenManager.IScreenFactory<GuiContainerMod, U>> screen) {
		return register(name, action, onOpen, GuiContainerMod::new, screen);
	}

	/** A screen whose container is its own (one with slots), made by container. */
	protected static <C extends GuiContainerMod, U extends Screen & IHasContainer<C>> ContainerType<C> register(String name, ButtonAction action,
			Consumer<Map<String, Object>> onOpen, ContainerFactory<C> container, Supplier<ScreenManager.IScreenFactory<C, U>> screen) {
		Registered<C, U> gui = new Registered<>(action, onOpen, screen);
		// The lambda captures gui, and type is set right after, so every container built later can
		// read gui.type.
		gui.type = IForgeContainerType.create((id, inv, extraData) -> container.create(gui, id, inv, extraData));
		gui.type.setRegistryName(CreracesMod.MODID, name);
		GUIS.add(gui);
		return gui.type;
	}

	/** Registers every screen's container type, from the mod's registry event. */
	public static void registerContainers(IForgeRegistry<ContainerType<?>> registry) {
		for (Registered<?, ?> gui : GUIS)
			registry.register(gui.type);
	}

	/** Gives every container type its screen, from the mod's client setup. */
	@OnlyIn(Dist.CLIENT)
	public static void registerScreens() {
		for (Registered<?, ?> gui : GUIS)
			registerScreen(gui);
	}

	@OnlyIn(Dist.CLIENT)
	private static <C extends GuiContainerMod, U extends Screen & IHasContainer<C>> void registerScreen(Registered<C, U> gui) {
		// screen.get() runs only here, on the client, so the window classes are never loaded on
		// the server.
		ScreenManager.func_216911_a(gui.type, gui.screen.get());
	}

	/** The dependencies a screen's procedures take: the player, its world and the screen's position. */
	protected static Map<String, Object> dependencies(PlayerEntity entity, int x, int y, int z) {
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("entity", entity);
		// The world comes from the player, so it belongs to the side the code runs on.
		dependencies.put("world", entity.field_70170_p);
		dependencies.put("x", x);
		dependencies.put("y", y);
		dependencies.put("z", z);
		return dependencies;
	}

	/** Opens another screen for the player, from the server; the client is sent the new screen. */
	public static void open(PlayerEntity entity, ContainerType<? extends GuiContainerMod> type, int x, int y, int z) {
		// On the client nothing opens; the client gets the screen only through the server's open
		// message.
		if (entity instanceof ServerPlayerEntity) {
			BlockPos pos = new BlockPos(x, y, z);
			// The position is written as extra data and read back by GuiContainerMod, so x, y, z
			// match on both sides. The title is empty.
			NetworkHooks.openGui((ServerPlayerEntity) entity, new SimpleNamedContainerProvider(
					(id, inventory, player) -> type.create(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(pos)), new StringTextComponent("")),
					pos);
		}
	}

	/** Closes the open screen, as Escape does; on the server this closes it on the client too. */
	protected static void close(PlayerEntity entity) {
		if (entity instanceof ServerPlayerEntity)
			entity.func_71053_j();
	}

	public static class GuiContainerMod extends Container {
		public World world;
		public PlayerEntity entity;
		public int x, y, z;
		final Registered<?, ?> gui;

		public GuiContainerMod(Registered<?, ?> gui, int id, PlayerInventory inv, PacketBuffer extraData) {
			super(gui.type, id);
			this.gui = gui;
			this.entity = inv.field_70458_d;
			this.world = inv.field_70458_d.field_70170_p;
			// Must read exactly the one BlockPos that open writes.
			BlockPos pos = extraData.func_179259_c();
			this.x = pos.func_177958_n();
			this.y = pos.func_177956_o();
			this.z = pos.func_177952_p();
			// Runs on both sides, each time a container for this screen is built.
			if (gui.onOpen != null)
				gui.onOpen.accept(dependencies(entity, x, y, z));
		}

		/** The player's inventory under the screen's own slots: three rows, then the hotbar. */
		protected void addPlayerInventory(PlayerInventory inv, int top) {
			// Inventory indices 9 to 35 fill three rows 18 px apart. For example, row 1, col 0 is
			// index 18 at (8, top + 18).
			for (int row = 0; row < 3; row++)
				for (int col = 0; col < 9; col++)
					func_75146_a(new Slot(inv, col + row * 9 + 9, 8 + col * 18, top + row * 18));
			// The hotbar, indices 0 to 8, sits at top + 58, leaving 4 px below the third row,
			// which ends at top + 54.
			for (int col = 0; col < 9; col++)
				func_75146_a(new Slot(inv, col, 8 + col * 18, top + 58));
		}

		@Override
		public boolean func_75145_c(PlayerEntity player) {
			// Always true, so the screen stays open however far the player moves from x, y, z.
			return true;
		}
	}

	public static class ButtonPressedMessage {
		int buttonID, x, y, z;

		public ButtonPressedMessage(PacketBuffer buffer) {
			// Reads in the order buffer() writes: buttonID, x, y, z.
			this.buttonID = buffer.readInt();
			this.x = buffer.readInt();
			this.y = buffer.readInt();
			this.z = buffer.readInt();
		}

		public ButtonPressedMessage(int buttonID, int x, int y, int z) {
			this.buttonID = buttonID;
			this.x = x;
			this.y = y;
			this.z = z;
		}

		public static void buffer(ButtonPressedMessage message, PacketBuffer buffer) {
			buffer.writeInt(message.buttonID);
			buffer.writeInt(message.x);
			buffer.writeInt(message.y);
			buffer.writeInt(message.z);
		}

		/** The server runs the button of the screen the sender has open, and of no other. */
		public static void handler(ButtonPressedMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				PlayerEntity entity = context.getSender();
				// The action comes from the sender's open container, so a button id acts only on
				// the screen open on the server; with no such screen the message does nothing.
				if (entity.field_71070_bA instanceof GuiContainerMod)
					((GuiContainerMod) entity.field_71070_bA).gui.action.handle(entity, message.buttonID, message.x, message.y, message.z);
			});
			context.setPacketHandled(true);
		}
	}
}
