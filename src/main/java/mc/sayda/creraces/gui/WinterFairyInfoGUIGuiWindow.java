/*
 * Client-side screen showing three side-by-side stone tablets of Winter Fairy text: a passive, a
 * primary ability and a secondary ability, each under a coloured title. It takes the world, x, y,
 * z and player from the container when constructed, and its three buttons use them with no
 * condition. Each press sends a ButtonPressedMessage with an index from 0 to 2 and x, y, z to the
 * server, then runs WinterFairyInfoGUIGui.handleButtonAction locally with the same values. Unlike
 * the Beastmen screen, no button here is gated by a procedure.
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
 * Restricted to the client distribution; only the client creates it from its container.
 */
@OnlyIn(Dist.CLIENT)
public class WinterFairyInfoGUIGuiWindow extends ContainerScreen<WinterFairyInfoGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Holds the same HashMap instance as WinterFairyInfoGUIGui.guistate, not a copy.
	 */
	private static final HashMap guistate = WinterFairyInfoGUIGui.guistate;

	/**
	 * Copies the container's world, coordinates and player so that button presses can report x, y,
	 * z and pass the player to the local handler.
	 */
	public WinterFairyInfoGUIGuiWindow(WinterFairyInfoGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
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

	/**
	 * Draws three 151 by 200 tablets at x offsets 132, 6 and -119. Neighbours overlap: 6 + 151 =
	 * 157 passes 132 by 25, and -119 + 151 = 32 passes 6 by 26. Because the left tablet is drawn
	 * last, it covers the middle one where they overlap.
	 */
	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Sets colour and blending before the first draw and disables blending after the last,
		// keeping that state change inside this method.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i + 132, this.field_147009_r + -29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i + 6, this.field_147009_r + -29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i + -119, this.field_147009_r + -29, 0, 0, 151, 200, 151, 200);
		RenderSystem.disableBlend();
	}

	/**
	 * Key code 256 calls func_71053_j on the client player and stops there by returning true;
	 * other keys go to the superclass.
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
		this.field_230712_o_.func_238421_b_(ms, " Gives all players", 33, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " and tames within 7", 33, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " blocks Slowness for", 33, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " The Fairy dashes a", 159, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " with only 3 Hearts.", -110, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Cooldown:", 33, 88, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " 180 ticks", 33, 97, -16777216);
		// The three titles use their own colour values (-3407872, -16751104, -16750951); every
		// body line uses -16777216.
		this.field_230712_o_.func_238421_b_(ms, "Winter Talent", 58, -11, -3407872);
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
		// These lines continue the primary column from y 34 to 70, after its opening lines at y 7
		// to 25 and before its cooldown lines at y 88 and 97.
		this.field_230712_o_.func_238421_b_(ms, " 5 sec at the cost", 33, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " of 2 hunger, this ", 33, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " also clears already", 33, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " applied Slowness", 33, 61, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " from the Fairy", 33, 70, -16777216);
	}

	/**
	 * Sets field_195559_v back to false after the superclass call, reversing the true set when the
	 * screen is initialised.
	 */
	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	/**
	 * Calls the superclass first so that the button positions, computed from field_147003_i and
	 * field_147009_r, use current values.
	 */
	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// "< Back" sends index 0; the packet goes out before the local handler runs.
		this.func_230480_a_(new Button(this.field_147003_i + -119, this.field_147009_r + 178, 55, 20, new StringTextComponent("< Back"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new WinterFairyInfoGUIGui.ButtonPressedMessage(0, x, y, z));
			WinterFairyInfoGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));
		// "<" sits at x offset -110 and sends index 1.
		this.func_230480_a_(new Button(this.field_147003_i + -110, this.field_147009_r + 142, 18, 20, new StringTextComponent("<"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new WinterFairyInfoGUIGui.ButtonPressedMessage(1, x, y, z));
			WinterFairyInfoGUIGui.handleButtonAction(entity, 1, x, y, z);
		}));
		// ">" sits at x offset 258, near the right tablet, and sends index 2.
		this.func_230480_a_(new Button(this.field_147003_i + 258, this.field_147009_r + 142, 18, 20, new StringTextComponent(">"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new WinterFairyInfoGUIGui.ButtonPressedMessage(2, x, y, z));
			WinterFairyInfoGUIGui.handleButtonAction(entity, 2, x, y, z);
		}));
	}
}
