/*
 * Client-side container screen that shows a fixed stat sheet for four elemental golem types, drawn
 * over stone tablet images, with one Back button. The constructor copies the world, block position
 * and player from the container. Drawing is split into two parts: func_230450_a_ binds and blits
 * the tablet textures, and func_230451_b_ writes every text line at a hard-coded offset.
 * func_231158_b_ adds the button and sets a flag on field_195559_v, which func_231164_f_ sets back
 * to false.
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
public class UndeadA1InfoGUIGuiWindow extends ContainerScreen<UndeadA1InfoGUIGui.GuiContainerMod> {

	/**
	 * These are copied once from the container in the constructor. x, y, z and entity feed the
	 * Back button's handler, so each press reports the position and player the screen was opened
	 * with.
	 */
	private World world;
	private int x, y, z;
	private PlayerEntity entity;

	public UndeadA1InfoGUIGuiWindow(UndeadA1InfoGUIGui.GuiContainerMod container, PlayerInventory inventory,
			ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 176 by 166 is the layout area that the label offsets in func_230451_b_ are measured
		// against. The tablets and the heading still reach above it, at y -29 and -20.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	/**
	 * This is the same map object as UndeadA1InfoGUIGui.guistate, not a copy, so an entry added
	 * through either class is visible to both.
	 */
	private static final HashMap guistate = UndeadA1InfoGUIGui.guistate;

	/**
	 * Drawing happens in a fixed order: func_230446_a_ first, then the parent's rendering, then
	 * func_230459_a_ with the mouse position. Changing the order changes what is painted over
	 * what.
	 */
	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// The colour is reset to opaque white so the textures are not tinted by a colour left from
		// earlier drawing. Blending is on for the blits and is turned off at the end, so later
		// drawing does not inherit it.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Each blit uses the texture bound just before it, so every bind must stay directly ahead
		// of its draw. Both stone tablets are 151 x 200 and start 29 px above the origin. The left
		// one starts at +12 and ends at +163, so it overlaps the right one, which starts at +156,
		// by 7 px.
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i + 156, this.field_147009_r -29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i + 12, this.field_147009_r -29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/dyrad_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i -119, this.field_147009_r -29, 0, 0, 0, 0, 0, 0);
		RenderSystem.disableBlend();
	}

	/**
	 * Key code 256 is consumed here by returning true, so the parent never sees it. Every other
	 * key falls through to the parent's handling.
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
		// Label coordinates are relative to the layout origin. The left column starts at x 21
		// and the right column at x 165. Rows step 9 px apart, one font line. Negative y
		// values place text up on the tablet above the 176x166 area. -16777216 is opaque black,
		// used for headings, and -13421773 is dark grey, used for stat lines. Lines are not
		// written in the order they appear on screen, so to move an entry, change its y value.
		this.field_230712_o_.func_238421_b_(ms, "Elemental Forrest Golems", 25, -20,
				-16777216);
		// Left column, first block: the Fire Elemental heading at y -2 is followed by stat rows at
		// 7, 16, 25, 34 and 43, then "Special:" at 52 and its text at 61. The Water Elemental
		// block repeats this pattern 81 px lower, with its heading at 79 and rows from 88 to 151.
		this.field_230712_o_.func_238421_b_(ms, " + 3 Attack Damage", 21, 25, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " + 0 Knockback", 21, 34, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " + 0 Knockback Resistance", 21, 43,
				-13421773);
		this.field_230712_o_.func_238421_b_(ms, "Special: ", 21, 52, -16777216);
		// The right column mirrors the left at x 165. The Earth Elemental heading sits at -2 with
		// rows 7 to 61, and the Air Elemental heading sits at 79 with rows 88 to 142. Its lines
		// carry one more leading space than the left column's.
		this.field_230712_o_.func_238421_b_(ms, " Earth Elemental:", 165, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "  + 40 Health", 165, 7, -13421773);
		this.field_230712_o_.func_238421_b_(ms, "  + 0.3 Movement Speed", 165, 16, -13421773);
		this.field_230712_o_.func_238421_b_(ms, "Fire Elemental:", 21, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " + 20 Health", 21, 7, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " + 0.3 Movement Speed", 21, 16, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " + 20 Health", 21, 88, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " + 0.3 Movement Speed", 21, 97, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " + 1 Attack Damage", 21, 106, -13421773);
		this.field_230712_o_.func_238421_b_(ms, "Water Elemental:", 21, 79, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Shoots small fireballs", 21, 61, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " + 0 Knockback Resistance", 21, 124,
				-13421773);
		this.field_230712_o_.func_238421_b_(ms, "  + 0 Knockback Resistance", 165, 43,
				-13421773);
		this.field_230712_o_.func_238421_b_(ms, " Special:", 165, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Air Elemental:", 165, 79, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "  + 2 Attack Damage", 165, 25, -13421773);
		this.field_230712_o_.func_238421_b_(ms, "  + 0 Knockback", 165, 34, -13421773);
		this.field_230712_o_.func_238421_b_(ms, "  Only Hurt by Meele", 165, 61, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " + 0 Knockback", 21, 115, -13421773);
		this.field_230712_o_.func_238421_b_(ms, "  + 5 Attack Damage", 165, 106, -13421773);
		this.field_230712_o_.func_238421_b_(ms, "  + 0 Knockback", 165, 115, -13421773);
		this.field_230712_o_.func_238421_b_(ms, "  + 6 Health", 165, 88, -13421773);
		this.field_230712_o_.func_238421_b_(ms, "  + 0.7 Movement Speed", 165, 97,
				-13421773);
		this.field_230712_o_.func_238421_b_(ms, "Special:", 21, 133, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Heals nearby tames", 21, 142, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " and players", 21, 151, -13421773);
		this.field_230712_o_.func_238421_b_(ms, "  + 0 Knockback Resistance", 165, 124,
				-13421773);
		this.field_230712_o_.func_238421_b_(ms, " Special:", 165, 133, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "  None.", 165, 142, -13421773);
	}

	/**
	 * This pairs with func_231158_b_: the flag that method sets to true on field_195559_v is set
	 * back to false here, after the parent's own handling.
	 */
	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// The Back button is 55 x 20 and sits 60 px right of the origin and 178 px below it, which
		// is under the 166 px area. Its handler passes id 0 both to the server packet and to the
		// local handleButtonAction, so the client and server get the same press and position.
		this.func_230480_a_(new Button(this.field_147003_i + 60, this.field_147009_r + 178, 55, 20,
				new StringTextComponent("<< Back"), e -> {
					CreracesMod.PACKET_HANDLER
							.sendToServer(new UndeadA1InfoGUIGui.ButtonPressedMessage(0, x, y, z));
					UndeadA1InfoGUIGui.handleButtonAction(entity, 0, x, y, z);
				}));
	}
}
