/*
 * Client-side container screen that lays out a three-column text description of the Undead race,
 * headed Passive, Primary Ability and Secondary Ability, over three stone tablet images, plus a
 * Back button. The constructor copies the world, position and player from the container.
 * func_230450_a_ draws the tablets, and func_230451_b_ writes every line at a fixed offset.
 * func_231158_b_ adds the button, whose handler sends a ButtonPressedMessage with id 0 to the
 * server and calls UndeadInfoGUIGui.handleButtonAction locally with the same position and player.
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
public class UndeadInfoGUIGuiWindow extends ContainerScreen<UndeadInfoGUIGui.GuiContainerMod> {

	/**
	 * These are filled from the container in the constructor and read later only by the Back
	 * button's handler.
	 */
	private World world;
	private int x, y, z;
	private PlayerEntity entity;

	public UndeadInfoGUIGuiWindow(UndeadInfoGUIGui.GuiContainerMod container, PlayerInventory inventory,
			ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// This is the 176 by 166 layout area. The three tablets extend well past it, from x -119
		// to beyond +176.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	/**
	 * This shares the map object of UndeadInfoGUIGui.guistate by reference, so both classes see
	 * the same entries.
	 */
	private static final HashMap guistate = UndeadInfoGUIGui.guistate;

	/**
	 * The three draw calls must keep this order, because later drawing paints over earlier
	 * drawing.
	 */
	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// The colour is reset so the textures are not tinted, and blending is turned on only
		// around the three blits.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The tablets are drawn at x offsets -119, +6 and +132, which are 125 and then 126 px
		// apart, all 29 px above the origin. The body-text columns at -110, 33 and 159 sit 9, 27
		// and 27 px right of these left edges. Moving a tablet therefore means moving its labels
		// too.
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i + 132, this.field_147009_r -29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i + 6, this.field_147009_r -29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i -119, this.field_147009_r -29, 0, 0, 151, 200, 151, 200);
		RenderSystem.disableBlend();
	}

	/**
	 * Key code 256 is handled here and reported as consumed. All other keys go to the parent.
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
		// The headings use y -20 and the coloured subtitles use y -11. Body text starts at -2 and
		// steps 9 px per line. The lines of each paragraph are not drawn in reading order, so
		// their order on screen depends only on the y values. The y -2 slot of the left column
		// holds "Passive: ".
		this.field_230712_o_.func_238421_b_(ms, "Passive", -65, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Primary Ability", 54, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Secondary Ability", 176, -20, -16777216);
		// Reading order of the left column, by y: -2 "Passive:", 7, 16, 25 "gains Permanent
		// Hunger", 34 "level 17 meaning no", then 43, 52, 61, 70, 79 and 88. The 97 slot stays
		// empty before the kill paragraph, which runs from 106 to 142. A line that is added must
		// take a free slot, or it will overprint another.
		this.field_230712_o_.func_238421_b_(ms, " The Undead gains", -110, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Night Vision but also ", -110, 16,
				-16777216);
		this.field_230712_o_.func_238421_b_(ms, " health regeneration", -110, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " while also being set", -110, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " on fire in direct", -110, 61, -16777216);
		// The middle column at x 33 has "Active:" at -2 and the summon description from 7 to 61.
		// It leaves 70 empty, then puts "Cooldown:" at 79 and its value at 88.
		this.field_230712_o_.func_238421_b_(ms, "Active:", 33, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " The Undead summons", 33, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " 1 out of 4 Elemental", 33, 16, -16777216);
		// The right column at x 159 has "Active:" at -2 with two rows, skips 25, then has
		// "Passive:" at 34 followed by text rows from 43 to 106.
		this.field_230712_o_.func_238421_b_(ms, "Active: ", 159, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Opens a GUI to select", 159, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " different summons", 159, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Passive:", 159, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Summon minions to ", 159, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " fight for you using", 159, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " the Summoning Staff", 159, 61, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Passive: ", -110, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Cooldown:", 33, 79, -16777216);
		// The tick count is display text only. Nothing on this screen reads it or enforces it.
		this.field_230712_o_.func_238421_b_(ms, " 2800 ticks", 33, 88, -16777216);
		// Each subtitle sits at y -11, one 9 px font line below its heading at -20. Each subtitle
		// uses its own colour value, while the body text uses the single black value.
		this.field_230712_o_.func_238421_b_(ms, "Undead", -63, -11, -16751104);
		this.field_230712_o_.func_238421_b_(ms, "The Elementals", 56, -11, -3407872);
		this.field_230712_o_.func_238421_b_(ms, "Necromancy", 193, -11, -16750951);
		this.field_230712_o_.func_238421_b_(ms, " level 17 meaning no", -110, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " sunlight. Zombies &", -110, 70, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " When the Undead kills", -110, 106, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " gains Permanent Hunger", -110, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " something they gain 2", -110, 115, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Hearts of health while", -110, 124, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " also gaining 1 Soul ", -110, 133, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " by taking half a", 159, 70, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " heart of damage", 159, 79, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " while also consuming", 159, 88, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " 1 Soul stack per ", 159, 97, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " summon summoned.", 159, 106, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " stack per kill.", -110, 142, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Skeletons are also", -110, 79, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " passive towards them.", -110, 88, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " forrest Golems to", 33, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " fight, the type of", 33, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Golem is decided by", 33, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " what Rune the Undead ", 33, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " has in its off-hand.", 33, 61, -16777216);
	}

	@Override
	public void func_231164_f_() {
		// This resets the field_195559_v flag to false after the parent's handling, undoing the
		// true set in func_231158_b_.
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// The button's x of -119 lines it up with the left edge of the leftmost tablet. The button
		// is 178 px below the origin, under the tablets' 200 px height measured from -29, so it
		// overlaps their lower 7 px.
		this.func_230480_a_(new Button(this.field_147003_i -119, this.field_147009_r + 178, 55, 20,
				new StringTextComponent("< Back"), e -> {
					CreracesMod.PACKET_HANDLER
							.sendToServer(new UndeadInfoGUIGui.ButtonPressedMessage(0, x, y, z));
					UndeadInfoGUIGui.handleButtonAction(entity, 0, x, y, z);
				}));
	}
}
