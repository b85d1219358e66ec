/*
 * Client-only container screen that lays out a three-column description of the Spring Fairy race
 * on stone-tablet panels and offers three navigation buttons. The constructor copies the world,
 * block position and player from the container, and every button press later sends that position
 * along. Drawing has two layers: func_230450_a_ binds and draws the tablet backgrounds, and
 * func_230451_b_ writes fixed strings on top at offsets from the container origin. func_231158_b_
 * passes true to a call on field_195559_v and builds the buttons, and func_231164_f_ passes false
 * to the same call.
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

/**
 * Typed on SpringFairyInfoGUIGui.GuiContainerMod so the constructor can read the world,
 * coordinates and player that container carries.
 */
@OnlyIn(Dist.CLIENT)
public class SpringFairyInfoGUIGuiWindow extends ContainerScreen<SpringFairyInfoGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Assigning the static field copies only the reference, so this is the same map object as
	 * SpringFairyInfoGUIGui.guistate, not a snapshot of it.
	 */
	private static final HashMap guistate = SpringFairyInfoGUIGui.guistate;

	public SpringFairyInfoGUIGuiWindow(SpringFairyInfoGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		// These coordinates are never changed after construction and are the values each
		// ButtonPressedMessage carries to the server.
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Call order sets the layering: func_230446_a_ draws first and the superclass draws over
		// it, and func_230459_a_ comes last so its output sits on top.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Colour is reset to 1,1,1,1 and blending is enabled so the tablet image is drawn untinted
		// with its transparency applied; blending is switched off again at the end so later
		// drawing is unaffected.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		// All three tablets use the same 151x200 image at y -29. The x offsets 132, 6 and -119 are
		// 126 and 125 apart, so neighbouring 151-wide panels overlap by 25 and 26 pixels, and the
		// row spans -119 to 283 from field_147003_i.
		this.func_238463_a_(ms, this.field_147003_i + 132, this.field_147009_r + -29, 0, 0, 151, 200, 151, 200);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i + 6, this.field_147009_r + -29, 0, 0, 151, 200, 151, 200);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i + -119, this.field_147009_r + -29, 0, 0, 151, 200, 151, 200);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// 256 is GLFW's Escape key code. Returning true after calling func_71053_j consumes the
		// key so super never sees it, and every other key falls through to super.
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
		// Placement comes from the x and y arguments, not call order. Columns start at x -110, 33
		// and 159 over the three tablets, and body rows are 9 pixels apart, so " the 2 closes
		// entities" at y 16 appears between the rows at 7 and 25 even though it is drawn last. In
		// the middle column y 52 is still free.
		this.field_230712_o_.func_238421_b_(ms, "Passive", -65, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Primary Ability", 54, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Secondary Ability", 176, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Passive:", -110, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Can fly but has a base", -110, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " reach of 3 blocks and", -110, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " is tiny at 0.2 size", -110, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Active: ", 33, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " The Fairy breeds", 33, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " that they entered in", 33, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " /racestring at the", 33, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " The Fairy dashes a", 159, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " with only 3 Hearts.", -110, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Cooldown:", 33, 61, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " 580 ticks", 33, 70, -16777216);
		// Rows at y -20 hold the section titles and rows at -11 hold the talent names; these rows
		// use colour values different from the body text.
		this.field_230712_o_.func_238421_b_(ms, "Spring Talent", 58, -11, -3407872);
		this.field_230712_o_.func_238421_b_(ms, "Faerie", -63, -11, -16751104);
		this.field_230712_o_.func_238421_b_(ms, "Unseen Wonder", 186, -11, -16750951);
		this.field_230712_o_.func_238421_b_(ms, " few blocks forward", 159, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " while turning", 159, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " invisible for 6s", 159, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Coodown:", 159, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " 240 ticks", 159, 61, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " If the Fairy gets in ", -110, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " contact with either ", -110, 61, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " rain or water their", -110, 70, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " wings will sag and stop ", -110, 79, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " working until they are ", -110, 88, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " dried off using paper.", -110, 97, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Active:", 159, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " cost of 2 hunger", 33, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " the 2 closes entities", 33, 16, -16777216);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Undoes the true that func_231158_b_ passes to func_197967_a, so the setting does not
		// stay on after this screen.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Buttons are offset from field_147003_i and field_147009_r, the same bases the tablet
		// draws use, so they stay lined up with the panels. '< Back' at x -119 matches the left
		// tablet's edge, and '>' at 258 ends at 276, inside the right tablet's 283.
		this.func_230480_a_(new Button(this.field_147003_i + -119, this.field_147009_r + 178, 55, 20, new StringTextComponent("< Back"), e -> {
			// The index is sent to the server in a ButtonPressedMessage and is also passed to
			// handleButtonAction here with the same coordinates. Indices 0, 1 and 2 belong to '<
			// Back', '<' and '>'.
			CreracesMod.PACKET_HANDLER.sendToServer(new SpringFairyInfoGUIGui.ButtonPressedMessage(0, x, y, z));
			SpringFairyInfoGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + -110, this.field_147009_r + 142, 18, 20, new StringTextComponent("<"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new SpringFairyInfoGUIGui.ButtonPressedMessage(1, x, y, z));
			SpringFairyInfoGUIGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 258, this.field_147009_r + 142, 18, 20, new StringTextComponent(">"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new SpringFairyInfoGUIGui.ButtonPressedMessage(2, x, y, z));
			SpringFairyInfoGUIGui.handleButtonAction(entity, 2, x, y, z);
		}));
	}
}
