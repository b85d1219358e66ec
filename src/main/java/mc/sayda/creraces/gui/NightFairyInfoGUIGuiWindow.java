/*
 * Client-only container screen that shows a passive and two ability descriptions on three
 * stone-tablet panels, with buttons labelled "< Back", "<" and ">". The constructor copies the
 * world, position and player from the container. The button handlers send those x, y, z values to
 * the server and also run the same button action on the client. Initialisation sets a flag on the
 * Minecraft instance to true and the close override sets it back to false, so the two must stay
 * paired.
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
public class NightFairyInfoGUIGuiWindow extends ContainerScreen<NightFairyInfoGUIGui.GuiContainerMod> {
	private World world;
	/**
	 * Copied once at construction and captured by the button lambdas, so every press reports the
	 * position the screen was opened with.
	 */
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Refers to the same map object as NightFairyInfoGUIGui.guistate, so a change made through
	 * either name is seen through both.
	 */
	private static final HashMap guistate = NightFairyInfoGUIGui.guistate;

	public NightFairyInfoGUIGuiWindow(NightFairyInfoGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Fixed values 176 and 166 are assigned after the superclass constructor returns,
		// replacing whatever it set for these two inherited fields.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// The three calls run in a fixed order each frame: a helper first, then the superclass
		// render, then a helper given the mouse position. Later calls draw over earlier ones, so
		// reordering changes what ends up on top.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Sets all four colour components to 1 and turns blending on before any texture is drawn.
		// Blending is switched off again at the end so rendering after this method is not left
		// with it enabled.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		// Three copies of the same image are drawn at x offsets +132, +6 and -119 from the first
		// origin field, all at -29 vertically. With a width of 151 they overlap: the left panel
		// ends at -119 + 151 = 32, which is 26 units past the middle panel's start at 6.
		func_238463_a_(ms, this.field_147003_i + 132, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		func_238463_a_(ms, this.field_147003_i + 6, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// 256 is the Escape key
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
		this.field_230712_o_.func_238421_b_(ms, "Passive", -65, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Primary Ability", 54, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Secondary Ability", 176, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Passive:", -110, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Can fly but has a base", -110, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " reach of 3 blocks and", -110, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " is tiny at 0.2 size", -110, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Active: ", 33, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " The Fairy places", 33, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " a dark orb 7 blocks", 33, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " away at the cost", 33, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " The Fairy dashes a", 159, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " with only 3 Hearts.", -110, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Cooldown:", 33, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " 360 ticks", 33, 61, -16777216);
		// These three title lines each pass their own final argument value, unlike the single
		// value shared by all the body text.
		this.field_230712_o_.func_238421_b_(ms, "Night Talent", 61, -11, -3407872);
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
		this.field_230712_o_.func_238421_b_(ms, " wings will sag and stop ", -110, 79,
				-16777216);
		this.field_230712_o_.func_238421_b_(ms, " working until they are ", -110, 88, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " dried off using paper.", -110, 97, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Active:", 159, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " of 1 hunger", 33, 34, -16777216);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Each handler sends a ButtonPressedMessage with its index and the stored x, y, z to the
		// server, then calls handleButtonAction on the client with the same values. Indices 0, 1
		// and 2 belong to "< Back", "<" and ">" and must match in both calls.
		this.func_230480_a_(new Button(this.field_147003_i - 119, this.field_147009_r + 178, 55, 20,
				new StringTextComponent("< Back"), e -> {
					CreracesMod.PACKET_HANDLER
							.sendToServer(new NightFairyInfoGUIGui.ButtonPressedMessage(0, x, y, z));
					NightFairyInfoGUIGui.handleButtonAction(entity, 0, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i - 110, this.field_147009_r + 142, 18, 20,
				new StringTextComponent("<"), e -> {
					CreracesMod.PACKET_HANDLER
							.sendToServer(new NightFairyInfoGUIGui.ButtonPressedMessage(1, x, y, z));
					NightFairyInfoGUIGui.handleButtonAction(entity, 1, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 258, this.field_147009_r + 142, 18, 20,
				new StringTextComponent(">"), e -> {
					CreracesMod.PACKET_HANDLER
							.sendToServer(new NightFairyInfoGUIGui.ButtonPressedMessage(2, x, y, z));
					NightFairyInfoGUIGui.handleButtonAction(entity, 2, x, y, z);
				}));
	}
	
}
