/*
 * Displays a screen with a stone tablet image, a title image over it, fixed stat and drop text,
 * and a row of five buttons. Two pairs of << and >> buttons are drawn and act only while a
 * procedure returns true. The outer pair, placed well outside the 176 wide panel, uses
 * ShowFarProcedure, and the inner pair beside Select uses ShowCloseProcedure; each call gets a
 * one-entry map holding the player entity under the key entity. Every press that passes its check
 * sends a ButtonPressedMessage with its id (0 to 4) and the container's x, y, z to the server,
 * then runs SkitterSummonGuiGui.handleButtonAction with the same values on the client.
 */
package mc.sayda.creraces.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import mc.sayda.creraces.CreracesMod;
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
public class SkitterSummonGuiGuiWindow extends ContainerScreen<SkitterSummonGuiGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * This holds the same map object as SkitterSummonGuiGui.guistate, not a copy of it.
	 */
	private static final HashMap guistate = SkitterSummonGuiGui.guistate;

	public SkitterSummonGuiGuiWindow(SkitterSummonGuiGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// This 176 by 166 size is not used by func_230450_a_ here, which places both images from
		// field_147003_i and field_147009_r instead.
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
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Both images are bound through new ResourceLocation objects on each call. The 151 by 200
		// tablet starts 29 pixels above field_147009_r, and the 142 by 44 title is drawn after it,
		// 5 pixels right of and 8 pixels below the tablet's corner, so it sits on top.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i + 12, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/undead_skitter_text.png"));
		this.func_238463_a_(ms, this.field_147003_i + 17, this.field_147009_r - 21, 0, 0, 142, 44, 142, 44);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// Key code 256 calls func_71053_j on the client player and returns true; other keys fall
		// through to super.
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
		// Every line shares one colour and x = 21. Stat rows step by 9 from y = 25 to 88, then one
		// row is skipped so that Drops: lands at 106 instead of 97. The values are fixed text and
		// are not read from any entity.
		this.field_230712_o_.func_238421_b_(ms, "Stats:", 21, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Health: 4", 21, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Move Speed: 0.3", 21, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Attack: 1", 21, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Knockback: 0", 21, 61, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Experience: 5", 21, 70, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Knockback Res: 0", 21, 79, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Armor Proc: 0", 21, 88, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Drops:", 21, 106, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Rabbit Hide", 21, 115, -16777216);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// This resets the flag that func_231158_b_ sets to true, so the two calls must stay
		// paired.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// The outer << sits 119 pixels left of field_147003_i and its partner >> at + 267, both
		// outside the panel, and they share row y + 178 with the other three buttons.
		this.func_230480_a_(new Button(this.field_147003_i + -119, this.field_147009_r + 178, 30, 20, new StringTextComponent("<<"), e -> {
			// Each press rebuilds the map: Stream.of one entry, collected into a new HashMap,
			// gives {entity=entity}. The message is sent and handleButtonAction run only if
			// ShowFarProcedure returns true, because the override below changes only
			// func_230430_a_ and not this press lambda.
			if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
					(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new SkitterSummonGuiGui.ButtonPressedMessage(0, x, y, z));
				SkitterSummonGuiGui.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			// This anonymous subclass calls super.func_230430_a_ only when ShowFarProcedure
			// returns true. The procedure therefore runs again, with a freshly built map, on every
			// call of this method, and nothing of the button is drawn while it returns false.
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
						(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// This uses the same ShowFarProcedure gating as id 0, both on press and in func_230430_a_,
		// with id 1.
		this.func_230480_a_(new Button(this.field_147003_i + 267, this.field_147009_r + 178, 30, 20, new StringTextComponent(">>"), e -> {
			if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
					(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new SkitterSummonGuiGui.ButtonPressedMessage(1, x, y, z));
				SkitterSummonGuiGui.handleButtonAction(entity, 1, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
						(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// Select is the only button with no procedure check and sends id 2 on every press. The
		// inner << covers 24 to 58 and the inner >> starts at 116, so Select's span of 60 to 114
		// leaves one free pixel on each side.
		this.func_230480_a_(new Button(this.field_147003_i + 60, this.field_147009_r + 178, 55, 20, new StringTextComponent("Select"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new SkitterSummonGuiGui.ButtonPressedMessage(2, x, y, z));
			SkitterSummonGuiGui.handleButtonAction(entity, 2, x, y, z);
		}));
		// The inner pair, ids 3 and 4, gates both pressing and func_230430_a_ on
		// ShowCloseProcedure instead of ShowFarProcedure, so the two pairs can show independently.
		this.func_230480_a_(new Button(this.field_147003_i + 24, this.field_147009_r + 178, 35, 20, new StringTextComponent("<<"), e -> {
			if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
					(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new SkitterSummonGuiGui.ButtonPressedMessage(3, x, y, z));
				SkitterSummonGuiGui.handleButtonAction(entity, 3, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
						(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		this.func_230480_a_(new Button(this.field_147003_i + 116, this.field_147009_r + 178, 35, 20, new StringTextComponent(">>"), e -> {
			if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
					(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new SkitterSummonGuiGui.ButtonPressedMessage(4, x, y, z));
				SkitterSummonGuiGui.handleButtonAction(entity, 4, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
						(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
	}
}
