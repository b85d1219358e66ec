/*
 * Shows a client-side information screen describing three demon forms, laid out as three stone
 * tablets side by side with one text column on each. The only control is a Back button. Its click
 * sends a GluttonyFormInfoGUIGui.ButtonPressedMessage with id 0 and the stored coordinates to the
 * server, and also runs GluttonyFormInfoGUIGui.handleButtonAction locally with the same values.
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
public class GluttonyFormInfoGUIGuiWindow extends ContainerScreen<GluttonyFormInfoGUIGui.GuiContainerMod> {
	/**
	 * These are filled once from the container in the constructor. The Back button is the only
	 * code here that reads them again.
	 */
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Refers to the same map object as GluttonyFormInfoGUIGui.guistate, so entries put through
	 * either name are visible through both.
	 */
	private static final HashMap guistate = GluttonyFormInfoGUIGui.guistate;

	public GluttonyFormInfoGUIGuiWindow(GluttonyFormInfoGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 176 by 166 is the nominal box, but the tablets reach from -119 to +283 relative to
		// field_147003_i (132 + 151), far outside it.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// The call order sets the layering: func_230446_a_ draws first, the parent draws over it,
		// and func_230459_a_ runs last so its output is on top.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// An opaque white tint keeps the textures in their own colours, and blending lets their
		// transparent pixels show what lies beneath.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		// The three tablets start 126 apart (+132, +6, -119) and each is 151 wide, so neighbours
		// overlap by 25 pixels. Each is drawn whole at 1:1 because the drawn size equals the
		// texture size.
		this.func_238463_a_(ms, this.field_147003_i + 132, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i + 6, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/dyrad_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 29, 0, 0, 0, 0, 0, 0);
		// Blending is turned off again so that drawing after this method is not affected.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// Escape closes the screen
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			// Returning true after closing stops the key from also being passed to the parent
			// handler.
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
		// The calls are not in reading order; each line's place comes only from its x and y. Text
		// falls into three columns at x -110, 33 and 159, one per tablet, with rows 9 apart, so
		// find a sentence by its coordinates before editing it.
		this.field_230712_o_.func_238421_b_(ms, "Demon Forms", -81, -20, -16777216);
		// -13421773 is 0xFF333333, a dark grey used for body text, while headings use -16777216,
		// which is 0xFF000000, opaque black.
		this.field_230712_o_.func_238421_b_(ms, " to look and act just", -110, 25, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " like any ordinary Human ", -110, 34, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " but you'll be revealed", -110, 43, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " if you come in contact", -110, 52, -13421773);
		this.field_230712_o_.func_238421_b_(ms, "Secondary Form:", 33, -11, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " You'll receive Speed", 33, -2, -13421773);
		this.field_230712_o_.func_238421_b_(ms, "Demon Form:", 159, -11, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " You'll reveal your", 159, -2, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " True Form gaining", 159, 7, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " Strength I and", 159, 16, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " II to quickly locate", 33, 7, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " Resistance I but", 159, 25, -13421773);
		this.field_230712_o_.func_238421_b_(ms, "Camouflaged Form:", -110, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " No extra attributes but", -110, 7, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " you'll be camouflaged", -110, 16, -13421773);
		// The digits 1, 2 and 3 head the columns at x 15, 141 and 267. These are 126 apart,
		// matching the tablet spacing, and each is drawn in a different colour.
		this.field_230712_o_.func_238421_b_(ms, "1", 15, -20, -16751104);
		this.field_230712_o_.func_238421_b_(ms, "2", 141, -20, -3407872);
		this.field_230712_o_.func_238421_b_(ms, "3", 267, -20, -16750951);
		this.field_230712_o_.func_238421_b_(ms, " you'll start to take", 159, 34, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " damage in water and", 159, 43, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " + You'll have no", -110, 88, -13421773);
		this.field_230712_o_.func_238421_b_(ms, "   negative effects", -110, 97, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " - You'll have no", -110, 115, -13421773);
		this.field_230712_o_.func_238421_b_(ms, "Pros/Cons:", -110, 79, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " sunlight while also", 159, 52, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " with Holy Water.", -110, 61, -13421773);
		this.field_230712_o_.func_238421_b_(ms, "   possitive effects", -110, 124, -13421773);
		this.field_230712_o_.func_238421_b_(ms, "Pros/Cons:", 159, 88, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " + Strength I", 159, 97, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " + Resistance I", 159, 106, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " - Take damage in both", 159, 142, -13421773);
		this.field_230712_o_.func_238421_b_(ms, "   water and sulight", 159, 151, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " setting fire to all", 159, 61, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " nearby entities.", 159, 70, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " kill when they", 33, 34, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " least expect it.", 33, 43, -13421773);
		this.field_230712_o_.func_238421_b_(ms, "Pros/Cons: ", 33, 97, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " and lure in prey to", 33, 16, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " seduce and later", 33, 25, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " But because of the", 33, 52, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " temptation of", 33, 61, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " hunting you'll also", 33, 70, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " + Speed II", 33, 106, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " gain Hunger II.", 33, 79, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " - Hunger II", 33, 124, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " + Flight", 159, 124, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " + Fire resistant", 159, 115, -13421773);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Pairs with the true passed in func_231158_b_; if only one side were kept, the setting
		// would outlive this screen.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// The Back button has no gate. Its click sends id 0 to the server and repeats the action
		// locally, so the handlers on both sides must agree on what id 0 means.
		this.func_230480_a_(new Button(this.field_147003_i - 119, this.field_147009_r + 178, 55, 20, new StringTextComponent("< Back"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new GluttonyFormInfoGUIGui.ButtonPressedMessage(0, x, y, z));
			GluttonyFormInfoGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}
