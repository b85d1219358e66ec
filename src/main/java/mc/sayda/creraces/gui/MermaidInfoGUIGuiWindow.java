/*
 * Client-side container screen that shows fixed information about the Mermaid on three
 * stone-tablet panels, headed passive, primary ability and secondary ability. Position and player
 * are copied from the container at construction. The only interaction is a back button that sends
 * index 0 with x, y, z to the server and runs MermaidInfoGUIGui.handleButtonAction locally with
 * the same values. Key code 256 closes the screen.
 */
package mc.sayda.creraces.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;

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
public class MermaidInfoGUIGuiWindow extends ContainerScreen<MermaidInfoGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	private static final HashMap guistate = MermaidInfoGUIGui.guistate;

	public MermaidInfoGUIGuiWindow(MermaidInfoGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	/**
	 * Each call paints over the one before it, so this order decides what ends up on top.
	 */
	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Blending is on while the panels are drawn and switched off after the last one.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		// The same 151-wide texture is drawn at x offsets 132, 6 and -119, so neighbours overlap:
		// -119 + 151 = 32 passes 6, and 6 + 151 = 157 passes 132. The rebind before each draw
		// binds the same image again.
		this.func_238463_a_(ms, this.field_147003_i + 132, this.field_147009_r + -29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i + 6, this.field_147009_r + -29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i + -119, this.field_147009_r + -29, 0, 0, 151, 200, 151, 200);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// Code 256 closes the screen through the player and returns true; every other key goes to
		// the superclass.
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
		// Each column has its own x: body text at -110, 33 and 159. Headings sit at y -20 and
		// names at y -11, each name with its own colour value. Body lines start at y -2 and step
		// by 9, and placement follows y, not call order. For example, " 20-30 seconds" is drawn
		// late but at y 88 it follows " or water for more than" at 79.
		this.field_230712_o_.func_238421_b_(ms, "Passive", -65, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Primary Ability", 54, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Secondary Ability", 176, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Passive:", -110, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " The Mermaid gains Conduit-", -110, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Power, Strength/Haste", -110, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " (in-water), base luck 10,", -110, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " base swim speed ", -110, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " and is Semi-immune to", -110, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " poison but will gain", -110, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Weakness and start to", -110, 61, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " \"dry-out\" if out of rain", -110, 70, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " or water for more than", -110, 79, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Active: ", 159, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Makes a cloud of", 159, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " water that poisons ", 159, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " entities inside of it", 159, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Active:", 33, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Cooldown:", 159, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " 600 ticks", 159, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Hot Water", 69, -11, -3407872);
		this.field_230712_o_.func_238421_b_(ms, "Poison Cloud", 187, -11, -16750951);
		this.field_230712_o_.func_238421_b_(ms, "The Mermaid's Grace", -93, -11, -16751104);
		this.field_230712_o_.func_238421_b_(ms, " 20-30 seconds", -110, 88, -16777216);
		// Drawn at x -19, y 34, the same y as " base swim speed ", so it reads as that line's
		// value in a separate colour value.
		this.field_230712_o_.func_238421_b_(ms, "2 (+ 2%)", -19, 34, -11579212);
		this.field_230712_o_.func_238421_b_(ms, " The Mermaid dashes", 33, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " with the current", 33, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Cooldown:", 33, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " 120 ticks", 33, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " (Only works in Water)", 33, 25, -16777216);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// This undoes the true set in func_231158_b_ when the screen closes.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// This is switched on here and back off in func_231164_f_.
		minecraft.field_195559_v.func_197967_a(true);
		// The back button has no gate, so it is always drawn and always sends index 0.
		this.func_230480_a_(new Button(this.field_147003_i + -119, this.field_147009_r + 178, 55, 20, new StringTextComponent("< Back"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new MermaidInfoGUIGui.ButtonPressedMessage(0, x, y, z));
			MermaidInfoGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}
