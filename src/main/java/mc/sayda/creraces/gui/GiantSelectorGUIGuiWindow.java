/*
 * Shows a client-side race-description screen for the Giants, made of four layered images, a block
 * of description text and six buttons. Whether a button is shown and whether its click counts are
 * decided by ShowFarProcedure, ShowCloseProcedure or AllowSelectProcedure. Each of these is given
 * a one-entry map holding the player. An accepted click sends a
 * GiantSelectorGUIGui.ButtonPressedMessage with the button id and the stored x, y, z to the
 * server, and also calls GiantSelectorGUIGui.handleButtonAction on this client with the same
 * values.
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
public class GiantSelectorGUIGuiWindow extends ContainerScreen<GiantSelectorGUIGui.GuiContainerMod> {
	/**
	 * Filled once from the container in the constructor and then reused by every button handler.
	 * x, y and z are copied as ints, so later changes to the container's fields are not seen here.
	 */
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Refers to the same map object as GiantSelectorGUIGui.guistate, so entries put through either
	 * name are visible through both.
	 */
	private static final HashMap guistate = GiantSelectorGUIGui.guistate;

	public GiantSelectorGUIGuiWindow(GiantSelectorGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 176 by 166 is the nominal box, but the images and buttons below sit at offsets from -119
		// to +297 relative to field_147003_i, so the visible layout spreads well outside it.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// The call order sets the layering: func_230446_a_ draws first, the parent draws over it,
		// and func_230459_a_ runs last so its output lands on top.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Resetting the tint to opaque white keeps each texture in its own colours, and blending
		// lets transparent pixels in the PNGs show the layers beneath.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		// Each image is drawn at its full texture size (151 by 200 from a 151 by 200 texture), so
		// it appears whole and unscaled. Later images cover earlier ones; for example, the splash
		// at -15 lies across this tablet, which spans -119 to +32.
		this.func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/giant_text.png"));
		this.func_238463_a_(ms, this.field_147003_i - 111, this.field_147009_r - 23, 0, 0, 135, 47, 135, 47);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/giant_splash.png"));
		this.func_238463_a_(ms, this.field_147003_i - 15, this.field_147009_r - 40, 0, 0, 180, 235, 180, 235);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/difficulty_2.png"));
		this.func_238463_a_(ms, this.field_147003_i - 110, this.field_147009_r + 151, 0, 0, 93, 12, 93, 12);
		// Blending is turned off again so that drawing after this method is not affected.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// Escape closes the screen
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			// Returning true after closing stops the key from also being passed to the parent
			// handler.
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
		// Positions are relative to the screen box, so x = -110 lines up with the tablet drawn at
		// -119. The description lines run 9 apart from y 25 to 79, and -16777216 is 0xFF000000,
		// opaque black.
		this.field_230712_o_.func_238421_b_(ms, "The Giants are an Ancient", -110, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Info", 6, 133, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "race originating from", -110, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "J\u00f6tunheimr, they are", -110, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "extremely resilient with", -110, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "the power to knock up", -110, 61, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "everyone who is standing", -110, 70, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "a bit too close.", -110, 79, -16777216);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Pairs with the true passed in func_231158_b_; if only one side were kept, the setting
		// would outlive this screen.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Buttons 0 and 1 are the outer pair, at -119 and +267. Both their click handler and their
		// draw override ask ShowFarProcedure with a fresh map {"entity" -> player}, so a hidden
		// button also ignores clicks. Keep both checks on the same procedure.
		this.func_230480_a_(new Button(this.field_147003_i - 119, this.field_147009_r + 178, 30, 20, new StringTextComponent("<<"), e -> {
			if (ShowFarProcedure.executeProcedure(Stream
					.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				// The message goes to the server while handleButtonAction applies the same id and
				// coordinates locally, so ids 0 to 5 must mean the same thing to
				// GiantSelectorGUIGui on both sides.
				CreracesMod.PACKET_HANDLER.sendToServer(new GiantSelectorGUIGui.ButtonPressedMessage(0, x, y, z));
				GiantSelectorGUIGui.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				// This runs on every draw, so the procedure is asked again each frame and the
				// button appears or vanishes as soon as its answer changes, without reopening the
				// screen.
				if (ShowFarProcedure.executeProcedure(
						Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		this.func_230480_a_(new Button(this.field_147003_i + 267, this.field_147009_r + 178, 30, 20, new StringTextComponent(">>"), e -> {
			if (ShowFarProcedure.executeProcedure(Stream
					.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new GiantSelectorGUIGui.ButtonPressedMessage(1, x, y, z));
				GiantSelectorGUIGui.handleButtonAction(entity, 1, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowFarProcedure.executeProcedure(
						Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// Select fills the gap between the inner arrows: 24 + 35 ends at 59, Select spans 60 to
		// 115, and button 5 starts at 116. It is gated by AllowSelectProcedure rather than either
		// Show procedure.
		this.func_230480_a_(new Button(this.field_147003_i + 60, this.field_147009_r + 178, 55, 20, new StringTextComponent("Select"), e -> {
			if (AllowSelectProcedure.executeProcedure(
					Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new GiantSelectorGUIGui.ButtonPressedMessage(2, x, y, z));
				GiantSelectorGUIGui.handleButtonAction(entity, 2, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (AllowSelectProcedure.executeProcedure(Stream
						.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// Button 3 has no gate, so it is always drawn and always sends its message. It sits beside
		// the Info label drawn at 6, 133.
		this.func_230480_a_(new Button(this.field_147003_i + 6, this.field_147009_r + 142, 18, 20, new StringTextComponent(">"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new GiantSelectorGUIGui.ButtonPressedMessage(3, x, y, z));
			GiantSelectorGUIGui.handleButtonAction(entity, 3, x, y, z);
		}));
		// Buttons 4 and 5 reuse the << and >> labels of 0 and 1 but carry different ids and are
		// gated by ShowCloseProcedure. Which pair shows therefore depends on which procedure
		// answers true.
		this.func_230480_a_(new Button(this.field_147003_i + 24, this.field_147009_r + 178, 35, 20, new StringTextComponent("<<"), e -> {
			if (ShowCloseProcedure.executeProcedure(
					Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new GiantSelectorGUIGui.ButtonPressedMessage(4, x, y, z));
				GiantSelectorGUIGui.handleButtonAction(entity, 4, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowCloseProcedure.executeProcedure(Stream
						.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		this.func_230480_a_(new Button(this.field_147003_i + 116, this.field_147009_r + 178, 35, 20, new StringTextComponent(">>"), e -> {
			if (ShowCloseProcedure.executeProcedure(
					Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new GiantSelectorGUIGui.ButtonPressedMessage(5, x, y, z));
				GiantSelectorGUIGui.handleButtonAction(entity, 5, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowCloseProcedure.executeProcedure(Stream
						.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
	}
}
