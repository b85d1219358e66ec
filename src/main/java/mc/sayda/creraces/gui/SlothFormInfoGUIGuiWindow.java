/*
 * Shows a read-only information screen with three tablet panels, fixed text in three columns and
 * one back button. The constructor copies the world, position and entity from the container. The
 * back button reuses that position and entity to report its press to the server and to the local
 * handler. func_231158_b_ passes true to func_197967_a on field_195559_v, and func_231164_f_
 * passes false, so one call sets that flag and the other clears it.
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
public class SlothFormInfoGUIGuiWindow extends ContainerScreen<SlothFormInfoGUIGui.GuiContainerMod> {
	/**
	 * Taken from the container at construction and never reassigned here; x, y, z and entity are
	 * what the back button reports.
	 */
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Static alias of SlothFormInfoGUIGui.guistate: it is the same map object, not a copy, so a
	 * change through either name is visible through the other.
	 */
	private static final HashMap guistate = SlothFormInfoGUIGui.guistate;

	public SlothFormInfoGUIGuiWindow(SlothFormInfoGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Fixed values that do not depend on the text or the tablets, which are placed by their
		// own offsets.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	@Override
	public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
		// The order is fixed: func_230446_a_ runs before the superclass pass and func_230459_a_
		// runs after it, and all three get the same matrix stack and mouse position.
		this.func_230446_a_(matrixStack);
		super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
		this.func_230459_a_(matrixStack, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack matrixStack, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		// Each tablet copies the full 151x200 region from (0,0) of a 151x200 texture, with its top
		// 29 above field_147009_r. The left edges at +132, +6 and -119 are 126 and 125 apart,
		// which puts the three panels side by side.
		this.func_238463_a_(matrixStack, this.field_147003_i + 132, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		this.func_238463_a_(matrixStack, this.field_147003_i + 6, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		this.func_238463_a_(matrixStack, this.field_147003_i - 119, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/dyrad_tablet.png"));
		this.func_238463_a_(matrixStack, this.field_147003_i - 119, this.field_147009_r - 29, 0, 0, 0, 0, 0, 0);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// 256 is the Escape key
		if (key == 256) {
			// Escape is handled here and returns true, so the superclass never receives that key;
			// every other key falls through to super.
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
	protected void func_230451_b_(MatrixStack matrixStack, int mouseX, int mouseY) {
		// Headings use -16777216 (0xFF000000) and body lines use -13421773 (0xFF333333). Lines
		// fall into three columns at x -110, 33 and 159, with rows 9 apart, e.g. 25, 34, 43, 52,
		// 61. The calls are not in reading order, because each line is placed only by its own
		// coordinates. Inserting a line therefore means moving every later line in that column
		// down by 9.
		this.field_230712_o_.func_238421_b_(matrixStack, "Demon Forms", -74, -20, -16777216);
		this.field_230712_o_.func_238421_b_(matrixStack, " to look and act just", -110, 25, -13421773);
		this.field_230712_o_.func_238421_b_(matrixStack, " like any ordinary Human ", -110, 34, -13421773);
		this.field_230712_o_.func_238421_b_(matrixStack, " but you'll be revealed", -110, 43, -13421773);
		this.field_230712_o_.func_238421_b_(matrixStack, " if you come in contact", -110, 52, -13421773);
		this.field_230712_o_.func_238421_b_(matrixStack, "Secondary Form:", 33, -11, -16777216);
		this.field_230712_o_.func_238421_b_(matrixStack, " You'll receive Speed", 33, -2, -13421773);
		this.field_230712_o_.func_238421_b_(matrixStack, "Demon Form:", 159, -11, -16777216);
		this.field_230712_o_.func_238421_b_(matrixStack, " You'll reveal your", 159, -2, -13421773);
		this.field_230712_o_.func_238421_b_(matrixStack, " True Form gaining", 159, 7, -13421773);
		this.field_230712_o_.func_238421_b_(matrixStack, " Strength I and", 159, 16, -13421773);
		this.field_230712_o_.func_238421_b_(matrixStack, " II to quickly locate", 33, 7, -13421773);
		this.field_230712_o_.func_238421_b_(matrixStack, " Resistance I but", 159, 25, -13421773);
		this.field_230712_o_.func_238421_b_(matrixStack, "Camouflaged Form:", -110, -2, -16777216);
		this.field_230712_o_.func_238421_b_(matrixStack, " No extra attributes but", -110, 7, -13421773);
		this.field_230712_o_.func_238421_b_(matrixStack, " you'll be camouflaged", -110, 16, -13421773);
		// Column numbers sit at x 15, 141 and 267, which are 126 apart, matching the column
		// spacing; each uses its own colour.
		this.field_230712_o_.func_238421_b_(matrixStack, "1", 15, -20, -16751104);
		this.field_230712_o_.func_238421_b_(matrixStack, "2", 141, -20, -3407872);
		this.field_230712_o_.func_238421_b_(matrixStack, "3", 267, -20, -16750951);
		this.field_230712_o_.func_238421_b_(matrixStack, " you'll start to take", 159, 34, -13421773);
		this.field_230712_o_.func_238421_b_(matrixStack, " damage in water and", 159, 43, -13421773);
		this.field_230712_o_.func_238421_b_(matrixStack, " + You'll have no", -110, 88, -13421773);
		this.field_230712_o_.func_238421_b_(matrixStack, "   negative effects", -110, 97, -13421773);
		this.field_230712_o_.func_238421_b_(matrixStack, " - You'll have no", -110, 115, -13421773);
		this.field_230712_o_.func_238421_b_(matrixStack, "Pros/Cons:", -110, 79, -16777216);
		this.field_230712_o_.func_238421_b_(matrixStack, " sunlight while also", 159, 52, -13421773);
		this.field_230712_o_.func_238421_b_(matrixStack, " with Holy Water.", -110, 61, -13421773);
		this.field_230712_o_.func_238421_b_(matrixStack, "   possitive effects", -110, 124, -13421773);
		this.field_230712_o_.func_238421_b_(matrixStack, "Pros/Cons:", 159, 88, -16777216);
		this.field_230712_o_.func_238421_b_(matrixStack, " + Strength I", 159, 97, -13421773);
		this.field_230712_o_.func_238421_b_(matrixStack, " + Resistance I", 159, 106, -13421773);
		this.field_230712_o_.func_238421_b_(matrixStack, " - Take damage in both", 159, 142, -13421773);
		this.field_230712_o_.func_238421_b_(matrixStack, "   water and sulight", 159, 151, -13421773);
		this.field_230712_o_.func_238421_b_(matrixStack, " setting fire to all", 159, 61, -13421773);
		this.field_230712_o_.func_238421_b_(matrixStack, " nearby entities.", 159, 70, -13421773);
		this.field_230712_o_.func_238421_b_(matrixStack, " kill when they", 33, 34, -13421773);
		this.field_230712_o_.func_238421_b_(matrixStack, " least expect it.", 33, 43, -13421773);
		this.field_230712_o_.func_238421_b_(matrixStack, "Pros/Cons: ", 33, 97, -16777216);
		this.field_230712_o_.func_238421_b_(matrixStack, " and lure in prey to", 33, 16, -13421773);
		this.field_230712_o_.func_238421_b_(matrixStack, " seduce and later", 33, 25, -13421773);
		this.field_230712_o_.func_238421_b_(matrixStack, " But because of the", 33, 52, -13421773);
		this.field_230712_o_.func_238421_b_(matrixStack, " temptation of", 33, 61, -13421773);
		this.field_230712_o_.func_238421_b_(matrixStack, " hunting you'll also", 33, 70, -13421773);
		this.field_230712_o_.func_238421_b_(matrixStack, " + Speed II", 33, 106, -13421773);
		this.field_230712_o_.func_238421_b_(matrixStack, " gain Hunger II.", 33, 79, -13421773);
		this.field_230712_o_.func_238421_b_(matrixStack, " - Hunger II", 33, 124, -13421773);
		this.field_230712_o_.func_238421_b_(matrixStack, " + Flight", 159, 124, -13421773);
		this.field_230712_o_.func_238421_b_(matrixStack, " + Fire resistant", 159, 115, -13421773);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Clears the flag that func_231158_b_ sets to true; it runs after the superclass call.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// The button's left edge at -119 lines up with the left tablet, and its top is 178 below
		// field_147009_r. On a press it first sends id 0 with the stored position to the server,
		// then runs the same action locally. The id must match what handleButtonAction expects for
		// this screen.
		this.func_230480_a_(new Button(this.field_147003_i + -119, this.field_147009_r + 178, 55, 20, new StringTextComponent("< Back"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new SlothFormInfoGUIGui.ButtonPressedMessage(0, x, y, z));
			SlothFormInfoGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}
