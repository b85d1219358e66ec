/*
 * Client-side info screen that draws three overlapping stone tablets and fills them with fixed
 * text about a Giant's passive, primary and secondary abilities. The constructor copies the
 * position and player from the container. The single Back button sends id 0 with that position to
 * the server and also runs GiantInfoGUIGui.handleButtonAction locally. Nothing drawn depends on
 * player state. Init turns the keyboard repeat flag on, and closing turns it off.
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
public class GiantInfoGUIGuiWindow extends ContainerScreen<GiantInfoGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * The same map object as GiantInfoGUIGui.guistate.
	 */
	private static final HashMap guistate = GiantInfoGUIGui.guistate;

	public GiantInfoGUIGuiWindow(GiantInfoGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The tablets and text reach far to the left and right of this 176 by 166 panel.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Backdrop, then panel and widgets, then the tooltip on top.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Blending stays on for all three tablets and is switched off afterwards.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		// The three 151-wide copies overlap: 6+151 = 157 passes 132 by 25, and -119+151 = 32
		// passes 6 by 26. Each later draw covers the earlier one, so the left tablet, drawn last,
		// sits on top.
		this.func_238463_a_(ms, this.field_147003_i + 132, this.field_147009_r + -29, 0, 0, 151, 200, 151, 200);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i + 6, this.field_147009_r + -29, 0, 0, 151, 200, 151, 200);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i + -119, this.field_147009_r + -29, 0, 0, 151, 200, 151, 200);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// Key code 256 closes the screen through the player; other keys go to the superclass.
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
		// Each line is placed by absolute coordinates, so call order does not matter. Lines are 9
		// pixels apart within a column. The passive column starts at x -110, the primary at 33 and
		// the secondary at 159. For example, " Immune to Levitation, " sits at y 79.
		this.field_230712_o_.func_238421_b_(ms, "Passive", -65, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Primary Ability", 54, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Secondary Ability", 176, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Passive:", -110, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " The Giant gains a 4", -110, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " heart shield on respawn,", -110, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Resistance I, 16 Hearts", -110, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " and is a lot stronger at", -110, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " 4 base damage instead of", -110, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " 1. The Giant also has ", -110, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " longer reach, is twice", -110, 61, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " as tall at 2 size,", -110, 70, -16777216);
		// This y 88 line follows y 70 in the source. The y 79 line between them is drawn further
		// down, so the calls do not read top to bottom.
		this.field_230712_o_.func_238421_b_(ms, " is a bit slower at 0.09 ", -110, 88, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " base movement speed, ", -110, 97, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Active:", 33, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Knocks all nearby", 159, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " entities up into the", 159, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " air 4 times", 159, 25, -16777216);
		// Each cooldown label sits 9 pixels above its value (52 over 61 here, 43 over 52 in the
		// secondary column), so move a label and its value together.
		this.field_230712_o_.func_238421_b_(ms, "Cooldown: ", 33, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Active:", 159, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Immune to Levitation, ", -110, 79, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " 880 ticks", 159, 52, -16777216);
		// The coloured ability names at y -11 fall between the headers at -20 and the labels at
		// -2.
		this.field_230712_o_.func_238421_b_(ms, "Titan", -61, -11, -16751104);
		this.field_230712_o_.func_238421_b_(ms, "Unstoppable Force", 49, -11, -3407872);
		this.field_230712_o_.func_238421_b_(ms, "Tectonic Smash", 183, -11, -16750951);
		this.field_230712_o_.func_238421_b_(ms, " scales 1 block heights ", -110, 106, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " without needing to jump", -110, 115, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " while also taking less", -110, 124, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " fall-damage", -110, 133, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " The Giant gains Speed", 33, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " I while destroying", 33, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " all leaves in it's", 33, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Cooldown:", 159, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " 1200 ticks", 33, 61, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " path for 18 seconds", 33, 34, -16777216);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Clears the repeat flag set in init.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Back lines up with the left tablet's edge at -119, below the panel at y 178, and has no
		// visibility check.
		this.func_230480_a_(new Button(this.field_147003_i + -119, this.field_147009_r + 178, 55, 20, new StringTextComponent("< Back"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new GiantInfoGUIGui.ButtonPressedMessage(0, x, y, z));
			GiantInfoGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}
