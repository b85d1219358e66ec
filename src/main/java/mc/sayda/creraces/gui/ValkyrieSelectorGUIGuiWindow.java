/*
 * Client-side selector screen for one race. It draws layered tablet, splash, title and difficulty
 * textures, a fixed block of lore text, and six buttons. The block position and the player are
 * copied from the container when the screen is built, and every button press reuses them. A press
 * both sends a ButtonPressedMessage carrying the button's index (0 to 5) to the server through
 * CreracesMod.PACKET_HANDLER and calls ValkyrieSelectorGUIGui.handleButtonAction locally with the
 * same arguments. Five buttons are shown and accepted only while their procedure returns true for
 * the player; the ">" button at index 3 has no such check.
 */
package mc.sayda.creraces.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.procedures.AllowSelectProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.procedures.ShowFarProcedure;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ValkyrieSelectorGUIGuiWindow extends ContainerScreen<ValkyrieSelectorGUIGui.GuiContainerMod> {
	private World world;
	/**
	 * Copied once from the container and passed unchanged into every ButtonPressedMessage and
	 * handleButtonAction call.
	 */
	private int x, y, z;
	/**
	 * The player given to each procedure under the map key "entity" and to handleButtonAction.
	 */
	private PlayerEntity entity;
	private static final HashMap<String, Object> guistate = ValkyrieSelectorGUIGui.guistate;

	public ValkyrieSelectorGUIGuiWindow(ValkyrieSelectorGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The 176x166 size only fixes the centred origin (left and top) that every offset below is
		// measured from. The art spans from about -119 to +297 horizontally, well outside that
		// box.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Order matters: the dimmed backdrop goes first, the container contents on top of it, and
		// the hover tooltip last so nothing covers it.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Resets the tint to opaque white and turns on alpha blending so the transparent pixels of
		// the PNG layers show what lies beneath.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Each draw uses whichever texture was bound just before it, so every bind must stay
		// directly ahead of its own draw. The plain tablet and the race tablet share one 151x200
		// rectangle, so the second is painted over the first.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/valkyrie_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/valkyrie_splash.png"));
		// The 200x200 splash starts 11 pixels left of the origin, right beside the tablet, which
		// ends at -119 + 151 = +32.
		this.func_238463_a_(ms, this.field_147003_i - 11, this.field_147009_r - 29, 0, 0, 200, 200, 200, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/valkyrie_text.png"));
		this.func_238463_a_(ms, this.field_147003_i - 112, this.field_147009_r - 28, 0, 0, 134, 57, 134, 57);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/difficulty_1.png"));
		// The 93x12 difficulty strip sits at top + 151, near the foot of the tablet, which runs
		// from -29 to +171.
		this.func_238463_a_(ms, this.field_147003_i - 110, this.field_147009_r + 151, 0, 0, 93, 12, 93, 12);
		// Turns blending back off so later rendering is not affected.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// 256 is the GLFW Escape key code. Closing the player's screen here and returning true
		// keeps the default key handling from also running.
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		return super.func_231046_a_(key, scanCode, modifiers);
	}

	@Override
	public void func_231023_e_() {
		// Adds no per-tick behaviour of its own.
		super.func_231023_e_();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// Positions are relative to the origin, so x -110 places the text on the tablet to its
		// left. The calls are out of reading order; only y sets the order. Rows step by 9 pixels
		// from 25 to 133, so "in their wings and with" at y 79 shows between the lines at 70 and
		// 88. -16777216 is 0xFF000000, which is opaque black.
		this.field_230712_o_.func_238421_b_(ms, "The Valkyries", -110, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Info", 6, 133, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "are Ancient descendants", -110, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "of the old war gods who", -110, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "wanted to live simpler", -110, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "lives among the humans,", -110, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "but because of this the ", -110, 61, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Valkyrie lost the strength", -110, 70, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Nowadays they can only ", -110, 106, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "use their wings to hastly ", -110, 115, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "into the air.", -110, 133, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "in their wings and with", -110, 79, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "this their ability to fly.", -110, 88, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "catapult themselves", -110, 124, -16777216);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Switches off keyboard repeat events, undoing the call in the setup method.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Enables keyboard repeat events while the screen is open; the close handler turns them
		// off again.
		minecraft.field_195559_v.func_197967_a(true);
		// The outer pair of arrows is controlled by ShowFarProcedure and the inner pair
		// by ShowCloseProcedure. Each button checks its procedure twice: once to decide whether to
		// draw, and again on click. A hidden button could otherwise still be clicked.
		this.func_230480_a_(new Button(this.field_147003_i - 119, this.field_147009_r + 178, 30, 20, new StringTextComponent("<<"), e -> {
			// Each call builds a fresh one-entry map from "entity" to the player for the procedure
			// to read.
			if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				// The message goes to the server and the same action then runs on the client, so
				// both sides handle the press.
				CreracesMod.PACKET_HANDLER.sendToServer(new ValkyrieSelectorGUIGui.ButtonPressedMessage(0, x, y, z));
				ValkyrieSelectorGUIGui.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// Outer right arrow, index 1, at +267. Its 30-pixel width makes it end at +297.
		this.func_230480_a_(new Button(this.field_147003_i + 267, this.field_147009_r + 178, 30, 20, new StringTextComponent(">>"), e -> {
			if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new ValkyrieSelectorGUIGui.ButtonPressedMessage(1, x, y, z));
				ValkyrieSelectorGUIGui.handleButtonAction(entity, 1, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// Select, index 2, sits centred between the inner arrows and is gated by
		// AllowSelectProcedure rather than a Show procedure.
		this.func_230480_a_(new Button(this.field_147003_i + 60, this.field_147009_r + 178, 55, 20, new StringTextComponent("Select"), e -> {
			if (AllowSelectProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new ValkyrieSelectorGUIGui.ButtonPressedMessage(2, x, y, z));
				ValkyrieSelectorGUIGui.handleButtonAction(entity, 2, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (AllowSelectProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// Index 3 has no procedure check, so it is always drawn and every click is sent. It sits
		// just above the "Info" label at (6, 133).
		this.func_230480_a_(new Button(this.field_147003_i + 6, this.field_147009_r + 142, 18, 20, new StringTextComponent(">"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new ValkyrieSelectorGUIGui.ButtonPressedMessage(3, x, y, z));
			ValkyrieSelectorGUIGui.handleButtonAction(entity, 3, x, y, z);
		}));
		// Inner left arrow, index 4, at +24, just left of Select (+60). The inner right arrow,
		// index 5, sits just right of it at +116.
		this.func_230480_a_(new Button(this.field_147003_i + 24, this.field_147009_r + 178, 35, 20, new StringTextComponent("<<"), e -> {
			if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new ValkyrieSelectorGUIGui.ButtonPressedMessage(4, x, y, z));
				ValkyrieSelectorGUIGui.handleButtonAction(entity, 4, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		this.func_230480_a_(new Button(this.field_147003_i + 116, this.field_147009_r + 178, 35, 20, new StringTextComponent(">>"), e -> {
			if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new ValkyrieSelectorGUIGui.ButtonPressedMessage(5, x, y, z));
				ValkyrieSelectorGUIGui.handleButtonAction(entity, 5, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
	}
}
