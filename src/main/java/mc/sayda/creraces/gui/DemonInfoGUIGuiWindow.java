/*
 * Draws a client-side overview screen of Demon abilities on top of a
 * DemonInfoGUIGui.GuiContainerMod container. Its layout matches the forms screen: three tablet
 * textures drawn side by side, with three columns of text written over them. func_231158_b_ adds
 * two buttons whose presses send action ids 0 and 1 both to the server and to
 * DemonInfoGUIGui.handleButtonAction locally, using the coordinates copied from the container. Key
 * 256 is intercepted before the inherited key handling.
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
public class DemonInfoGUIGuiWindow extends ContainerScreen<DemonInfoGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * This shares one map object with DemonInfoGUIGui.guistate, so an update made under either
	 * name shows under the other.
	 */
	private static final HashMap guistate = DemonInfoGUIGui.guistate;

	/**
	 * The position and player are kept in fields because the button lambdas created in
	 * func_231158_b_ pass them on at press time.
	 */
	public DemonInfoGUIGuiWindow(DemonInfoGUIGui.GuiContainerMod container, PlayerInventory inventory,
			ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	/**
	 * The order func_230446_a_, then super, then func_230459_a_ sets the drawing layers, and the
	 * last call paints over the first.
	 */
	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	/**
	 * Blending is enabled with the default function and a full 1,1,1,1 tint, then disabled after
	 * the three draws so the state does not affect later drawing. The tablets sit at
	 * field_147003_i offsets +132, +6 and -119, all at y field_147009_r - 29.
	 */
	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/gui_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i + 132, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/gui_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i + 6, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/gui_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		RenderSystem.disableBlend();
	}

	/**
	 * Key 256 is consumed here by calling func_71053_j on the player and returning true. Any other
	 * key goes to super.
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

	/**
	 * The column starts are x -110, 33 and 159, and lines within a column are 9 apart in y.
	 * Entries are out of screen order, so y alone decides where each line appears.
	 */
	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		this.field_230712_o_.func_238421_b_(ms, "Passive", -65, -20, -1);
		this.field_230712_o_.func_238421_b_(ms, "Primary Ability", 51, -20, -1);
		this.field_230712_o_.func_238421_b_(ms, "Secondary Ability", 171, -20, -1);
		this.field_230712_o_.func_238421_b_(ms, "Passive:", -110, -2, -1);
		this.field_230712_o_.func_238421_b_(ms, " The Sin Demons has 3 ", -110, 7, -1);
		this.field_230712_o_.func_238421_b_(ms, " different forms of which", -110, 16, -1);
		this.field_230712_o_.func_238421_b_(ms, " they can switch between.", -110, 25, -1);
		this.field_230712_o_.func_238421_b_(ms, "Switchable: ", 33, -2, -1);
		this.field_230712_o_.func_238421_b_(ms, " The Demons can ", 33, 7, -1);
		this.field_230712_o_.func_238421_b_(ms, " switch between all", 33, 16, -1);
		this.field_230712_o_.func_238421_b_(ms, " kinds of different ", 33, 25, -1);
		this.field_230712_o_.func_238421_b_(ms, " Switches between", 159, 7, -1);
		this.field_230712_o_.func_238421_b_(ms, "1. Camouflaged Form", -101, 115, -1);
		// These three titles pass their own last-argument values instead of the -1 used by the
		// body lines. They sit at y -11, one step of 9 below the row at -20.
		this.field_230712_o_.func_238421_b_(ms, "The 7 Sins", 63, -11, -3407872);
		this.field_230712_o_.func_238421_b_(ms, "Hellspawn", -70, -11, -16751104);
		this.field_230712_o_.func_238421_b_(ms, "Shapeshifter", 183, -11, -16750951);
		this.field_230712_o_.func_238421_b_(ms, " the different forms", 159, 16, -1);
		this.field_230712_o_.func_238421_b_(ms, "Coodown:", 159, 34, -1);
		this.field_230712_o_.func_238421_b_(ms, " 0 ticks (toggleable)", 159, 43, -1);
		this.field_230712_o_.func_238421_b_(ms, " to adapt to, these are", -110, 70, -1);
		this.field_230712_o_.func_238421_b_(ms, "2. Secondary Form", -101, 124, -1);
		this.field_230712_o_.func_238421_b_(ms, "3. Demon Form", -101, 133, -1);
		this.field_230712_o_.func_238421_b_(ms, " These different forms", -110, 43, -1);
		this.field_230712_o_.func_238421_b_(ms, " all provide new pros &", -110, 52, -1);
		this.field_230712_o_.func_238421_b_(ms, " cons for the Succubus", -110, 61, -1);
		this.field_230712_o_.func_238421_b_(ms, "Active:", 159, -2, -1);
		this.field_230712_o_.func_238421_b_(ms, " abilities using the", 33, 34, -1);
		this.field_230712_o_.func_238421_b_(ms, " Runic Altar.", 33, 43, -1);
		this.field_230712_o_.func_238421_b_(ms, " the 3 current froms", -110, 79, -1);
		this.field_230712_o_.func_238421_b_(ms, " that the Demons can", -110, 88, -1);
		this.field_230712_o_.func_238421_b_(ms, " choose from:", -110, 97, -1);
		// This is the only line here passing -16777216, and its y of 157 places it next to the "^"
		// button created at field_147009_r + 151.
		this.field_230712_o_.func_238421_b_(ms, " check Form effects here", -112, 157, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Information on all", 33, 61, -1);
		this.field_230712_o_.func_238421_b_(ms, " these abilities are", 33, 70, -1);
		this.field_230712_o_.func_238421_b_(ms, " listed inside the", 33, 79, -1);
		this.field_230712_o_.func_238421_b_(ms, " Runic Altar.", 33, 88, -1);
	}

	/**
	 * Passes false to func_197967_a, undoing the true passed when func_231158_b_ runs.
	 */
	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	/**
	 * super must run before the buttons are built because their positions are offsets from
	 * field_147003_i and field_147009_r. The Back button sends action 0.
	 */
	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		this.func_230480_a_(new Button(this.field_147003_i - 119, this.field_147009_r + 178, 55, 20,
				new StringTextComponent("< Back"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new DemonInfoGUIGui.ButtonPressedMessage(0, x, y, z));
					DemonInfoGUIGui.handleButtonAction(entity, 0, x, y, z);
				}));
		// The "^" button sits at y +151, 27 above the Back button's +178. Being 20 high, it leaves
		// a 7-unit gap above the Back button.
		this.func_230480_a_(new Button(this.field_147003_i - 119, this.field_147009_r + 151, 9, 20,
				new StringTextComponent("^"), e -> {
					// Action id 1 is both sent to the server and handled locally with the same
					// coordinates, so both sides respond to the one click.
					CreracesMod.PACKET_HANDLER.sendToServer(new DemonInfoGUIGui.ButtonPressedMessage(1, x, y, z));
					DemonInfoGUIGui.handleButtonAction(entity, 1, x, y, z);
				}));
	}
}
