/*
 * Client-side info screen for the Velox race. It draws three stone tablet panels side by side,
 * fixed text describing one passive and two abilities, and a single back button. Position and
 * player are copied from the container when the screen is built. The button sends
 * ButtonPressedMessage index 0 to the server and calls VeloxInfoGUIGui.handleButtonAction locally
 * with the same values. Keyboard repeat is enabled in the setup method and disabled on close.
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
public class VeloxInfoGUIGuiWindow extends ContainerScreen<VeloxInfoGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Taken from VeloxInfoGUIGui when the class loads, so both classes refer to the same map.
	 */
	private static final HashMap<String, Object> guistate = VeloxInfoGUIGui.guistate;

	public VeloxInfoGUIGuiWindow(VeloxInfoGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These sizes only centre the origin; the three panels stretch from -119 to +283 around
		// it.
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
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		// The panels start at +132, +6 and -119 and are each 151 wide, so they overlap. The left
		// and middle panels share 26 pixels (-119 + 151 = 32, less 6), and the middle and right
		// panels share 25. The right panel is drawn first and the left last, so each later panel
		// covers the overlap it shares with the one drawn before it.
		this.func_238463_a_(ms, this.field_147003_i + 132, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i + 6, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		// Turns blending back off so later rendering is not affected.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// GLFW Escape (256) closes the player's screen and reports the key as handled.
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		return super.func_231046_a_(key, scanCode, modifiers);
	}

	@Override
	public void func_231023_e_() {
		// Adds no per-tick behaviour of its own.
		super.func_231023_e_();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// The three column headers sit at y -20, above the panels' top edge at -29 + 9. Body text
		// uses x -110, 33 and 159 for the left, middle and right columns, with rows stepping 9
		// pixels down from y -2.
		this.field_230712_o_.func_238421_b_(ms, "Passive", -65, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Primary Ability", 54, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Secondary Ability", 176, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Active:", -110, 79, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Every 3rd attack from", -110, 88, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " the Velox does ", -110, 97, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " extra damage based on", -110, 106, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " the targets max health", -110, 115, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " then the countdown", -110, 142, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Active:", 33, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Dashes a few blocks", 33, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " forward and inflicts", 33, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " damage from the", 33, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " dealing ", 33, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Cooldown:", 33, 88, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " 560 ticks", 33, 97, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Active:", 159, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Dashes few blocks", 159, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " backwards and gains", 159, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Invisibility and Speed", 159, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " II for 15 seconds", 159, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Cooldown:", 159, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " 520 ticks", 159, 61, -16777216);
		// Starts at x -83 on the same y 124 row as " (10%)" at -110, so the two strings, each in
		// its own colour, read as a single line.
		this.field_230712_o_.func_238421_b_(ms, ", but decays unless", -83, 124, -16777216);
		// The three ability titles use distinct non-black colours, one per column.
		this.field_230712_o_.func_238421_b_(ms, "Foul Play", -70, -11, -16751104);
		this.field_230712_o_.func_238421_b_(ms, "Slash n Dash", 60, -11, -3407872);
		this.field_230712_o_.func_238421_b_(ms, "From the Shadows", 177, -11, -16750951);
		this.field_230712_o_.func_238421_b_(ms, " The Velox also takes 2", -110, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " damage to all ", 33, 61, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Passive:", -110, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " The Velox has only 8", -110, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Hearts and if the user", -110, 16, -16777216);
		// Shares the y 88 row with " Every 3rd attack from" but starts at x -29 and has its own
		// colour.
		this.field_230712_o_.func_238421_b_(ms, "2 (+ 1%)", -29, 88, -3110134);
		this.field_230712_o_.func_238421_b_(ms, " the user hits something", -110, 133, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " (10%)", -110, 124, -14839719);
		this.field_230712_o_.func_238421_b_(ms, " resets", -110, 151, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " effected entities", 33, 70, -16777216);
		// Continues the y 52 row that begins with " dealing " at x 33.
		this.field_230712_o_.func_238421_b_(ms, "3 (+ 4%)", 78, 52, -11579212);
		// Continues the y 97 row that begins with " 560 ticks" at x 33.
		this.field_230712_o_.func_238421_b_(ms, "  (- 160%)", 78, 97, -11579212);
		this.field_230712_o_.func_238421_b_(ms, " is sneaking they'll turn", -110, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " invis for the duration", -110, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " starting location", 33, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " of the ability", 33, 43, -16777216);
		// Middle-column rows run on past the cooldown lines at y 88 and 97, down to y 115.
		this.field_230712_o_.func_238421_b_(ms, " -20 cd on every kill", 33, 106, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " (- 20%)", 33, 115, -11579212);
		this.field_230712_o_.func_238421_b_(ms, " extra damage from Iron", -110, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " tools and Armor.", -110, 61, -16777216);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Switches off keyboard repeat events, undoing the setup call.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Enables keyboard repeat events while the screen is open.
		minecraft.field_195559_v.func_197967_a(true);
		// Index 0 with no condition, so it is always drawn and every click is sent. It sits below
		// the left panel at x -119.
		this.func_230480_a_(new Button(this.field_147003_i - 119, this.field_147009_r + 178, 55, 20, new StringTextComponent("< Back"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new VeloxInfoGUIGui.ButtonPressedMessage(0, x, y, z));
			VeloxInfoGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}
