/*
 * Draws a container screen showing a stone-tablet panel with a heading image, a fixed list of
 * stats and tools, and five buttons along its bottom. The block position and player come from the
 * container. The player is passed into two outside procedures that decide, on every frame, whether
 * the outer and inner arrow pairs are drawn and whether they respond to a press. Every press sends
 * the button id and position to the server and also runs the same button action on this client.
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
public class WandererSummonGuiGuiWindow extends ContainerScreen<WandererSummonGuiGui.GuiContainerMod> {
	/**
	 * Copied from the container in the constructor; x, y, z travel with every button message, and
	 * entity is handed to the visibility procedures and to the button action.
	 */
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	private static final HashMap guistate = WandererSummonGuiGui.guistate;

	public WandererSummonGuiGuiWindow(WandererSummonGuiGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Sets the container area to 176 by 166; the base screen centres that box, and every
		// texture, text and button offset below is measured from its resulting left and top edges.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}
	 /**
	  * Draws the dimmed backdrop first, then the base screen's layers and buttons, then any hover
	  * tooltip, so each layer paints over the one before it.
	  */
	 @Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Resets the tint to opaque white and turns on blending so the PNGs' transparency shows;
		// blending is turned off again after the two images so later drawing is unaffected.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		// The region size equals the texture size, so the whole 151 by 200 tablet is drawn
		// unscaled 12 right of and 29 above the box corner, spilling past the 176 by 166 area; the
		// 142 by 44 heading drawn next lands 4 right and 9 below the tablet's corner, on top of
		// it.
		this.func_238463_a_(ms, this.field_147003_i + 12, this.field_147009_r + -29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/undead_wanderer_text.png"));
		this.func_238463_a_(ms, this.field_147003_i + 16, this.field_147009_r + -20, 0, 0, 142, 44, 142, 44);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// Key code 256 (Escape in GLFW) closes the screen through the client player and is
		// reported as handled; any other key goes to the base screen.
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		return super.func_231046_a_(key, scanCode, modifiers);
	}

	
	/**
	 * Adds nothing per tick beyond the base behaviour.
	 */
	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {

		// Text coordinates are relative to the box corner; lines step 9 pixels down from y 25,
		// with one skipped row before the Tools heading at 106; -16777216 is 0xFF000000, opaque
		// black.
		this.field_230712_o_.func_238421_b_(ms, "Stats:", 21, 25, -16777216);

		this.field_230712_o_.func_238421_b_(ms, " Health: 8", 21, 34, -16777216);

		this.field_230712_o_.func_238421_b_(ms, " Move Speed: 0.3", 21, 43, -16777216);

		this.field_230712_o_.func_238421_b_(ms, " Attack: 7", 21, 52, -16777216);

		this.field_230712_o_.func_238421_b_(ms, " Knockback: 0", 21, 61, -16777216);

		this.field_230712_o_.func_238421_b_(ms, " Experience: 5", 21, 70, -16777216);

		this.field_230712_o_.func_238421_b_(ms, " Knockback Res: 0", 21, 79, -16777216);

		this.field_230712_o_.func_238421_b_(ms, " Armor Proc: 0", 21, 88, -16777216);

		this.field_230712_o_.func_238421_b_(ms, "Tools:", 21, 106, -16777216);

		this.field_230712_o_.func_238421_b_(ms, " Bow", 21, 115, -16777216);
	}

	/**
	 * Turns key repeat off again, undoing what setup turned on.
	 */
	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Key repeat stays on only while this screen is open.
		minecraft.field_195559_v.func_197967_a(true);
		// Outer arrows (ids 0 and 1) sit outside the tablet, 119 left and 267 right of the corner,
		// and are governed by ShowFarProcedure, which gets a one-entry map holding the player
		// under the key "entity".
		this.func_230480_a_(new Button(this.field_147003_i + -119, this.field_147009_r + 178, 30, 20, new StringTextComponent("<<"), e -> {
			// Not drawing a button does not stop it receiving clicks, so the press handler repeats
			// the check before sending the message and running the action locally.
			if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
					.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new WandererSummonGuiGui.ButtonPressedMessage(0, x, y, z));
				WandererSummonGuiGui.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				// Evaluated on every frame, so the button appears or vanishes as soon as the
				// procedure's answer changes.
				if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
		this.func_230480_a_(new Button(this.field_147003_i + 267, this.field_147009_r + 178, 30, 20, new StringTextComponent(">>"), e -> {
			if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
					.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new WandererSummonGuiGui.ButtonPressedMessage(1, x, y, z));
				WandererSummonGuiGui.handleButtonAction(entity, 1, x, y, z);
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
		// Select (id 2) is always drawn and acts without any check; spanning x 60 to 115, it sits
		// between the inner arrows at 24 to 59 and 116 to 151.
		this.func_230480_a_(new Button(this.field_147003_i + 60, this.field_147009_r + 178, 55, 20, new StringTextComponent("Select"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new WandererSummonGuiGui.ButtonPressedMessage(2, x, y, z));
			WandererSummonGuiGui.handleButtonAction(entity, 2, x, y, z);
		}));
		// Inner arrows (ids 3 and 4) follow the same show-and-press pattern but are governed by
		// ShowCloseProcedure.
		this.func_230480_a_(new Button(this.field_147003_i + 24, this.field_147009_r + 178, 35, 20, new StringTextComponent("<<"), e -> {
			if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
					.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new WandererSummonGuiGui.ButtonPressedMessage(3, x, y, z));
				WandererSummonGuiGui.handleButtonAction(entity, 3, x, y, z);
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
				CreracesMod.PACKET_HANDLER.sendToServer(new WandererSummonGuiGui.ButtonPressedMessage(4, x, y, z));
				WandererSummonGuiGui.handleButtonAction(entity, 4, x, y, z);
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
	}
}
