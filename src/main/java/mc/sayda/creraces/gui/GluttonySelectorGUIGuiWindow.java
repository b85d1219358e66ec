/*
 * Client-side container screen that shows a descriptive page: a tablet and a splash image, a fixed
 * block of white text beside the panel, and six buttons. Five of the buttons ask a procedure
 * whether they should be drawn. The procedure receives a one-entry map holding the player, and the
 * same check runs again before a click may act. An accepted click sends the button's index and the
 * stored x, y, z to the server, then runs the same handler locally. Key repeat is switched on at
 * init and off when the screen is removed.
 */
package mc.sayda.creraces.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.procedures.AllowSubSelectProcedure;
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
public class GluttonySelectorGUIGuiWindow extends ContainerScreen<GluttonySelectorGUIGui.GuiContainerMod> {
	/**
	 * Copied from the container at construction so that button callbacks can pass the same world
	 * position and player to both the server message and the local handler.
	 */
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	private static final HashMap guistate = GluttonySelectorGUIGui.guistate;

	public GluttonySelectorGUIGuiWindow(GluttonySelectorGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Logical panel size of 176×166. The base screen centres this box, and every drawing and
		// button position below is an offset from its top-left corner, so negative offsets land
		// outside it.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Resets the tint to opaque white and enables blending so that transparent pixels in the
		// textures show what lies behind them.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/gui_tablet.png"));
		// Draws the whole 151×200 tablet texture at 1:1, since the region size equals the texture
		// size. It is placed 119 px left of and 29 px above the panel corner.
		this.func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);

		// Bound and drawn after the tablet, so the splash paints over it where they overlap: the
		// splash spans guiLeft-29 to guiLeft+196, while the tablet ends at guiLeft+32.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/gluttony_splash.png"));
		this.func_238463_a_(ms, this.field_147003_i - 29, this.field_147009_r - 47, 0, 0, 225, 250, 225, 250);

		// Blending is switched back off so that later rendering does not inherit it.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// 256 is the GLFW Escape key code. It closes the screen through the client player and
		// reports the key as handled; all other keys get the default handling.
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		return super.func_231046_a_(key, scanCode, modifiers);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// Coordinates here are relative to the panel corner. x=-110 is 9 px inside the tablet's
		// left edge at -119. Lines step by 9 px, with an 18 px gap between paragraphs. Colour -1
		// is opaque white.
		this.field_230712_o_.func_238421_b_(ms, "The Succubi are Demons", -110, 25, -1);
		this.field_230712_o_.func_238421_b_(ms, "who specialises themselves", -110, 34, -1);
		this.field_230712_o_.func_238421_b_(ms, "on stealth and seduction.", -110, 43, -1);

		this.field_230712_o_.func_238421_b_(ms, "The Succubi have 3 forms", -110, 61, -1);
		this.field_230712_o_.func_238421_b_(ms, "which they can appear as", -110, 70, -1);
		this.field_230712_o_.func_238421_b_(ms, "1. Camouflaged", -110, 88, -1);
		this.field_230712_o_.func_238421_b_(ms, "2. Seduction", -110, 97, -1);
		this.field_230712_o_.func_238421_b_(ms, "3. Demon", -110, 106, -1);

		this.field_230712_o_.func_238421_b_(ms, "So be careful, you never", -110, 124, -1);
		this.field_230712_o_.func_238421_b_(ms, "truly know someone...", -110, 133, -1);

		// The title sits above the panel at y=-11, within the area covered by the tablet (from
		// y=-29) and the splash (from y=-47).
		this.field_230712_o_.func_238421_b_(ms, "Gluttony", -65, -11, -1);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Turns key repeat back off, undoing the enable in the init method below.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Key repeat is enabled only for as long as this screen is open; the removal method above
		// switches it off.
		minecraft.field_195559_v.func_197967_a(true);
		// Outer back button, 30 px wide, at the tablet's left edge. Both its drawing and its click
		// ask ShowFarProcedure. The click repeats the check because a button that is only skipped
		// when drawing would otherwise still react to clicks.
		this.func_230480_a_(new Button(this.field_147003_i - 119, this.field_147009_r + 178, 30, 20, new StringTextComponent("<<"), e -> {
			// A fresh map is built on every call. Its only key is "entity", mapped to the player.
			if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				// Index 0 is sent to the server and then passed to the same handler locally, so
				// both sides act on the same id and stored position.
				CreracesMod.PACKET_HANDLER.sendToServer(new GluttonySelectorGUIGui.ButtonPressedMessage(0, x, y, z));
				GluttonySelectorGUIGui.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
				if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
				}
			}
		});
		// Mirror of the outer back button, placed at guiLeft+267, with index 1 and the same
		// visibility test.
		this.func_230480_a_(new Button(this.field_147003_i + 267, this.field_147009_r + 178, 30, 20, new StringTextComponent(">>"), e -> {
			if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new GluttonySelectorGUIGui.ButtonPressedMessage(1, x, y, z));
				GluttonySelectorGUIGui.handleButtonAction(entity, 1, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
				if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
				}
			}
		});
		// Select fills the gap between the inner arrows, spanning 60 to 115. The inner back button
		// ends at 24+35=59 and the inner forward button starts at 116. It is gated by
		// AllowSubSelectProcedure instead.
		this.func_230480_a_(new Button(this.field_147003_i + 60, this.field_147009_r + 178, 55, 20, new StringTextComponent("Select"), e -> {
			if (AllowSubSelectProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new GluttonySelectorGUIGui.ButtonPressedMessage(2, x, y, z));
				GluttonySelectorGUIGui.handleButtonAction(entity, 2, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
				if (AllowSubSelectProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
				}
			}
		});
		// Index 3 has no condition, so it is always drawn and its click always sends. It sits
		// inside the panel at (6,142) rather than on the bottom row at y=178.
		this.func_230480_a_(new Button(this.field_147003_i + 6, this.field_147009_r + 142, 18, 20, new StringTextComponent(">"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new GluttonySelectorGUIGui.ButtonPressedMessage(3, x, y, z));
			GluttonySelectorGUIGui.handleButtonAction(entity, 3, x, y, z);
		}));
		// The inner pair, indices 4 and 5, uses ShowCloseProcedure. Which arrow pair appears
		// therefore depends on which of the two procedures returns true for the player.
		this.func_230480_a_(new Button(this.field_147003_i + 24, this.field_147009_r + 178, 35, 20, new StringTextComponent("<<"), e -> {
			if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new GluttonySelectorGUIGui.ButtonPressedMessage(4, x, y, z));
				GluttonySelectorGUIGui.handleButtonAction(entity, 4, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
				if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
				}
			}
		});
		this.func_230480_a_(new Button(this.field_147003_i + 116, this.field_147009_r + 178, 35, 20, new StringTextComponent(">>"), e -> {
			if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new GluttonySelectorGUIGui.ButtonPressedMessage(5, x, y, z));
				GluttonySelectorGUIGui.handleButtonAction(entity, 5, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
				if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
				}
			}
		});
	}
}
