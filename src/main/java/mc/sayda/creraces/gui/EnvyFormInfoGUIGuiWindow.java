/*
 * Shows a read-only info screen about three forms, with one Back button. The constructor copies
 * the world, block position and player from the container, and sets the panel size that the parent
 * screen uses to centre the view. Each frame, the background pass draws three overlapping stone
 * tablets. The foreground pass then writes hard-coded text in three columns onto those tablets.
 * Back sends button id 0 to the server and also runs the same handler on the client.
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
public class EnvyFormInfoGUIGuiWindow extends ContainerScreen<EnvyFormInfoGUIGui.GuiContainerMod> {
	/**
	 * These are copied once from the container; x, y and z go back out with every button message
	 * so the handler knows which position the screen was opened for.
	 */
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	private static final HashMap guistate = EnvyFormInfoGUIGui.guistate;

	public EnvyFormInfoGUIGuiWindow(EnvyFormInfoGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// This is the panel size the parent screen centres on in init: guiLeft = (width - 176) /
		// 2, so a 427-pixel-wide window gives guiLeft 125.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Dims the world first, then the parent draws the background layer, widgets and foreground
		// text, and the hovered-slot tooltip goes last so it sits on top of everything.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Resets the tint to opaque white so earlier GL colour state does not tint the textures,
		// and turns on blending so transparent pixels in the images show through.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The blit arguments are screen x and y, texture u and v at 0,0, a drawn size of 151x200
		// and a texture size of 151x200, so the whole image is drawn at 1:1. The texture is bound
		// again before each draw.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		// The three tablets start at -119, 6 and 132 from guiLeft, each 151 wide, so neighbours
		// overlap by 26 and 25 pixels. All of them start 29 pixels above guiTop.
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
		// 256 is the GLFW code for Escape; it closes the player's screen directly and returns true
		// so the parent key handling does not also run.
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
		// The coordinates are relative to guiLeft/guiTop, with columns at x -110, 33 and 159,
		// which sit 9, 27 and 27 pixels inside the tablets, and rows stepping 9 pixels. The calls
		// are not in reading order; only the coordinates set the layout. Colours are ARGB ints
		// with the alpha byte set, which makes them negative.
		this.field_230712_o_.func_238421_b_(ms, "Demon Forms", -74, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " to look and act just", -110, 25, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " like any ordinary Human ", -110, 34, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " but you'll be revealed", -110, 43, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " if you come in contact", -110, 52, -13421773);
		this.field_230712_o_.func_238421_b_(ms, "Possession Form:", 33, -11, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " The Demon takes ", 33, -2, -13421773);
		this.field_230712_o_.func_238421_b_(ms, "Demon Form:", 159, -11, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " You'll reveal your", 159, -2, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " True Form gaining", 159, 7, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " Strength I and", 159, 16, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " \"control\" over the", 33, 7, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " Resistance I but", 159, 25, -13421773);
		this.field_230712_o_.func_238421_b_(ms, "Camouflaged Form:", -110, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " No extra attributes but", -110, 7, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " you'll be camouflaged", -110, 16, -13421773);
		// The numbers sit 126 pixels apart (15, 141, 267), the same step as the text columns 33 to
		// 159.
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
		this.field_230712_o_.func_238421_b_(ms, " controlling it at ", 33, 34, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " the speed of", 33, 43, -13421773);
		this.field_230712_o_.func_238421_b_(ms, "Pros/Cons: ", 33, 70, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " entity they are ", 33, 16, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " currently riding", 33, 25, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " (smaller is faster)", 33, 52, -10066330);
		this.field_230712_o_.func_238421_b_(ms, " + Catch a ride", 33, 79, -13421773);
		// These lines are indented to x 42, continuing the entry that starts at x 33, y 106.
		this.field_230712_o_.func_238421_b_(ms, " will sometimes", 42, 124, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " + Flight", 159, 124, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " + Fire resistant", 159, 115, -13421773);
		// This is drawn at x 96 on the same row (y 43) as " the speed of" at x 33, so it ends that
		// line.
		this.field_230712_o_.func_238421_b_(ms, " /4 (- 1%)", 96, 43, -11579212);
		this.field_230712_o_.func_238421_b_(ms, " + Control things", 33, 88, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " leave an afterimage", 42, 133, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " of you which can", 42, 142, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " still be hit ", 42, 151, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " - Using the ", 33, 106, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " Possession ability", 42, 115, -13421773);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Turns key-repeat events back off, undoing what init turned on.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		// The parent init sets guiLeft/guiTop from the panel size and window size, and it runs
		// again on resize, so the button below is placed afresh each time.
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// At guiTop + 178 the button sits 7 pixels below the tablets' bottom edge (-29 + 200 =
		// 171). Pressing it sends id 0 to the server first, then calls the same handler locally
		// with the same id and position.
		this.func_230480_a_(new Button(this.field_147003_i + -119, this.field_147009_r + 178, 55, 20, new StringTextComponent("< Back"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new EnvyFormInfoGUIGui.ButtonPressedMessage(0, x, y, z));
			EnvyFormInfoGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}
