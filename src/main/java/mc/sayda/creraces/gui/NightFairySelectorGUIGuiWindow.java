/*
 * Client-only container screen that presents one option with a splash image, a name image, a
 * difficulty image and a block of lore text, and lets the player pick it. The Select button is
 * gated by AllowSelectProcedure, which is checked both when drawing and when clicked. A second
 * button labelled ">" sends index 1. Each accepted press goes to the server as a
 * ButtonPressedMessage carrying the position copied from the container, and the same action also
 * runs locally. A flag on the Minecraft instance is turned on in initialisation and off on close.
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
public class NightFairySelectorGUIGuiWindow extends ContainerScreen<NightFairySelectorGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Same map object as NightFairySelectorGUIGui.guistate, shared rather than per screen.
	 */
	private static final HashMap guistate = NightFairySelectorGUIGui.guistate;

	public NightFairySelectorGUIGuiWindow(NightFairySelectorGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Fixed values assigned after the superclass constructor, replacing what it set.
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
		// Colour is reset to 1 and blending enabled for all four images, then blending is disabled
		// at the end.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		// Draw order sets layering. The tablet is drawn first, then the 200 by 200 splash at +6,
		// -38, then the 126 by 63 name image and the 93 by 12 difficulty image at x -110. The name
		// image lies within the tablet's span of -119 to 32, so it must be drawn after the tablet
		// to stay visible.
		func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/dark_fairy_splash.png"));
		func_238463_a_(ms, this.field_147003_i + 6, this.field_147009_r - 38, 0, 0, 200, 200, 200, 200);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/night_fairy_text.png"));
		func_238463_a_(ms, this.field_147003_i - 110, this.field_147009_r - 29, 0, 0, 126, 63, 126, 63);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/difficulty_3.png"));
		func_238463_a_(ms, this.field_147003_i - 110, this.field_147009_r + 151, 0, 0, 93, 12, 93, 12);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// 256 is the Escape key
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
		this.field_230712_o_.func_238421_b_(ms, "Info", 6, 133, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "The Night Fairies", -110, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "adapted themselves to", -110, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "being in the dark while ", -110, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "only depending on the", -110, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "light from the moon, this", -110, 61, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "makes them very sensitive", -110, 70, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "to the sun's UV-Rays", -110, 79, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "The Night Fairies", -110, 97, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "specialises themselves", -110, 106, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "on bringing darkness to", -110, 115, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "the world using dark", -110, 124, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "orbs.", -110, 133, -16777216);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		this.func_230480_a_(new Button(this.field_147003_i + 60, this.field_147009_r + 178, 55, 20,
				new StringTextComponent("Select"), e -> {
					// A fresh one-entry map with key "entity" is built for the predicate on each
					// click. Only when it returns true are the index-0 packet sent and the local
					// action run.
					if (AllowSelectProcedure.executeProcedure(Stream
							.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
						CreracesMod.PACKET_HANDLER
								.sendToServer(new NightFairySelectorGUIGui.ButtonPressedMessage(0, x, y, z));
						NightFairySelectorGUIGui.handleButtonAction(entity, 0, x, y, z);
					}
				}) {
			// The Select button is only drawn while selection is allowed
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				// The same check runs on every frame this button is drawn, and when it is false
				// nothing is drawn. Skipping the draw does not by itself stop the click lambda,
				// which is why the click handler repeats the check.
				if (AllowSelectProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// Index 1 is sent to the server and handled locally like Select, but with no check.
		this.func_230480_a_(new Button(this.field_147003_i + 6, this.field_147009_r + 142, 18, 20,
				new StringTextComponent(">"), e -> {
					CreracesMod.PACKET_HANDLER
							.sendToServer(new NightFairySelectorGUIGui.ButtonPressedMessage(1, x, y, z));
					NightFairySelectorGUIGui.handleButtonAction(entity, 1, x, y, z);
				}));
	}
	
}
