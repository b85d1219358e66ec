/*
 * Builds a 100 by 100 container screen that copies the container's world, x, y, z and player
 * entity, paints one texture with equal margins on each side, and lays out nine unlabelled
 * checkboxes in a three by three grid. Each func_231158_b_ call creates fresh CheckboxButton
 * objects, registers them with func_230480_a_, and stores them under the keys checkbox:c0 to
 * checkbox:c8 in the static guistate map it shares with RunicControlPanelGUIGui, so any reader of
 * that map gets the latest set. Key 256 is handled here rather than by the superclass. The
 * func_197967_a flag is set to true in func_231158_b_ and back to false in func_231164_f_.
 */
package mc.sayda.creraces.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.button.CheckboxButton;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class RunicControlPanelGUIGuiWindow extends ContainerScreen<RunicControlPanelGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * This is the same map object as RunicControlPanelGUIGui.guistate, because only the reference
	 * is copied, so entries put here are visible through that class; as a raw HashMap it checks no
	 * key or value types.
	 */
	private static final HashMap guistate = RunicControlPanelGUIGui.guistate;
	/**
	 * The fields c0 to c8 are null until the first func_231158_b_ call and are replaced by new
	 * boxes on each later call.
	 */
	CheckboxButton c0;
	CheckboxButton c1;
	CheckboxButton c2;
	CheckboxButton c3;
	CheckboxButton c4;
	CheckboxButton c5;
	CheckboxButton c6;
	CheckboxButton c7;
	CheckboxButton c8;

	public RunicControlPanelGUIGuiWindow(RunicControlPanelGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The 100 by 100 set here is used by func_230450_a_ both for the margin arithmetic and as
		// the drawn and texture size; the checkbox grid in func_231158_b_ is laid out to fit
		// inside this square.
		this.field_146999_f = 100;
		this.field_147000_g = 100;
	}

	private static final ResourceLocation texture = new ResourceLocation("creraces:textures/runic_control_panel_gui.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// The three calls run in this fixed order on each call and share the same MatrixStack.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Colour is reset to opaque white and blending is turned on before the texture is bound,
		// then turned off at the end so the setting does not carry into later drawing.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// The margins are equal on both sides: with field_230708_k_ = 320 and a width of 100, k =
		// (320 - 100) / 2 = 110; integer division drops the half pixel when the difference is odd.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		// The last four arguments repeat the same 100 by 100, taken from offset (0, 0) of the
		// bound texture.
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// Key code 256 is consumed here: func_71053_j is called on the client player and true is
		// returned, so the superclass never receives that key, while every other key falls through
		// to super.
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

	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// This undoes the func_197967_a(true) from func_231158_b_, so the two calls must stay
		// paired.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Positions are offsets from field_147003_i and field_147009_r and are read after super
		// has run. Columns 12, 39, 66 and rows 14, 41, 68 step by 27, which leaves 7 pixels
		// between the 20 by 20 boxes, and the last box ends at 86 and 88 inside the 100 square.
		this.c0 = new CheckboxButton(this.field_147003_i + 12, this.field_147009_r + 14, 20, 20, new StringTextComponent(""), false);
		// put replaces any entry left by an earlier call, so after this line the key refers to the
		// new box; each box starts unchecked (false) with an empty label.
		guistate.put("checkbox:c0", c0);
		this.func_230480_a_(c0);
		this.c1 = new CheckboxButton(this.field_147003_i + 39, this.field_147009_r + 14, 20, 20, new StringTextComponent(""), false);
		guistate.put("checkbox:c1", c1);
		this.func_230480_a_(c1);
		this.c2 = new CheckboxButton(this.field_147003_i + 66, this.field_147009_r + 14, 20, 20, new StringTextComponent(""), false);
		guistate.put("checkbox:c2", c2);
		this.func_230480_a_(c2);
		this.c3 = new CheckboxButton(this.field_147003_i + 12, this.field_147009_r + 41, 20, 20, new StringTextComponent(""), false);
		guistate.put("checkbox:c3", c3);
		this.func_230480_a_(c3);
		this.c4 = new CheckboxButton(this.field_147003_i + 39, this.field_147009_r + 41, 20, 20, new StringTextComponent(""), false);
		guistate.put("checkbox:c4", c4);
		this.func_230480_a_(c4);
		this.c5 = new CheckboxButton(this.field_147003_i + 66, this.field_147009_r + 41, 20, 20, new StringTextComponent(""), false);
		guistate.put("checkbox:c5", c5);
		this.func_230480_a_(c5);
		this.c6 = new CheckboxButton(this.field_147003_i + 12, this.field_147009_r + 68, 20, 20, new StringTextComponent(""), false);
		guistate.put("checkbox:c6", c6);
		this.func_230480_a_(c6);
		this.c7 = new CheckboxButton(this.field_147003_i + 39, this.field_147009_r + 68, 20, 20, new StringTextComponent(""), false);
		guistate.put("checkbox:c7", c7);
		this.func_230480_a_(c7);
		this.c8 = new CheckboxButton(this.field_147003_i + 66, this.field_147009_r + 68, 20, 20, new StringTextComponent(""), false);
		guistate.put("checkbox:c8", c8);
		this.func_230480_a_(c8);
	}
}
