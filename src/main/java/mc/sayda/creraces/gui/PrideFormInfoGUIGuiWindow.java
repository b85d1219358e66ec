/*
 * Client-side container screen that shows an information page: three tablet images side by side
 * with text columns over them, and a single back button. The constructor copies the world, block
 * position and player from the container, and the button later sends those values on. Each frame
 * the background pass paints the tablets, and the foreground pass places every text line at its
 * own coordinates. Pressing the button sends a ButtonPressedMessage to the server and also runs
 * PrideFormInfoGUIGui.handleButtonAction on this client with the same arguments.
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
public class PrideFormInfoGUIGuiWindow extends ContainerScreen<PrideFormInfoGUIGui.GuiContainerMod> {

	/**
	 * These values are read from the container once, in the constructor, and are never refreshed,
	 * so the button message always carries the position the container was opened with.
	 */
	private World world;
	private int x, y, z;
	private PlayerEntity entity;

	/**
	 * This refers to the same map object as PrideFormInfoGUIGui.guistate, not a copy, so state
	 * written through either name is seen through both.
	 */
	private static final HashMap guistate = PrideFormInfoGUIGui.guistate;

	public PrideFormInfoGUIGuiWindow(PrideFormInfoGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The frame is fixed at 176 by 166, but the tablets drawn below reach well outside it,
		// spanning horizontal offsets from -119 to 283.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// The background is drawn before super renders the screen contents, and func_230459_a_
		// runs last so that whatever it draws sits above everything else.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// The color is reset to opaque white and blending is enabled before any texture is bound,
		// so a tint or alpha left by earlier drawing does not carry into the tablets. Blending is
		// switched off again at the end.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		// Each tablet is 151 wide, but their left edges are only 126 and 125 apart (132, 6, -119).
		// Adjacent tablets therefore overlap by about 25 pixels, and the tablet drawn later is
		// painted over the earlier one in that strip.
		this.func_238463_a_(ms, this.field_147003_i + 132, this.field_147009_r + -29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i + 6, this.field_147009_r + -29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i + -119, this.field_147009_r + -29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/dyrad_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i + -119, this.field_147009_r + -29, 0, 0, 0, 0, 0, 0);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// Key code 256 calls func_71053_j on the client player and returns true, so the superclass
		// never sees that key. Every other key falls through to the superclass.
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
		// Each line is placed by explicit coordinates, so the order of these calls does not
		// matter. Columns start at x -110, 33 and 159, inside the tablets drawn at -119, 6 and
		// 132. Rows step by 9, and headings use a different packed color from body lines.
		this.field_230712_o_.func_238421_b_(ms, "Demon Forms", -74, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " to look and act just", -110, 25, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " like any ordinary Human ", -110, 34, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " but you'll be revealed", -110, 43, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " if you come in contact", -110, 52, -13421773);
		this.field_230712_o_.func_238421_b_(ms, "Secondary Form:", 33, -11, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " You'll receive Speed", 33, -2, -13421773);
		this.field_230712_o_.func_238421_b_(ms, "Demon Form:", 159, -11, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " You'll reveal your", 159, -2, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " True Form gaining", 159, 7, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " Strength I and", 159, 16, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " II to quickly locate", 33, 7, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " Resistance I but", 159, 25, -13421773);
		this.field_230712_o_.func_238421_b_(ms, "Camouflaged Form:", -110, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " No extra attributes but", -110, 7, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " you'll be camouflaged", -110, 16, -13421773);
		// These three labels sit 126 apart at x 15, 141 and 267, the same spacing as the tablets,
		// and each has its own color.
		this.field_230712_o_.func_238421_b_(ms, "1", 15, -20, -16751104);
		this.field_230712_o_.func_238421_b_(ms, "2", 141, -20, -3407872);
		this.field_230712_o_.func_238421_b_(ms, "3", 267, -20, -16750951);
		this.field_230712_o_.func_238421_b_(ms, " you'll start to take", 159, 34, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " damage in water and", 159, 43, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " + You'll have no", -110, 88, -13421773);
		this.field_230712_o_.func_238421_b_(ms, "   negative effects", -110, 97, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " - You'll have no", -110, 115, -13421773);
		this.field_230712_o_.func_238421_b_(ms, "Pros/Cons:", -110, 79, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " sunlight while also", 159, 52, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " with Holy Water.", -110, 61, -13421773);
		this.field_230712_o_.func_238421_b_(ms, "   possitive effects", -110, 124, -13421773);
		this.field_230712_o_.func_238421_b_(ms, "Pros/Cons:", 159, 88, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " + Strength I", 159, 97, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " + Resistance I", 159, 106, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " - Take damage in both", 159, 142, -13421773);
		this.field_230712_o_.func_238421_b_(ms, "   water and sulight", 159, 151, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " setting fire to all", 159, 61, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " nearby entities.", 159, 70, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " kill when they", 33, 34, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " least expect it.", 33, 43, -13421773);
		this.field_230712_o_.func_238421_b_(ms, "Pros/Cons: ", 33, 97, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " and lure in prey to", 33, 16, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " seduce and later", 33, 25, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " But because of the", 33, 52, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " temptation of", 33, 61, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " hunting you'll also", 33, 70, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " + Speed II", 33, 106, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " gain Hunger II.", 33, 79, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " - Hunger II", 33, 124, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " + Flight", 159, 124, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " + Fire resistant", 159, 115, -13421773);
	}

	@Override
	public void func_231164_f_() {
		// This sets back to false the same setting that func_231158_b_ turns on, so the two
		// overrides must stay paired.
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		// Super runs first so that field_147003_i and field_147009_r are set before the button
		// position is computed from them.
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// The back button sits under the left tablet with id 0. The message goes to the server
		// first, and the same action then runs locally with identical arguments.
		this.func_230480_a_(new Button(this.field_147003_i + -119, this.field_147009_r + 178, 55, 20, new StringTextComponent("< Back"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new PrideFormInfoGUIGui.ButtonPressedMessage(0, x, y, z));
			PrideFormInfoGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}
