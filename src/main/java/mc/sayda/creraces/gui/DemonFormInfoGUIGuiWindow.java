/*
 * Draws a client-side information screen about three Demon forms on top of a
 * DemonFormInfoGUIGui.GuiContainerMod container. The constructor copies the position and player
 * out of the container. func_230450_a_ paints three tablet textures side by side, and
 * func_230451_b_ writes each form's description over them. func_231158_b_ adds a Back button that
 * sends action 0 to the server and also runs it locally. Key 256 is caught before the inherited
 * key handling sees it.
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
public class DemonFormInfoGUIGuiWindow extends ContainerScreen<DemonFormInfoGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * This refers to the same map object as DemonFormInfoGUIGui.guistate, so a change made through
	 * either name is visible through the other.
	 */
	private static final HashMap guistate = DemonFormInfoGUIGui.guistate;

	/**
	 * x, y, z and entity are copied here because the Back button's lambda needs them after
	 * construction and does not read the container again.
	 */
	public DemonFormInfoGUIGuiWindow(DemonFormInfoGUIGui.GuiContainerMod container, PlayerInventory inventory,
			ITextComponent text) {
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
	 * func_230446_a_ runs before super and func_230459_a_ runs after it, so whatever each one
	 * draws is layered in that order; swapping the calls changes what ends up on top.
	 */
	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	/**
	 * The tint is reset to 1,1,1,1 and blending is switched on before any texture is drawn.
	 * disableBlend at the end keeps the blend state from carrying over into later drawing.
	 */
	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The texture is bound before each draw. The three draws pass identical source arguments
		// and differ only in x: +132, +6 and -119 from field_147003_i, which leaves 126 and 125
		// between neighbours. All three share y field_147009_r - 29.
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i + 132, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i + 6, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/dyrad_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 29, 0, 0, 0, 0, 0, 0);
		RenderSystem.disableBlend();
	}

	/**
	 * Key 256 calls func_71053_j on the player and returns true, so super never receives that key.
	 * Every other key falls through to the inherited handler.
	 */
	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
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

	/**
	 * The text falls into three columns at x -110, 33 and 159. Lines are not listed in screen
	 * order: their vertical position comes only from y, which steps by 9 within a paragraph (for
	 * example -2, 7, 16 and 25). To insert a line, pick an unused y and shift the later lines of
	 * the same column down by 9. Headings pass -16777216 as the last argument and body lines pass
	 * -13421773.
	 */
	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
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
		// The column numbers sit at x 15, 141 and 267, which are exactly 126 apart, matching the
		// gap between the first two tablet offsets.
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

	/**
	 * The false passed here pairs with the true passed in func_231158_b_, so these two calls
	 * bracket each other.
	 */
	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	/**
	 * super runs first, so field_147003_i and field_147009_r are set before the button position is
	 * computed from them: 119 left of field_147003_i and 178 below field_147009_r, 55 by 20 in
	 * size.
	 */
	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		this.func_230480_a_(new Button(this.field_147003_i - 119, this.field_147009_r + 178, 55, 20,
				new StringTextComponent("< Back"), e -> {
					// The same action id 0 and coordinates go to the server in a
					// ButtonPressedMessage and to the local handleButtonAction, so both sides act
					// on the one press.
					CreracesMod.PACKET_HANDLER.sendToServer(new DemonFormInfoGUIGui.ButtonPressedMessage(0, x, y, z));
					DemonFormInfoGUIGui.handleButtonAction(entity, 0, x, y, z);
				}));
	}
}
