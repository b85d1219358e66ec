/*
 * Draws the client-side information screen for three forms as three stone tablets side by side,
 * each holding one column of description, plus a single Back button. As in the golem selector, the
 * constructor copies the world, block position and player from the container. The Back button
 * sends ButtonPressedMessage index 0 with that position to the server and then runs
 * GreedFormInfoGUIGui.handleButtonAction locally with the same values.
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
public class GreedFormInfoGUIGuiWindow extends ContainerScreen<GreedFormInfoGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;

	/**
	 * Sets the panel to 176 by 166; all drawing below is offset from the panel's left and top
	 * edges, mostly well outside that box.
	 */
	public GreedFormInfoGUIGuiWindow(GreedFormInfoGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	private static final HashMap guistate = GreedFormInfoGUIGui.guistate;

	/**
	 * Backdrop first, then the container layers and widgets through super, then tooltips last so
	 * nothing draws over them.
	 */
	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	/**
	 * Sets the tint to opaque white and turns on alpha blending before binding and drawing each
	 * texture, then turns blending off so later rendering is unaffected.
	 */
	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		// The three 151-wide tablets start at 132, 6 and -119, so they span 132 to 283, 6 to 157
		// and -119 to 32. Neighbouring tablets overlap by 25 and 26 pixels, and the left one is
		// drawn last so it sits on top.
		this.func_238463_a_(ms, this.field_147003_i + 132, this.field_147009_r + -29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i + 6, this.field_147009_r + -29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i + -119, this.field_147009_r + -29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/dyrad_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i + -119, this.field_147009_r + -29, 0, 0, 0, 0, 0, 0);
		RenderSystem.disableBlend();
	}

	/**
	 * Key code 256 is GLFW's Escape; it closes the player's screen and consumes the event, while
	 * any other key goes to the default handling.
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
	 * The draw calls are not in reading order; each column comes from its x position (-110, 33 and
	 * 159), which lies 9, 27 and 27 pixels inside its tablet, and lines follow a 9-pixel grid on
	 * y. To edit a column, sort its calls by y first. Headings use -16777216, opaque black
	 * 0xFF000000, and body text uses -13421773, dark grey 0xFF333333.
	 */
	@Override
	protected void func_230451_b_(MatrixStack poseStack, int mouseX, int mouseY) {
		this.field_230712_o_.func_238421_b_(poseStack, "Demon Forms", -74, -20, -16777216);
		this.field_230712_o_.func_238421_b_(poseStack, " to look and act just", -110, 25, -13421773);
		this.field_230712_o_.func_238421_b_(poseStack, " like any ordinary Human ", -110, 34, -13421773);
		this.field_230712_o_.func_238421_b_(poseStack, " but you'll be revealed", -110, 43, -13421773);
		this.field_230712_o_.func_238421_b_(poseStack, " if you come in contact", -110, 52, -13421773);
		this.field_230712_o_.func_238421_b_(poseStack, "Secondary Form:", 33, -11, -16777216);
		this.field_230712_o_.func_238421_b_(poseStack, " You'll receive Speed", 33, -2, -13421773);
		this.field_230712_o_.func_238421_b_(poseStack, "Demon Form:", 159, -11, -16777216);
		this.field_230712_o_.func_238421_b_(poseStack, " You'll reveal your", 159, -2, -13421773);
		this.field_230712_o_.func_238421_b_(poseStack, " True Form gaining", 159, 7, -13421773);
		this.field_230712_o_.func_238421_b_(poseStack, " Strength I and", 159, 16, -13421773);
		this.field_230712_o_.func_238421_b_(poseStack, " II to quickly locate", 33, 7, -13421773);
		this.field_230712_o_.func_238421_b_(poseStack, " Resistance I but", 159, 25, -13421773);
		this.field_230712_o_.func_238421_b_(poseStack, "Camouflaged Form:", -110, -2, -16777216);
		this.field_230712_o_.func_238421_b_(poseStack, " No extra attributes but", -110, 7, -13421773);
		this.field_230712_o_.func_238421_b_(poseStack, " you'll be camouflaged", -110, 16, -13421773);
		// The tablet numbers at x 15, 141 and 267 are 126 apart, close to the tablets' 125 and 126
		// spacing. Their colours are opaque green 0xFF006600, red 0xFFCC0000 and blue-green
		// 0xFF006699.
		this.field_230712_o_.func_238421_b_(poseStack, "1", 15, -20, -16751104);
		this.field_230712_o_.func_238421_b_(poseStack, "2", 141, -20, -3407872);
		this.field_230712_o_.func_238421_b_(poseStack, "3", 267, -20, -16750951);
		this.field_230712_o_.func_238421_b_(poseStack, " you'll start to take", 159, 34, -13421773);
		this.field_230712_o_.func_238421_b_(poseStack, " damage in water and", 159, 43, -13421773);
		this.field_230712_o_.func_238421_b_(poseStack, " + You'll have no", -110, 88, -13421773);
		this.field_230712_o_.func_238421_b_(poseStack, "   negative effects", -110, 97, -13421773);
		this.field_230712_o_.func_238421_b_(poseStack, " - You'll have no", -110, 115, -13421773);
		this.field_230712_o_.func_238421_b_(poseStack, "Pros/Cons:", -110, 79, -16777216);
		this.field_230712_o_.func_238421_b_(poseStack, " sunlight while also", 159, 52, -13421773);
		this.field_230712_o_.func_238421_b_(poseStack, " with Holy Water.", -110, 61, -13421773);
		this.field_230712_o_.func_238421_b_(poseStack, "   possitive effects", -110, 124, -13421773);
		this.field_230712_o_.func_238421_b_(poseStack, "Pros/Cons:", 159, 88, -16777216);
		this.field_230712_o_.func_238421_b_(poseStack, " + Strength I", 159, 97, -13421773);
		this.field_230712_o_.func_238421_b_(poseStack, " + Resistance I", 159, 106, -13421773);
		this.field_230712_o_.func_238421_b_(poseStack, " - Take damage in both", 159, 142, -13421773);
		this.field_230712_o_.func_238421_b_(poseStack, "   water and sulight", 159, 151, -13421773);
		this.field_230712_o_.func_238421_b_(poseStack, " setting fire to all", 159, 61, -13421773);
		this.field_230712_o_.func_238421_b_(poseStack, " nearby entities.", 159, 70, -13421773);
		this.field_230712_o_.func_238421_b_(poseStack, " kill when they", 33, 34, -13421773);
		this.field_230712_o_.func_238421_b_(poseStack, " least expect it.", 33, 43, -13421773);
		this.field_230712_o_.func_238421_b_(poseStack, "Pros/Cons: ", 33, 97, -16777216);
		this.field_230712_o_.func_238421_b_(poseStack, " and lure in prey to", 33, 16, -13421773);
		this.field_230712_o_.func_238421_b_(poseStack, " seduce and later", 33, 25, -13421773);
		this.field_230712_o_.func_238421_b_(poseStack, " But because of the", 33, 52, -13421773);
		this.field_230712_o_.func_238421_b_(poseStack, " temptation of", 33, 61, -13421773);
		this.field_230712_o_.func_238421_b_(poseStack, " hunting you'll also", 33, 70, -13421773);
		this.field_230712_o_.func_238421_b_(poseStack, " + Speed II", 33, 106, -13421773);
		this.field_230712_o_.func_238421_b_(poseStack, " gain Hunger II.", 33, 79, -13421773);
		this.field_230712_o_.func_238421_b_(poseStack, " - Hunger II", 33, 124, -13421773);
		this.field_230712_o_.func_238421_b_(poseStack, " + Flight", 159, 124, -13421773);
		this.field_230712_o_.func_238421_b_(poseStack, " + Fire resistant", 159, 115, -13421773);
	}

	/**
	 * Turns keyboard key repeat back off after the default close handling, undoing the switch made
	 * in init.
	 */
	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	/**
	 * Runs each time the screen is set up or resized; it turns key repeat on and adds the single
	 * Back button.
	 */
	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// The Back button has no check and spans -119 to -64 at y 178, just below the left tablet,
		// which ends at 171.
		this.func_230480_a_(new Button(this.field_147003_i + -119, this.field_147009_r + 178, 55, 20, new StringTextComponent("< Back"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new GreedFormInfoGUIGui.ButtonPressedMessage(0, x, y, z));
			GreedFormInfoGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}
