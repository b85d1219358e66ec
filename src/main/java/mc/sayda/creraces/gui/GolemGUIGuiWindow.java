/*
 * Client-only container screen with no buttons. It draws a centred golem_gui background, a 200x200
 * splash over it and five body-part labels. func_197967_a is turned on in func_231158_b_ and off
 * in func_231164_f_. Position and player are copied from the container in the constructor.
 */
package mc.sayda.creraces.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class GolemGUIGuiWindow extends ContainerScreen<GolemGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * The same HashMap object as GolemGUIGui.guistate, so entries written through either name are
	 * visible through both.
	 */
	private static final HashMap guistate = GolemGUIGui.guistate;

	public GolemGUIGuiWindow(GolemGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.field_146999_f = 176;
		// The height is 266, not the 166 used by the sibling screens, and the centring in
		// func_230450_a_ uses this value.
		this.field_147000_g = 266;
	}

	private static final ResourceLocation texture = new ResourceLocation("creraces:textures/golem_gui.png");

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
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// The background is centred by hand. For a 400x300 area, k = (400 - 176) / 2 = 112 and l =
		// (300 - 266) / 2 = 17. When field_230709_l_ is 200, l = -66 / 2 = -33, so drawing starts
		// above the top edge. Odd differences lose half a pixel to integer division.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		// The splash is placed from field_147003_i and field_147009_r rather than k and l, so it
		// moves with those fields.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/golem_splash.png"));
		this.func_238463_a_(ms, this.field_147003_i - 11, this.field_147009_r - 33, 0, 0, 200, 200, 200, 200);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// Key code 256 is handled here: func_71053_j is called on the player and true is returned
		// instead of passing the key to super.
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
		// All five labels use the colour -11513776. Their x and y values are offsets chosen to sit
		// beside parts of the 176x266 background image.
		this.field_230712_o_.func_238421_b_(ms, "Feet", 112, 148, -11513776);
		this.field_230712_o_.func_238421_b_(ms, "Legs", 58, 166, -11513776);
		this.field_230712_o_.func_238421_b_(ms, "Arms", 148, 139, -11513776);
		this.field_230712_o_.func_238421_b_(ms, "Chest", 11, 76, -11513776);
		this.field_230712_o_.func_238421_b_(ms, "Head", 139, 40, -11513776);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Pairs with the func_197967_a(true) in func_231158_b_, so the setting is reset when this
		// screen goes away.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
	}
}
