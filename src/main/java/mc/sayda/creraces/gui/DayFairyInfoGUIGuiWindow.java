/*
 * Client-side information screen describing one race's passive and two active abilities on three
 * stone tablets laid side by side. Text is printed in three columns with titles above, and three
 * buttons are added: Back plus left and right arrows. Each button press sends its index and the
 * container's block position to the server and also runs the same handler locally.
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
public class DayFairyInfoGUIGuiWindow extends ContainerScreen<DayFairyInfoGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;

	private static final HashMap guistate = DayFairyInfoGUIGui.guistate;

	public DayFairyInfoGUIGuiWindow(DayFairyInfoGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Nominal panel size only; the tablets and text reach well beyond it, from 119 pixels left
		// of the panel to 283 pixels past its left edge on the right.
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
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();

		// Tablets are drawn right to left, each 151 by 200. They overlap: the left one spans -119
		// to 32 and the middle one starts at 6, so 26 pixels are shared, and since the left tablet
		// is drawn last it sits on top there.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		func_238463_a_(ms, this.field_147003_i + 132, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		func_238463_a_(ms, this.field_147003_i + 6, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// Escape (GLFW code 256) closes the screen through the client player and is consumed here.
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
		// Three columns start at x -110, 33 and 159, each under a heading at y -20; body lines
		// step 9 pixels (-2, 7, 16, 25, 34), which matches the font line height used here.
		this.field_230712_o_.func_238421_b_(ms, "Passive", -65, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Primary Ability", 54, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Secondary Ability", 176, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Passive:", -110, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Can fly but has a base", -110, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " reach of 3 blocks and", -110, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " is tiny at 0.2 size", -110, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Active: ", 33, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " The Fairy places", 33, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " a light 7 blocks", 33, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " away at the cost", 33, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " The Fairy dashes a", 159, 7, -16777216);
		// Belongs to the left column at y 34; placement depends only on the coordinates, never on
		// the order of these calls.
		this.field_230712_o_.func_238421_b_(ms, " with only 3 Hearts.", -110, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Cooldown:", 33, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " 360 ticks", 33, 61, -16777216);
		// Colored subtitle row at y -11, one per column, sitting between the headings and the body
		// text.
		this.field_230712_o_.func_238421_b_(ms, "Day Talent", 66, -11, -3407872);
		this.field_230712_o_.func_238421_b_(ms, "Faerie", -63, -11, -16751104);
		this.field_230712_o_.func_238421_b_(ms, "Unseen Wonder", 186, -11, -16750951);
		this.field_230712_o_.func_238421_b_(ms, " few blocks forward", 159, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " while turning", 159, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " invisible for 6s", 159, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Coodown:", 159, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " 240 ticks", 159, 61, -16777216);
		// Second passive paragraph continues down the left column at 9-pixel steps from 52 to 97,
		// ending well above the arrow buttons at 142.
		this.field_230712_o_.func_238421_b_(ms, " If the Fairy gets in ", -110, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " contact with either ", -110, 61, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " rain or water their", -110, 70, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " wings will sag and stop ", -110, 79, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " working until they are ", -110, 88, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " dried off using paper.", -110, 97, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Active:", 159, -2, -16777216);
		// Last line of the middle column's text at y 34, listed after the others but placed by its
		// coordinates.
		this.field_230712_o_.func_238421_b_(ms, " of 1 hunger", 33, 34, -16777216);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Clears the keyboard listener flag that init sets; the two calls must stay paired.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);

		// Back (index 0) sits at y 178, just under the tablets, whose bottom edge is at -29 + 200
		// = 171.
		this.func_230480_a_(new Button(this.field_147003_i - 119, this.field_147009_r + 178, 55, 20, new StringTextComponent("< Back"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new DayFairyInfoGUIGui.ButtonPressedMessage(0, x, y, z));
			DayFairyInfoGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));
		// Arrow placement: '>' (index 1) at x 258 lies inside the right tablet, which ends at 283,
		// while '<' (index 2) at x -110 lines up with the left tablet's text column.
		this.func_230480_a_(new Button(this.field_147003_i + 258, this.field_147009_r + 142, 18, 20, new StringTextComponent(">"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new DayFairyInfoGUIGui.ButtonPressedMessage(1, x, y, z));
			DayFairyInfoGUIGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i - 110, this.field_147009_r + 142, 18, 20, new StringTextComponent("<"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new DayFairyInfoGUIGui.ButtonPressedMessage(2, x, y, z));
			DayFairyInfoGUIGui.handleButtonAction(entity, 2, x, y, z);
		}));
	}
}
