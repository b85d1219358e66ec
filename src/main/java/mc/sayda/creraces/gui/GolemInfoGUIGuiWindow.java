/*
 * Client-only container screen that draws three stone_tablet images side by side and writes a
 * passive and two ability descriptions across them in three text columns. Its single button, "<
 * Back", sends ButtonPressedMessage id 0 to the server and runs GolemInfoGUIGui.handleButtonAction
 * locally with the same id and x, y, z. The container's world, position and player are copied in
 * the constructor for that lambda. func_231158_b_ adds the button and turns func_197967_a on, and
 * func_231164_f_ turns it off.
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
public class GolemInfoGUIGuiWindow extends ContainerScreen<GolemInfoGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * The same HashMap object as GolemInfoGUIGui.guistate, shared by reference.
	 */
	private static final HashMap guistate = GolemInfoGUIGui.guistate;

	public GolemInfoGUIGuiWindow(GolemInfoGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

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
		// Tablets start at x +132, +6 and -119 from field_147003_i, in that draw order. Each is
		// 151 wide, so neighbours overlap: the middle (6 to 157) covers the right tablet from 132
		// to 157, and the left (-119 to 32), drawn last, covers the middle from 6 to 32.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i + 132, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i + 6, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		RenderSystem.disableBlend();
	}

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

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// Headings sit at y -20, and coloured titles sit at -11. The text columns start at x -110,
		// 33 and 159, which is 9, 27 and 27 px inside the tablet edges at -119, 6 and 132.
		this.field_230712_o_.func_238421_b_(ms, "Passive", -65, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Primary Ability", 54, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Secondary Ability", 176, -20, -16777216);
		// Left column in y order: -2, then 7 to 43 in 9 px steps, then " Golem Tablet item." at 52
		// (called much later), a blank row at 61, then 70 to 88, " of a Water Resistance" at 97
		// and " Rune." at 106.
		this.field_230712_o_.func_238421_b_(ms, "Passive: ", -110, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " The Golem gains", -110, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " different powers from", -110, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " different Power Runes", -110, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " which can be activated", -110, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " when placed inside the", -110, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " The Golem can barely ", -110, 70, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " move in either rain or", -110, 79, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " water without the help", -110, 88, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Active:", 159, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Reveals all nearby", 159, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " entities for 4 sec", 159, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Cooldown: ", 159, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " 600 ticks", 159, 43, -16777216);
		// Middle column in y order: "Active:" at -2, then 7, 16, " for 2 seconds which" at 25, 34,
		// 43, 52, 61 and 70, skipping 79, then "Cooldown:" at 88 and " 2200 ticks" at 97.
		this.field_230712_o_.func_238421_b_(ms, " The Golem begins ", 33, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Death Ray", 67, -11, -3407872);
		this.field_230712_o_.func_238421_b_(ms, "Runic Golem", -74, -11, -16751104);
		this.field_230712_o_.func_238421_b_(ms, "Discharge", 195, -11, -16750951);
		this.field_230712_o_.func_238421_b_(ms, " charging a Death Ray", 33, 16, -16777216);
		// " deals" at x 33 and " 15 (+ 10%)" at x 61 share y 34, so they read as one line in two
		// colours. That works only while " deals" is no wider than the 28 px between them.
		this.field_230712_o_.func_238421_b_(ms, " deals", 33, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " 15 (+ 10%)", 61, 34, -11579212);
		this.field_230712_o_.func_238421_b_(ms, " damage to the first", 33, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " entity while gaining", 33, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " for 2 seconds which", 33, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Cooldown:", 33, 88, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " 2200 ticks", 33, 97, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Slowness X for the", 33, 61, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " charging duration ", 33, 70, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Active:", 33, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Golem Tablet item.", -110, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " of a Water Resistance", -110, 97, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Rune.", -110, 106, -16777216);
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
		// Id 0 has no gate. The same id and x, y, z go both to the server message and to the local
		// handleButtonAction call.
		this.func_230480_a_(new Button(this.field_147003_i - 119, this.field_147009_r + 178, 55, 20, new StringTextComponent("< Back"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new GolemInfoGUIGui.ButtonPressedMessage(0, x, y, z));
			GolemInfoGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}
