/*
 * Shows a read-only information screen for a container: three copies of one tablet image side by
 * side, with fixed text headings and descriptions laid over them. The constructor copies the
 * world, the x/y/z coordinates and the entity from the container. The three button handlers later
 * capture those copies. Each button sends an AutumnFairyInfoGUIGui.ButtonPressedMessage with its
 * index (0 for "< Back", 1 for "<", 2 for ">") and the coordinates through
 * CreracesMod.PACKET_HANDLER. It then calls AutumnFairyInfoGUIGui.handleButtonAction with the same
 * arguments on this side, so both ends react to one click.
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
 * Client-only, so this class must be referenced only from client-side code paths.
 */
@OnlyIn(Dist.CLIENT)
public class AutumnFairyInfoGUIGuiWindow extends ContainerScreen<AutumnFairyInfoGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Refers to the same map object as AutumnFairyInfoGUIGui.guistate rather than holding a
	 * separate map.
	 */
	private static final HashMap guistate = AutumnFairyInfoGUIGui.guistate;

	public AutumnFairyInfoGUIGuiWindow(AutumnFairyInfoGUIGui.GuiContainerMod container, PlayerInventory inventory,
			ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These are set after super, so these two fixed values replace anything the parent
		// constructor put in these fields.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Order matters: func_230446_a_ runs before the parent draws, and func_230459_a_ runs
		// after it, so its output lands on top of everything else.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// The colour is reset and blending enabled before any texture is drawn; blending is
		// disabled again at the end so later drawing is not blended.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		// Three identical 151x200 tablets sit 29 above field_147009_r at x offsets +132, +6 and
		// -119 from field_147003_i, 126 and 125 apart, so they form three columns; the texture is
		// rebound before each one even though it does not change.
		this.func_238463_a_(ms, this.field_147003_i + 132, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i + 6, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// Key 256 is consumed here: it calls func_71053_j on the player and returns true, so the
		// parent never receives it; every other key falls through to super.
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		return super.func_231046_a_(key, scanCode, modifiers);
	}

	@Override
	public void func_231023_e_() {
		// Only delegates; there is no per-tick state on this screen.
		super.func_231023_e_();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// Coordinates are relative to the container origin, and negative x reaches left into the
		// leftmost tablet. Text sits in three columns at x -110, 33 and 159, which is inside the
		// tablets at -119, 6 and 132. Lines are placed by their y value, not by call order, so the
		// list is not in reading order. For example, " with only 3 Hearts." at (-110, 34) finishes
		// the left column even though it is drawn mid-list.
		this.field_230712_o_.func_238421_b_(ms, "Passive", -65, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Primary Ability", 54, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Secondary Ability", 176, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Passive:", -110, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Can fly but has a base", -110, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " reach of 3 blocks and", -110, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " is tiny at 0.2 size", -110, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Active: ", 33, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Gives all players", 33, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " and tames within 7", 33, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " blocks Dizziness for", 33, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " The Fairy dashes a", 159, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " with only 3 Hearts.", -110, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Cooldown:", 33, 61, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " 580 ticks", 33, 70, -16777216);
		// The three coloured titles sit at y -11, between the column headers at -20 and the body
		// text starting at -2.
		this.field_230712_o_.func_238421_b_(ms, "Autumn Talent", 58, -11, -3407872);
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
		this.field_230712_o_.func_238421_b_(ms, " dried off using paper", -110, 97, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Active:", 159, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " 5 sec at the cost", 33, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " of 2 hunger.", 33, 43, -16777216);
	}

	@Override
	public void func_231164_f_() {
		// Reverses the func_197967_a(true) call made in func_231158_b_, so the two calls must stay
		// paired.
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		// The buttons are built after super, so their positions use field_147003_i and
		// field_147009_r as they stand once super has returned; this method adds them again on
		// every call.
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		this.func_230480_a_(new Button(this.field_147003_i - 119, this.field_147009_r + 178, 55, 20,
				new StringTextComponent("< Back"), e -> {
					// The lambda reads the fields copied in the constructor, so the message
					// carries the container's coordinates, not the click position.
					CreracesMod.PACKET_HANDLER.sendToServer(new AutumnFairyInfoGUIGui.ButtonPressedMessage(0, x, y, z));
					AutumnFairyInfoGUIGui.handleButtonAction(entity, 0, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i - 110, this.field_147009_r + 142, 18, 20,
				new StringTextComponent("<"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new AutumnFairyInfoGUIGui.ButtonPressedMessage(1, x, y, z));
					AutumnFairyInfoGUIGui.handleButtonAction(entity, 1, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 258, this.field_147009_r + 142, 18, 20,
				new StringTextComponent(">"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new AutumnFairyInfoGUIGui.ButtonPressedMessage(2, x, y, z));
					AutumnFairyInfoGUIGui.handleButtonAction(entity, 2, x, y, z);
				}));
	}
}
