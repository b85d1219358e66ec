/*
 * A client-only container screen that shows a fixed ability description on three stone-tablet
 * textures and offers a single "< Back" button. The constructor copies the world, the x, y, z
 * position and the player from the container. The back button reuses those values to send a
 * ButtonPressedMessage to the server and to call FairyInfoGUIGui.handleButtonAction locally with
 * the same arguments. Setup calls func_197967_a(true) on field_195559_v and closing calls it with
 * false, so the two methods work as a pair.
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
public class FairyInfoGUIGuiWindow extends ContainerScreen<FairyInfoGUIGui.GuiContainerMod> {
	/**
	 * Copied from the container once, in the constructor; x, y, z and entity are passed unchanged
	 * into the back button's message and its local handler call.
	 */
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Holds the same map object as FairyInfoGUIGui.guistate, because the static final field is
	 * assigned that reference rather than a new map.
	 */
	private static final HashMap guistate = FairyInfoGUIGui.guistate;

	public FairyInfoGUIGuiWindow(FairyInfoGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// All drawing below is offset from field_147003_i and field_147009_r, and much of it lies
		// outside this 176 by 166 box. For example, the left tablet starts 119 to the left of the
		// origin.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Call order sets layering: func_230446_a_ runs before the superclass draw and
		// func_230459_a_ after it, so reordering these changes what paints over what.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		// The three tablets are each 151 by 200. At x offsets 132, 6 and -119 they span 132..283,
		// 6..157 and -119..32, so neighbours overlap by 25 and 26 pixels; all three span y
		// -29..171.
		this.func_238463_a_(ms, this.field_147003_i + 132, this.field_147009_r + -29, 0, 0, 151, 200, 151, 200);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i + 6, this.field_147009_r + -29, 0, 0, 151, 200, 151, 200);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i + -119, this.field_147009_r + -29, 0, 0, 151, 200, 151, 200);

		// Blending is switched on only around the three tablet draws and switched off again before
		// returning.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// Key code 256 is handled here by calling func_71053_j on the player and returning true,
		// which consumes the press; every other key falls through to the superclass.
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
		// Coordinates are relative to the screen origin. Text rows step by 9, and the columns at x
		// -110, 33 and 159 sit inside the three tablets. Code order is not screen order: the y 34
		// line further down belongs between rows 25 and 43 of the left column.
		this.field_230712_o_.func_238421_b_(ms, "Passive", -65, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Primary Ability", 54, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Secondary Ability", 176, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Passive:", -110, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Can fly but has a base", -110, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " reach of 3 blocks and", -110, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " is tiny at 0.2 size", -110, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Active: ", 33, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Gains regeneration", 33, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " and absorption for", 33, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " a few seconds", 33, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " The Fairy dashes a", 159, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " with only 3 Hearts but", -110, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Cooldown:", 33, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " 140 ticks", 33, 52, -16777216);
		// These three headings use their own colour values; every other line shares -16777216.
		this.field_230712_o_.func_238421_b_(ms, "Talent", 75, -11, -3407872);
		this.field_230712_o_.func_238421_b_(ms, "Faerie", -63, -11, -16751104);
		this.field_230712_o_.func_238421_b_(ms, "Unseen Wonder", 186, -11, -16750951);
		this.field_230712_o_.func_238421_b_(ms, " few blocks forward", 159, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " while turning", 159, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " invisible for 6s", 159, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Coodown:", 159, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " 240 ticks", 159, 61, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " if the Fairy gets in ", -110, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " contact with either ", -110, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " rain or water their", -110, 61, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " wings will sag and stop ", -110, 70, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " working until they are ", -110, 79, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " dried using paper", -110, 88, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Active:", 159, -2, -16777216);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Undoes the func_197967_a(true) call made during setup, so every open of this screen is
		// matched by a reset on close.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// The button sits at y 178, just below the tablets' bottom edge at 171, and it lines up
		// with the left tablet at x -119.
		this.func_230480_a_(new Button(this.field_147003_i + -119, this.field_147009_r + 178, 55, 20, new StringTextComponent("< Back"), e -> {
			// Button id 0 and the same coordinates go both to the server and to the local handler,
			// so the two sides receive identical input.
			CreracesMod.PACKET_HANDLER.sendToServer(new FairyInfoGUIGui.ButtonPressedMessage(0, x, y, z));
			FairyInfoGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}
