/* Stand-in for Minecraft 1.16.5 and Forge, not the game: only the members this mod calls. */
package net.minecraft.client.main;

import com.mojang.blaze3d.matrix.MatrixStack;

import io.netty.buffer.Unpooled;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.client.gui.widget.button.CheckboxButton;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.SimpleNamedContainerProvider;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.potion.EffectInstance;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.GameType;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.network.IntegratedConnection;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The game's part, and nothing more: loads the mods as Forge does, starts one single-player game
 * (an integrated server with its player, and the client with its own), then does what the player
 * asks, one command a line, and prints what happened.
 */
public class Main {
	private static boolean modsLoaded;
	public static MinecraftServer server;
	public static ServerWorld world;
	public static ServerPlayerEntity player;
	public static Minecraft mc;
	private static int chatShown, commandsShown;

	/**
	 * Where the game's main reads launch options and opens a window, this one starts a game, then
	 * runs each non-blank standard-input line through execute, printing its output or runtime
	 * error, until input ends.
	 */
	public static void main(String[] args) throws Exception {
		start();
		System.out.println("Game started: player " + player.func_145748_c_().getString() + " at " + player.func_233580_cy_());
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			if (line.trim().isEmpty())
				continue;
			System.out.println("> " + line);
			try {
				System.out.print(execute(line));
			} catch (RuntimeException e) {
				System.out.println("error: " + e);
			}
		}
	}

	/** A new single-player game; the mods are loaded the first time only, as one game run does. */
	public static void start() throws Exception {
		// Mods load once per process, as at the game's launch; later starts only make a new
		// server, worlds and players and reset the chat and command counters.
		if (!modsLoaded) {
			ModLoader.loadMods();
			modsLoaded = true;
		}
		server = new MinecraftServer();
		World.Level overworld = new World.Level(biomes(), new ResourceLocation("plains"));
		world = new ServerWorld(server, World.field_234918_g_, overworld);
		server.worlds.put(World.field_234918_g_, world);
		server.worlds.put(World.field_234919_h_, new ServerWorld(server, World.field_234919_h_, new World.Level(biomes(), new ResourceLocation("nether_wastes"))));
		mc = new Minecraft(server);
		// The client world shares the server overworld's Level, so a block change shows on both
		// sides at once, where the game keeps a client copy updated by packets.
		mc.field_71441_e = new ClientWorld(World.field_234918_g_, overworld);
		player = new ServerPlayerEntity(server, world, "Dev");
		player.func_70107_b(0.5, 64, 0.5);
		server.func_184103_al().func_181057_v().add(player);
		mc.field_71439_g = new ClientPlayerEntity(mc, mc.field_71441_e, "Dev");
		mc.field_71439_g.func_70107_b(0.5, 64, 0.5);
		chatShown = commandsShown = 0;
	}

	private static Registry<Biome> biomes() {
		Registry<Biome> biomes = new Registry<>();
		biome(biomes, "plains", 0.8F, BiomeDictionary.Type.PLAINS);
		biome(biomes, "forest", 0.7F, BiomeDictionary.Type.FOREST);
		biome(biomes, "dark_forest", 0.7F, BiomeDictionary.Type.SPOOKY, BiomeDictionary.Type.DENSE, BiomeDictionary.Type.FOREST);
		biome(biomes, "jungle", 0.95F, BiomeDictionary.Type.HOT, BiomeDictionary.Type.WET, BiomeDictionary.Type.DENSE, BiomeDictionary.Type.JUNGLE);
		biome(biomes, "swamp", 0.8F, BiomeDictionary.Type.WET, BiomeDictionary.Type.SWAMP);
		biome(biomes, "taiga", 0.25F, BiomeDictionary.Type.COLD, BiomeDictionary.Type.CONIFEROUS, BiomeDictionary.Type.FOREST);
		biome(biomes, "snowy_tundra", 0.0F, BiomeDictionary.Type.COLD, BiomeDictionary.Type.SNOWY, BiomeDictionary.Type.WASTELAND);
		biome(biomes, "mountains", 0.2F, BiomeDictionary.Type.MOUNTAIN, BiomeDictionary.Type.HILLS);
		biome(biomes, "ocean", 0.5F, BiomeDictionary.Type.OCEAN);
		biome(biomes, "river", 0.5F, BiomeDictionary.Type.RIVER);
		biome(biomes, "beach", 0.8F, BiomeDictionary.Type.BEACH);
		biome(biomes, "desert", 2.0F, BiomeDictionary.Type.HOT, BiomeDictionary.Type.DRY, BiomeDictionary.Type.SANDY);
		biome(biomes, "savanna", 1.2F, BiomeDictionary.Type.HOT, BiomeDictionary.Type.SAVANNA, BiomeDictionary.Type.PLAINS, BiomeDictionary.Type.SPARSE);
		biome(biomes, "mushroom_fields", 0.9F, BiomeDictionary.Type.MUSHROOM, BiomeDictionary.Type.RARE);
		biome(biomes, "nether_wastes", 2.0F, BiomeDictionary.Type.HOT, BiomeDictionary.Type.DRY, BiomeDictionary.Type.NETHER);
		return biomes;
	}

	private static void biome(Registry<Biome> biomes, String name, float temperature, BiomeDictionary.Type... types) {
		biomes.register(new ResourceLocation(name), new Biome(temperature));
		BiomeDictionary.addTypes(BiomeDictionary.key(name), types);
	}

	/** Runs one command of the player's and returns what it printed. */
	public static String execute(String line) throws Exception {
		String[] args = line.trim().split("\\s+");
		StringBuilder out = new StringBuilder();
		switch (args[0]) {
			case "give" :
				Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(args[1]));
				if (item == null)
					return "no item " + args[1] + "\n";
				player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, new ItemStack(item, args.length > 2 ? Integer.parseInt(args[2]) : 1));
				out.append("main hand: ").append(player.func_184614_ca()).append('\n');
				break;
			case "use" :
				use(mc.field_71439_g);
				use(player);
				break;
			case "open" :
				ContainerType<?> type = ForgeRegistries.CONTAINERS.getValue(new ResourceLocation("creraces", screenId(args[1])));
				if (type == null)
					return "no screen " + args[1] + "\n";
				BlockPos pos = player.func_233580_cy_();
				NetworkHooks.openGui(player, new SimpleNamedContainerProvider(
						(id, inventory, p) -> type.create(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(pos)), new StringTextComponent(args[1])), pos);
				break;
			case "screen" :
				if (mc.field_71462_r == null)
					return "no screen open\n";
				List<Widget> drawn = render();
				out.append("screen ").append(mc.field_71462_r.getClass().getSimpleName()).append('\n');
				for (String blit : AbstractGui.BLITS)
					out.append("  texture ").append(blit).append('\n');
				for (String text : mc.field_71466_p.drawn)
					out.append("  text ").append(text).append('\n');
				for (Widget widget : drawn)
					out.append("  button [").append(mc.field_71462_r.field_230710_m_.indexOf(widget)).append("] \"").append(widget.func_230458_i_().getString())
							.append("\" at ").append(widget.field_230690_l_).append(',').append(widget.field_230691_m_)
							.append(widget instanceof CheckboxButton && ((CheckboxButton) widget).func_212942_a() ? " checked" : "").append('\n');
				List<Slot> slots = player.field_71070_bA.field_75151_b;
				for (int i = 0; i < slots.size(); i++)
					if (!slots.get(i).func_75211_c().func_190926_b())
						out.append("  slot ").append(i).append(": ").append(slots.get(i).func_75211_c()).append('\n');
				break;
			case "click" :
				if (mc.field_71462_r == null)
					return "no screen open\n";
				// A label may hold spaces ("< Back"): the words after "click" are the label, less a last number (n); "" is an empty label.
				int words = args.length > 2 && args[args.length - 1].matches("\\d+") ? args.length - 1 : args.length;
				String label = String.join(" ", Arrays.copyOfRange(args, 1, words)).replace("\"\"", "");
				int n = words < args.length ? Integer.parseInt(args[words]) : 1;
				Widget button = null;
				for (Widget widget : render())
					if (widget.func_230458_i_().getString().equals(label) && --n == 0)
						button = widget;
				if (button == null)
					return "no button " + label + " drawn\n";
				// A left click at the widget's centre goes through the screen, so the first widget
				// in field_230710_m_ under that point takes it, even if it is not the one matched.
				mc.field_71462_r.func_231044_a_(button.centerX(), button.centerY(), 0);
				break;
			case "key" :
				if (args[1].equals("escape")) {
					if (mc.field_71462_r != null)
						mc.field_71462_r.func_231046_a_(256, 1, 0);
					break;
				}
				KeyBinding key = null;
				for (KeyBinding binding : ClientRegistry.KEY_BINDINGS)
					if (binding.func_151464_g().endsWith("." + args[1]))
						key = binding;
				if (key == null)
					return "no key " + args[1] + "\n";
				// Press (action 1) then release (action 0) go straight onto the Forge bus, where
				// the game posts them from the window's key callback.
				MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent(key.getKey().func_197937_c(), 0, 1, 0));
				MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent(key.getKey().func_197937_c(), 0, 0, 0));
				break;
			case "drop" :
				Item dropped = ForgeRegistries.ITEMS.getValue(new ResourceLocation(args[1]));
				if (dropped == null)
					return "no item " + args[1] + "\n";
				world.func_217376_c(new ItemEntity(world, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), new ItemStack(dropped)));
				break;
			case "sneak" :
				player.func_226284_e_(args[1].equals("on"));
				mc.field_71439_g.func_226284_e_(args[1].equals("on"));
				break;
			case "put" :
				if (mc.field_71462_r == null)
					return "no screen open\n";
				int index = Integer.parseInt(args[1]);
				if (index >= player.field_71070_bA.field_75151_b.size())
					return "no slot " + index + "\n";
				Slot slot = player.field_71070_bA.field_75151_b.get(index);
				if (args.length > 2) {
					Item put = ForgeRegistries.ITEMS.getValue(new ResourceLocation(args[2]));
					if (put == null)
						return "no item " + args[2] + "\n";
					slot.func_75215_d(new ItemStack(put, args.length > 3 ? Integer.parseInt(args[3]) : 1));
				} else {
					ItemStack taken = slot.func_75211_c();
					slot.func_75215_d(ItemStack.field_190927_a);
					if (!player.field_71071_by.func_70441_a(taken))
						player.func_71019_a(taken, false);
				}
				break;
			case "coins" :
				// Pays as the game code outside the mod would: adds to the mod's Coins variable, then has the mod sync it to the client.
				for (Capability<?> capability : CapabilityManager.INSTANCE.registered.values()) {
					Object vars = player.getCapability(capability, null).orElse(null);
					if (vars != null)
						for (Field field : vars.getClass().getFields())
							if (field.getName().equals("Coins")) {
								field.setDouble(vars, field.getDouble(vars) + Double.parseDouble(args[1]));
								vars.getClass().getMethod("syncPlayerVariables", Entity.class).invoke(vars, player);
							}
				}
				break;
			case "tick" :
				int changes = world.level().changes.size(), damage = player.damageTaken.size(), items = world.entities.size();
				// Runs the server player, delivers waiting packets, then runs the client player,
				// all on this thread, where the game ticks its server on a thread of its own.
				for (int i = args.length > 1 ? Integer.parseInt(args[1]) : 1; i > 0; i--) {
					tick(player);
					pump();
					tick(mc.field_71439_g);
				}
				for (String change : world.level().changes.subList(changes, world.level().changes.size()))
					out.append("block ").append(change).append('\n');
				for (String hurt : player.damageTaken.subList(damage, player.damageTaken.size()))
					out.append("hurt: ").append(hurt).append(", health ").append(player.func_110143_aJ()).append('\n');
				if (world.entities.size() != items)
					out.append("items on the ground: ").append(world.entities.size()).append(" (were ").append(items).append(")\n");
				break;
			case "vars" :
				for (Capability<?> capability : CapabilityManager.INSTANCE.registered.values()) {
					Object vars = player.getCapability(capability, null).orElse(null);
					if (vars != null)
						for (Field field : vars.getClass().getFields())
							out.append(field.getName()).append(" = ").append(field.get(vars)).append('\n');
				}
				break;
			case "chat" :
				for (; chatShown < mc.chat.size(); chatShown++)
					out.append(mc.chat.get(chatShown)).append('\n');
				break;
			case "commands" :
				List<String> executed = server.func_195571_aL().executed;
				for (; commandsShown < executed.size(); commandsShown++)
					out.append(executed.get(commandsShown)).append('\n');
				break;
			case "effects" :
				for (EffectInstance effect : player.func_70651_bq())
					out.append(effect).append('\n');
				break;
			case "block" :
				Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(args[4]));
				if (block == null)
					return "no block " + args[4] + "\n";
				world.func_180501_a(new BlockPos(Integer.parseInt(args[1]), Integer.parseInt(args[2]), Integer.parseInt(args[3])), block.func_176223_P(), 3);
				break;
			case "biome" :
				if (world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_82594_a(new ResourceLocation(args[1])) == null)
					return "no biome " + args[1] + "\n";
				world.level().biome = new ResourceLocation(args[1]);
				break;
			case "creative" :
				player.func_71033_a(args[1].equals("on") ? GameType.CREATIVE : GameType.SURVIVAL);
				break;
			default :
				return "unknown command " + args[0] + "\n";
		}
		pump();
		return out.toString();
	}

	/** The Gui class name, less its "Gui" ending, as the mod names its screens: DemonSkillTree -> demon_skill_tree. */
	private static String screenId(String guiClass) {
		String name = guiClass.endsWith("Gui") ? guiClass.substring(0, guiClass.length() - 3) : guiClass;
		return name.replaceAll("(?<=[a-z0-9])(?=[A-Z])|(?<=[A-Z])(?=[A-Z][a-z])", "_").toLowerCase();
	}

	private static void use(PlayerEntity user) {
		ItemStack held = user.func_184614_ca();
		ItemStack result = held.func_77973_b().func_77659_a(user.field_70170_p, user, Hand.MAIN_HAND).func_188398_b();
		if (result != held)
			user.field_71071_by.func_70299_a(user.field_71071_by.field_70461_c, result);
		IntegratedConnection.pump();
	}

	private static void tick(PlayerEntity ticking) {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, ticking));
		ticking.func_70071_h_();
		for (Entity entity : new ArrayList<>(ticking.field_70170_p.entities)) {
			entity.func_70071_h_();
			// Pickup needs the item's block position to equal the player's, where the game picks
			// up items within the player's box grown by one block sideways and half a block
			// vertically.
			if (entity instanceof ItemEntity && entity.func_233580_cy_().equals(ticking.func_233580_cy_()))
				((ItemEntity) entity).func_70100_b_(ticking);
		}
		for (int slot = 0; slot < ticking.field_71071_by.func_70302_i_(); slot++) {
			ItemStack stack = ticking.field_71071_by.func_70301_a(slot);
			if (!stack.func_190926_b())
				stack.func_77973_b().func_77663_a(stack, ticking.field_70170_p, ticking, slot, slot == ticking.field_71071_by.field_70461_c);
		}
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, ticking));
	}

	/** One frame of the open screen; returns the widgets it drew. */
	public static List<Widget> render() {
		AbstractGui.BLITS.clear();
		mc.field_71466_p.drawn.clear();
		Widget.DRAWN.clear();
		Screen screen = mc.field_71462_r;
		// Drawn with the mouse at -1,-1, off every widget, and partial ticks 0, where the game
		// passes the cursor position and frame fraction.
		screen.func_230430_a_(new MatrixStack(), -1, -1, 0);
		return new ArrayList<>(Widget.DRAWN);
	}

	/** The packets both sides have waiting, and the server's inventory slots to the client. */
	public static void pump() {
		IntegratedConnection.pump();
		player.syncInventory();
		IntegratedConnection.pump();
	}
}
