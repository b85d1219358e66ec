/*
 * Client-side container screen that displays three text columns of fixed information over three
 * side-by-side tablet images, with a single back button. Rendering draws the background art, then
 * places every text line at explicit coordinates, so the order of the statements has no effect on
 * the layout. The back button sends index 0 and the stored position to the server and also runs
 * the same handler locally. Key repeat is enabled at init and disabled when the screen is removed.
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
public class GoblinInfoGUIGuiWindow extends ContainerScreen<GoblinInfoGUIGui.GuiContainerMod> {
	/**
	 * Taken from the container so that the back button can forward the same position and player.
	 */
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	private static final HashMap guistate = GoblinInfoGUIGui.guistate;

	public GoblinInfoGUIGuiWindow(GoblinInfoGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size. All drawing offsets below are measured from the corner of this centred box.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Draws the background, then the container contents, then the hover tooltip, so the
		// tooltip ends up on top.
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
		// Three full 151×200 tablets at x offsets 132, 6 and -119. Each is 151 wide, so neighbours
		// overlap by 25 px (6+151=157 vs 132) and 26 px (-119+151=32 vs 6). The rightmost is drawn
		// first, so each tablet to its left covers the shared strip.
		this.func_238463_a_(ms, this.field_147003_i + 132, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i + 6, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// GLFW Escape (256) closes the screen through the client player and consumes the key; all
		// other keys fall through to the default handling.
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
		// Headings at y=-20 are positioned by hand for each column. -16777216 is opaque black,
		// 0xFF000000 in ARGB.
		this.field_230712_o_.func_238421_b_(ms, "Passive", -65, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Primary Ability", 54, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Secondary Ability", 176, -20, -16777216);

		// Left column at x=-110, 9 px inside the leftmost tablet. It runs downward in 9 px steps
		// from y=-2, but its line at y=43 is drawn later, after other columns.
		this.field_230712_o_.func_238421_b_(ms, "Passive:", -110, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " The Goblin has 7 Hearts,", -110, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " higher base luck at", -110, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " 10 and has Night Vision", -110, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " but is weakened by", -110, 34, -16777216);
		// Statements are interleaved across columns, and reading order comes only from each line's
		// y. This middle-column block starts with the heading at (33,97) and continues at 106,
		// 115, 124, 133, 142 and 151.
		this.field_230712_o_.func_238421_b_(ms, " an entity with more", 33, 115, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " The Goblin is also", -110, 61, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " quite small at 0.7 size", -110, 70, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " If the Goblin hits", 33, 106, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Passive:", 33, 97, -16777216);

		// Middle column at x=33, which is 27 px inside the middle tablet at offset 6.
		this.field_230712_o_.func_238421_b_(ms, "Active: ", 33, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " The Goblin applies", 33, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " a random debuff ", 33, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " effect on their next", 33, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " attack with a random", 33, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " level between 1 - 3", 33, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " for 6 seconds", 33, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Active:", 159, -2, -16777216);

		this.field_230712_o_.func_238421_b_(ms, "Cooldown:", 33, 70, -16777216);

		this.field_230712_o_.func_238421_b_(ms, " 720 ticks", 33, 79, -16777216);

		// Coloured subtitles at y=-11 sit between the headings at y=-20 and the body text, which
		// starts at y=-2.
		this.field_230712_o_.func_238421_b_(ms, "Snatch", 74, -11, -3407872);
		this.field_230712_o_.func_238421_b_(ms, "Greed", -61, -11, -16751104);
		this.field_230712_o_.func_238421_b_(ms, "Goblin Frenzy", 185, -11, -16750951);

		this.field_230712_o_.func_238421_b_(ms, " daylight", -110, 43, -16777216);

		// Right column at x=159, 27 px inside the right tablet at offset 132. Its cooldown label
		// (y=43) and value (y=52) are written out of statement order.
		this.field_230712_o_.func_238421_b_(ms, " The Goblin gains", 159, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Speed and Haste for", 159, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " up to 7 seconds", 159, 25, -16777216);

		this.field_230712_o_.func_238421_b_(ms, " 520 ticks", 159, 52, -16777216);

		this.field_230712_o_.func_238421_b_(ms, "Cooldown:", 159, 43, -16777216);

		this.field_230712_o_.func_238421_b_(ms, " than 0 coins the ", 33, 124, -16777216);

		this.field_230712_o_.func_238421_b_(ms, " Goblin has a 70%", 33, 133, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Coin from the target", 33, 151, -16777216);

		this.field_230712_o_.func_238421_b_(ms, " chance of stealing 1", 33, 142, -16777216);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Undoes the key-repeat enable made in the init method below.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Key repeat stays on only while this screen is open.
		minecraft.field_195559_v.func_197967_a(true);
		// The back button has no condition: index 0 goes to the server and then to the local
		// handler, both with the stored position.
		this.func_230480_a_(new Button(this.field_147003_i - 119, this.field_147009_r + 178, 55, 20, new StringTextComponent("< Back"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new GoblinInfoGUIGui.ButtonPressedMessage(0, x, y, z));
			GoblinInfoGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}
