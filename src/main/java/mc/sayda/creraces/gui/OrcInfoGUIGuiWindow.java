/*
 * Client-only container screen that shows a passive and two ability descriptions on three
 * stone-tablet panels, with a single "< Back" button. The constructor copies the world, position
 * and player from the container. The button sends them to the server as a ButtonPressedMessage
 * with index 0 and then runs the same action on the client. Initialisation sets a flag on the
 * Minecraft instance to true and the close override sets it back to false.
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
public class OrcInfoGUIGuiWindow extends ContainerScreen<OrcInfoGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Same map object as OrcInfoGUIGui.guistate, so changes are visible through both names.
	 */
	private static final HashMap guistate = OrcInfoGUIGui.guistate;

	public OrcInfoGUIGuiWindow(OrcInfoGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Fixed values assigned after the superclass constructor, replacing what it set.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Fixed order each frame: a helper, then the superclass render, then a helper given the
		// mouse position. Later calls draw on top.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Colour is reset to 1 and blending enabled before the panels, then blending is disabled
		// at the end.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		// Panels sit at x +132, +6 and -119, all at y -29 and 151 wide. Neighbours overlap, for
		// example 6 + 151 = 157 runs 25 units past the right panel's start at 132.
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
		this.field_230712_o_.func_238421_b_(ms, " The Orc has 12 Hearts,", -110, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " at 2 base damage", -110, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " The Orc is also a bit", -110, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " bigger at 1.02 size", -110, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " and is a bit stronger", -110, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Active:", 33, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " The Orc gains Strength", 33, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " and Resistance I for", 33, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " 12 seconds but gains ", 33, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Cooldown: ", 33, 70, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Active:", 159, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " 520 ticks", 33, 79, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "The Orc", -65, -11, -16751104);
		this.field_230712_o_.func_238421_b_(ms, "Orckish Rage", 60, -11, -3407872);
		this.field_230712_o_.func_238421_b_(ms, "Determined", 190, -11, -16750951);
		this.field_230712_o_.func_238421_b_(ms, " effect ends", 33, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Weakness II for 8", 33, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " seconds after the ", 33, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " The Orc is too angry", 159, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " to die and will gain", 159, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Cooldown: ", 159, 70, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " 4800 ticks", 159, 79, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " immortality for 5", 159, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " seconds while healing", 159, 34, -16777216);
		// " (10%)" has its own final argument value, and the rest of that line starts at a
		// hand-picked x of 188 on the same y of 43. Changing the fragment's text may require
		// moving that x to avoid overlap or a gap.
		this.field_230712_o_.func_238421_b_(ms, " (10%)", 159, 43, -14839719);
		this.field_230712_o_.func_238421_b_(ms, " of the users", 188, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " max-health back.", 159, 52, -16777216);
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
		// Index 0 goes both to the server message and to the local handleButtonAction call, so the
		// two must stay equal.
		this.func_230480_a_(new Button(this.field_147003_i - 119, this.field_147009_r + 178, 55, 20,
				new StringTextComponent("< Back"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new OrcInfoGUIGui.ButtonPressedMessage(0, x, y, z));
					OrcInfoGUIGui.handleButtonAction(entity, 0, x, y, z);
				}));
	}
	
}
