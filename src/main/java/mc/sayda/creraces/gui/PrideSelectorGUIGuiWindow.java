/*
 * Client-side container screen that shows a text description over a tablet and a splash image,
 * with six buttons whose presses are told apart only by an id from 0 to 5. A press sends a
 * ButtonPressedMessage with that id and the stored block position to the server, then runs
 * PrideSelectorGUIGui.handleButtonAction locally with the same values. Five buttons are gated by
 * ShowFarProcedure, ShowCloseProcedure or AllowSubSelectProcedure. Each procedure receives a
 * freshly built one-entry map holding the player under the key "entity", and it is evaluated on
 * every click and on every frame the button is drawn. Only the small ">" button is ungated.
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
public class PrideSelectorGUIGuiWindow extends ContainerScreen<PrideSelectorGUIGui.GuiContainerMod> {

	/**
	 * These values are copied from the container once, in the constructor, and become the
	 * arguments of every button message and local button action.
	 */
	private World world;
	private int x, y, z;
	private PlayerEntity entity;

	/**
	 * This holds the same map object as PrideSelectorGUIGui.guistate, so both names see the same
	 * entries.
	 */
	private static final HashMap guistate = PrideSelectorGUIGui.guistate;

	public PrideSelectorGUIGuiWindow(PrideSelectorGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The frame is fixed at 176 by 166, while the images and buttons below extend from offset
		// -119 to 297 horizontally.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// The background is drawn first, then the screen contents through super, and
		// func_230459_a_ runs last on top of everything.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Opaque white color and default blending are set before the images are bound, so state
		// left from earlier drawing does not tint them. Blending is disabled once both images are
		// drawn.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/gui_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i + -119, this.field_147009_r + -29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/pride_splash.png"));
		// The tablet spans x -119 to 32, and the splash, drawn afterwards, spans -29 to 196. The
		// splash therefore covers the tablet's rightmost 61 pixels, and it starts 36 pixels higher
		// (-65 against -29).
		this.func_238463_a_(ms, this.field_147003_i + -29, this.field_147009_r + -65, 0, 0, 225, 250, 225, 250);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// Key code 256 calls func_71053_j on the client player and returns true, consuming the
		// key. All other keys go to the superclass.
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
		// Every line uses color -1 at x -110, with rows 9 apart and an 18-step gap between
		// paragraphs (43 to 61, 70 to 88, 106 to 124). The heading at -65, -11 sits above the
		// body.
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
		this.field_230712_o_.func_238421_b_(ms, "Pride", -65, -11, -1);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// This undoes the true setting made in func_231158_b_, so the two must stay paired.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		// Super runs first so that field_147003_i and field_147009_r hold their values before the
		// buttons are positioned from them.
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Conditional buttons are only drawn and only act while their procedure allows it
		this.func_230480_a_(new Button(this.field_147003_i + -119, this.field_147009_r + 178, 30, 20, new StringTextComponent("<<"), e -> {
			// The entity map is rebuilt on every call through a one-element stream. A false result
			// makes the click do nothing: no packet is sent and no local action runs.
			if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
					.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new PrideSelectorGUIGui.ButtonPressedMessage(0, x, y, z));
				PrideSelectorGUIGui.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				// Super is called only while ShowFarProcedure returns true, so the button is
				// invisible otherwise. The procedure runs again on every frame.
				if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
		// The far pair sits at the outer edges, x -119 for id 0 and x 267 for id 1, both 30 wide
		// and gated by the same procedure.
		this.func_230480_a_(new Button(this.field_147003_i + 267, this.field_147009_r + 178, 30, 20, new StringTextComponent(">>"), e -> {
			if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
					.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new PrideSelectorGUIGui.ButtonPressedMessage(1, x, y, z));
				PrideSelectorGUIGui.handleButtonAction(entity, 1, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
		// Select, id 2, spans x 60 to 115. The close pair, 35 wide at 24 and 116, ends and starts
		// exactly at its edges, forming one unbroken row at y 178.
		this.func_230480_a_(new Button(this.field_147003_i + 60, this.field_147009_r + 178, 55, 20, new StringTextComponent("Select"), e -> {
			if (AllowSubSelectProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
					.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new PrideSelectorGUIGui.ButtonPressedMessage(2, x, y, z));
				PrideSelectorGUIGui.handleButtonAction(entity, 2, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				// Drawing follows the same AllowSubSelectProcedure check as the click, so a hidden
				// Select cannot act.
				if (AllowSubSelectProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
		// The ">" button, id 3, has no gate. It is always drawn and always acts, and it sits
		// higher than the other buttons at y 142, 18 by 20.
		this.func_230480_a_(new Button(this.field_147003_i + 6, this.field_147009_r + 142, 18, 20, new StringTextComponent(">"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new PrideSelectorGUIGui.ButtonPressedMessage(3, x, y, z));
			PrideSelectorGUIGui.handleButtonAction(entity, 3, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 24, this.field_147009_r + 178, 35, 20, new StringTextComponent("<<"), e -> {
			// The close "<<" button, id 4, and ">>" button, id 5, are both gated by
			// ShowCloseProcedure, for drawing and for clicks alike.
			if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
					.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new PrideSelectorGUIGui.ButtonPressedMessage(4, x, y, z));
				PrideSelectorGUIGui.handleButtonAction(entity, 4, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
		this.func_230480_a_(new Button(this.field_147003_i + 116, this.field_147009_r + 178, 35, 20, new StringTextComponent(">>"), e -> {
			if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
					.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new PrideSelectorGUIGui.ButtonPressedMessage(5, x, y, z));
				PrideSelectorGUIGui.handleButtonAction(entity, 5, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				// The check is evaluated per frame, so the button appears or disappears as soon as
				// the procedure's answer for the player changes.
				if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
	}
}
