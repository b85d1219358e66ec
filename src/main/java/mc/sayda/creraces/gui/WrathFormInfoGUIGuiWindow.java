/*
 * Shows a client-side information screen that compares three forms side by side. It draws three
 * stone tablet images in a row and writes a column of text over each one. The constructor copies
 * the world, the x, y, z position and the player from the container. The position and player are
 * used only when the single "< Back" button is pressed. That press sends a ButtonPressedMessage
 * with id 0 to the server through CreracesMod.PACKET_HANDLER and also runs
 * WrathFormInfoGUIGui.handleButtonAction locally with the same arguments.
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
public class WrathFormInfoGUIGuiWindow extends ContainerScreen<WrathFormInfoGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Refers to the same map object as WrathFormInfoGUIGui.guistate, so the two names share one
	 * set of entries.
	 */
	private static final HashMap<String, Object> guistate = WrathFormInfoGUIGui.guistate;

	public WrathFormInfoGUIGuiWindow(WrathFormInfoGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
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
		// The order is fixed: func_230446_a_ first, then the parent method, then func_230459_a_,
		// so each later call paints over what the earlier ones produced.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int mouseX, int mouseY) {
		// Resets the tint to opaque white and enables standard alpha blending for the tablet
		// images. Blending is disabled at the end so that later drawing is not blended.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The same tablet image is drawn three times, at field_147003_i + 132, + 6 and - 119, one
		// for each column. Each tablet keeps its full width of 151, so neighbouring tablets
		// overlap: 6 + 151 = 157 runs 25 units past 132, and -119 + 151 = 32 runs 26 units past 6.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i + 132, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i + 6, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/dyrad_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 29, 0, 0, 0, 0, 0, 0);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// Key code 256 is handled here. It calls the player's func_71053_j and returns true so the
		// parent handler never receives the key. Every other key falls through to the parent.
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
		// The lines are not listed in screen order. Each line is placed only by its own x and y,
		// so a new line can go anywhere in this list. The three columns start at x -110, 33 and
		// 159, and the lines within a column step 9 units, for example -11, -2, 7, 16 at x 159.
		this.field_230712_o_.func_238421_b_(ms, "Demon Forms", -74, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " to look and act just", -110, 25, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " like any ordinary Human ", -110, 34, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " but you'll be revealed", -110, 43, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " if you come in contact", -110, 52, -13421773);
		// Headings use -16777216 and body lines use -13421773, so a new line should take the color
		// that matches its role.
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
		// The three column numbers sit 126 units apart (15, 141, 267), and each has its own color.
		this.field_230712_o_.func_238421_b_(ms, "1", 15, -20, -16751104);
		this.field_230712_o_.func_238421_b_(ms, "2", 141, -20, -3407872);
		this.field_230712_o_.func_238421_b_(ms, "3", 267, -20, -16750951);
		this.field_230712_o_.func_238421_b_(ms, " you'll start to take", 159, 34, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " damage in water and", 159, 43, -13421773);
		// In the left column the jump from 97 to 115 skips one 9-unit row, which separates the
		// plus entry from the minus entry. The same 18-unit gap appears from 61 to 79.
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
		// In the right column the list jumps from 124 to 142, leaving one empty row between the
		// last plus entry and the minus entry.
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
		// Sets back to false the flag that func_231158_b_ sets to true, after the parent method
		// has run.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		// The parent setup runs first, and the button is then positioned relative to
		// field_147003_i and field_147009_r as they stand at that moment.
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Shares the left tablet's x of field_147003_i - 119 and sits at +178, which is 7 units
		// below the tablets' bottom edge at -29 + 200 = 171. It has no condition, so every press
		// goes to the server as id 0 and to the local handler.
		this.func_230480_a_(new Button(this.field_147003_i - 119, this.field_147009_r + 178, 55, 20, new StringTextComponent("< Back"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new WrathFormInfoGUIGui.ButtonPressedMessage(0, x, y, z));
			WrathFormInfoGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}
