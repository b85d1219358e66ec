/*
 * Shows a fixed description of the Slime's passive and two abilities on three side-by-side tablet
 * panels, with one back button. The constructor copies the world, block position and player out of
 * the container. The drawing methods paint only fixed images and text. The copied position and
 * player are used only by the back button, which reports its press to the server and also to the
 * local handler.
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
public class SlimeInfoGUIGuiWindow extends ContainerScreen<SlimeInfoGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;

	public SlimeInfoGUIGuiWindow(SlimeInfoGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two inherited fields are fixed at 176 and 166. The drawing and button offsets
		// below are measured from field_147003_i and field_147009_r instead, and run from -119 to
		// +283 horizontally.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	/**
	 * This holds a reference to the same map object as SlimeInfoGUIGui.guistate, not a copy, so
	 * entries written through either class are visible to both.
	 */
	private static final HashMap guistate = SlimeInfoGUIGui.guistate;

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// The order matters: func_230446_a_ paints first so it sits beneath everything, and
		// func_230459_a_ runs last so it sits above what super drew.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// The colour is reset to opaque white and blending is turned on, so the texture keeps its
		// own colours and transparency. Blending is switched off again at the end so later drawing
		// is unaffected.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		// Each panel is the whole 151 by 200 image, drawn unscaled. The left edges at +132, +6 and
		// -119 give spans +132..+283, +6..+157 and -119..+32, so neighbouring panels overlap by 25
		// and 26 pixels.
		this.func_238463_a_(ms, this.field_147003_i + 132, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i + 6, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// 256 is the Escape key
		if (key == 256) {
			// Escape closes the screen through the player, and returning true stops the key from
			// reaching super; every other key falls through.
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
		// Source order is not reading order, because each line's place comes only from its x and
		// y. The columns start at x -110, 33 and 159, matching the panels, and lines step by 9 in
		// y. The passive column skips y 34 as a blank line.
		this.field_230712_o_.func_238421_b_(ms, "Passive", -65, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Primary Ability", 54, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Secondary Ability", 176, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Passive:", -110, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " The Slime gains HP", -110, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " depending on it's size.", -110, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " The Slime can shrink", -110, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " drop a chunk of ", -110, 70, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " themselves and shrink", -110, 79, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " by 0.1 every time, if", -110, 88, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " by a Slime it will be", -110, 106, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " added to that Slimes ", -110, 115, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Active:", 33, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Slows all nearby", 159, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " entities for 5 sec", 159, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Cooldown: ", 33, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Active:", 159, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " this \"chunk\" is clicked", -110, 97, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " 880 ticks", 159, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Goo Being", -70, -11, -16751104);
		this.field_230712_o_.func_238421_b_(ms, "Slime Time", 62, -11, -3407872);
		this.field_230712_o_.func_238421_b_(ms, "Slime Fest", 193, -11, -16750951);
		this.field_230712_o_.func_238421_b_(ms, " total mass. This also", -110, 124, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " (ex 10 hp = 1.0 size)", -110, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " blocks into the air ", 33, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " The Slime leaps a few", 33, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " then forward a few", 33, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Cooldown:", 159, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " 1120 ticks", 33, 61, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " blocks as well.", 33, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " but shrinks by 0.1", 159, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " works with slime balls.", -110, 133, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " using a Bucket which", -110, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " causes the Slime to", -110, 61, -16777216);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// This reverses the func_197967_a(true) call made when the button is laid out, so the
		// setting does not outlive this screen.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// The Back button shares the left panel's x of -119 and sits 178 below field_147009_r,
		// which is 7 below the panel's bottom edge at +171.
		this.func_230480_a_(new Button(this.field_147003_i - 119, this.field_147009_r + 178, 55, 20, new StringTextComponent("< Back"), e -> {
			// Action 0 is sent with the saved position to the server and is also run at once on
			// this side, so both sides handle the press.
			CreracesMod.PACKET_HANDLER.sendToServer(new SlimeInfoGUIGui.ButtonPressedMessage(0, x, y, z));
			SlimeInfoGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}
