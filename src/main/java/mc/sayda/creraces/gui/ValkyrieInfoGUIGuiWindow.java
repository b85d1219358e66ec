/*
 * Client-only container screen that shows three side-by-side stone tablet images with three
 * columns of fixed text, plus a single "< Back" button. The constructor copies the world, the
 * coordinates and the player from the container. Drawing sets up blending for the images and
 * places the text relative to the panel origin. The button sends a
 * ValkyrieInfoGUIGui.ButtonPressedMessage with index 0 to the server. It also runs
 * ValkyrieInfoGUIGui.handleButtonAction locally with the same values.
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
public class ValkyrieInfoGUIGuiWindow extends ContainerScreen<ValkyrieInfoGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Refers to the same static map object as ValkyrieInfoGUIGui.guistate.
	 */
	private static final HashMap guistate = ValkyrieInfoGUIGui.guistate;

	public ValkyrieInfoGUIGuiWindow(ValkyrieInfoGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.field_146999_f = 176;
		// Replaces the size values stored by the superclass constructor with 176 by 166.
		this.field_147000_g = 166;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// The superclass pass runs between func_230446_a_ and func_230459_a_; reordering changes
		// what paints over what.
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
		// The three 151-wide copies start at +132, +6 and -119, spanning -119..32, 6..157 and
		// 132..283, so neighbours overlap by 26 and 25 px. Later draws cover earlier ones in those
		// strips.
		this.func_238463_a_(ms, this.field_147003_i + 132, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i + 6, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// Key code 256 runs the field_71439_g call and returns true without reaching the
		// superclass; other keys are passed up.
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
		// Headings at y = -20 and ability names at y = -11 sit above the three columns. The body
		// columns start at x = -110, 33 and 159, which are 9, 27 and 27 px inside the tablets at
		// -119, 6 and 132.
		this.field_230712_o_.func_238421_b_(ms, "Passive", -65, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Primary Ability", 54, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Secondary Ability", 176, -20, -16777216);
		// Within a column, lines step by 9 px; y alone decides the position, not the order of the
		// calls.
		this.field_230712_o_.func_238421_b_(ms, "Passive:", -110, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " The Valkyrie gains", -110, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " permanent ", -110, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " movement speed, 3 block", -110, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " high jump and takes no", -110, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " shorter at 0.99 size", -110, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " with only 8 hearts", -110, 61, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Active:", 33, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Can boost them selves", 33, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " highly into the air", 33, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " while getting Slow", 33, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Falling for 6 seconds", 33, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Cooldown:", 33, 70, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " 480 ticks", 33, 79, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Active:", 159, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Dash a few blocks in", 159, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " the cameras direction", 159, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " and gain Slow Falling", 159, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " for 2 seconds", 159, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Cooldown:", 159, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " 180 ticks", 159, 61, -16777216);
		// Called late, but at y = 43 it lands between the lines at 34 and 52 in the first column.
		this.field_230712_o_.func_238421_b_(ms, " fall damage but is a bit", -110, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Feather Dance", -80, -11, -16751104);
		this.field_230712_o_.func_238421_b_(ms, "Leap", 78, -11, -3407872);
		this.field_230712_o_.func_238421_b_(ms, "Skipin'", 199, -11, -16750951);
		// Shares row 16 with " permanent " and uses its own colour value instead of -16777216, so
		// it stands out from the body text.
		this.field_230712_o_.func_238421_b_(ms, "0.12 (+ 0.1%)", -49, 16, -11579212);
		// These two lines fill rows 25 and 34 of the middle column, between the 16 and 43 lines
		// drawn above.
		this.field_230712_o_.func_238421_b_(ms, " with the power of", 33, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " 1.15 (+ 0.5%)", 33, 34, -3110134);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Undoes the true passed to the same field_195559_v call during setup.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Bottom-left at +178, 7 px below the tablets' lower edge (-29 + 200 = 171). It has no
		// gate, so every click sends index 0 and runs the local handler.
		this.func_230480_a_(new Button(this.field_147003_i - 119, this.field_147009_r + 178, 55, 20, new StringTextComponent("< Back"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new ValkyrieInfoGUIGui.ButtonPressedMessage(0, x, y, z));
			ValkyrieInfoGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));
	}

}
