/*
 * Client-side container screen showing three stone tablets side by side, each filled with a column
 * of fixed text, plus two buttons. The constructor copies world, position and player from the
 * container for the button handlers. Both buttons always act: a press sends a
 * DryadInfoGUIGui.ButtonPressedMessage with the button's index to the server and then runs
 * DryadInfoGUIGui.handleButtonAction locally with the same index and position.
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
 * Screen bound to DryadInfoGUIGui.GuiContainerMod; button indices 0 and 1 must match what
 * DryadInfoGUIGui.handleButtonAction handles.
 */
@OnlyIn(Dist.CLIENT)
public class DryadInfoGUIGuiWindow extends ContainerScreen<DryadInfoGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Static alias of DryadInfoGUIGui's map, shared by every instance of this screen.
	 */
	private static final HashMap guistate = DryadInfoGUIGui.guistate;

	/**
	 * Fields are filled before func_231158_b_ builds the buttons, whose lambdas read x, y, z and
	 * entity.
	 */
	public DryadInfoGUIGuiWindow(DryadInfoGUIGui.GuiContainerMod container, PlayerInventory inventory,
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
	 * func_230446_a_ first, superclass drawing next, func_230459_a_ last, so each layer sits above
	 * the previous one.
	 */
	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	/**
	 * The tablet texture is bound before each of the three draws even though it never changes, so
	 * each draw stands alone if a different texture is put in between.
	 */
	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		// Tablets sit at -119, +6 and +132 but are 151 wide, so they overlap: -119+151 = 32 covers
		// 26 pixels of the middle one, 6+151 = 157 covers 25 of the right one. Drawing right to
		// left leaves each left tablet on top of its neighbour's edge.
		this.func_238463_a_(ms, this.field_147003_i + 132, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);

		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i + 6, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);

		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);

		RenderSystem.disableBlend();
	}

	/**
	 * Key code 256 calls the player's func_71053_j and returns true without consulting the
	 * superclass; other keys take the default path.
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

		this.field_230712_o_.func_238421_b_(ms, " The Dryad gains", -110, 7, -16777216);

		this.field_230712_o_.func_238421_b_(ms, " permanent Hero of the ", -110, 16, -16777216);

		this.field_230712_o_.func_238421_b_(ms, " Village and Friend of ", -110, 25, -16777216);

		this.field_230712_o_.func_238421_b_(ms, " the Forest which deals 1", -110, 34, -16777216);

		this.field_230712_o_.func_238421_b_(ms, " heart of damage when ", -110, 43, -16777216);

		this.field_230712_o_.func_238421_b_(ms, " killing an entity or 2", -110, 52, -16777216);

		this.field_230712_o_.func_238421_b_(ms, " hearts if it's an animal", -110, 61, -16777216);

		this.field_230712_o_.func_238421_b_(ms, " but has a base damage of", -110, 70, -16777216);

		this.field_230712_o_.func_238421_b_(ms, " 0 and has only 6 hearts. ", -110, 79, -16777216);

		this.field_230712_o_.func_238421_b_(ms, " Thorns which deals 3 (6)", -110, 97, -16777216);

		this.field_230712_o_.func_238421_b_(ms, " damage to the attacking", -110, 106, -16777216);

		this.field_230712_o_.func_238421_b_(ms, " entity as well as gaining", -110, 115, -16777216);

		this.field_230712_o_.func_238421_b_(ms, " different effects", -110, 124, -16777216);

		this.field_230712_o_.func_238421_b_(ms, " depending on what biome", -110, 133, -16777216);

		this.field_230712_o_.func_238421_b_(ms, " the Dryad is currently in.", -110, 142, -16777216);

		this.field_230712_o_.func_238421_b_(ms, " check Biome effects here", -112, 155, -16777216);

		this.field_230712_o_.func_238421_b_(ms, "Active:", 33, -2, -16777216);

		this.field_230712_o_.func_238421_b_(ms, " The Dryad turns", 33, 7, -16777216);

		this.field_230712_o_.func_238421_b_(ms, " invisible for 30 sec", 33, 16, -16777216);

		this.field_230712_o_.func_238421_b_(ms, " but if hurt the effect", 33, 34, -16777216);

		this.field_230712_o_.func_238421_b_(ms, " will end early and ", 33, 43, -16777216);

		this.field_230712_o_.func_238421_b_(ms, " adds 100 ticks to the", 33, 52, -16777216);

		this.field_230712_o_.func_238421_b_(ms, " cooldown. (180 ticks)", 33, 61, -16777216);

		// Placed at y 25, so on screen it reads between "invisible for 30 sec" (16) and "but if
		// hurt the effect" (34), despite being drawn later.
		this.field_230712_o_.func_238421_b_(ms, " and gains Hunger II", 33, 25, -16777216);

		this.field_230712_o_.func_238421_b_(ms, "Cooldown:", 33, 79, -16777216);

		this.field_230712_o_.func_238421_b_(ms, " 80 ticks", 33, 88, -16777216);

		// At y 88 this fills the row between " 0 and has only 6 hearts." (79) and " Thorns which
		// deals 3 (6)" (97) in the left column.
		this.field_230712_o_.func_238421_b_(ms, " The Dryad also has", -110, 88, -16777216);

		this.field_230712_o_.func_238421_b_(ms, " When the Dryad right", 159, 7, -16777216);

		this.field_230712_o_.func_238421_b_(ms, "Active:", 159, -2, -16777216);

		this.field_230712_o_.func_238421_b_(ms, " clicks with a food", 159, 16, -16777216);

		this.field_230712_o_.func_238421_b_(ms, " item the food gets", 159, 25, -16777216);

		this.field_230712_o_.func_238421_b_(ms, " enchanted by The", 159, 34, -16777216);

		this.field_230712_o_.func_238421_b_(ms, " Dryads Blessing which", 159, 43, -16777216);

		this.field_230712_o_.func_238421_b_(ms, " gives 2 extra hunger, ", 159, 52, -16777216);

		this.field_230712_o_.func_238421_b_(ms, " on Apples and Golden", 159, 88, -16777216);

		this.field_230712_o_.func_238421_b_(ms, " Golden Apples they", 159, 97, -16777216);

		this.field_230712_o_.func_238421_b_(ms, "Cooldown:", 159, 124, -16777216);

		this.field_230712_o_.func_238421_b_(ms, " Apple: 240 ticks", 159, 142, -16777216);

		this.field_230712_o_.func_238421_b_(ms, " GApple: 460 ticks", 159, 151, -16777216);

		this.field_230712_o_.func_238421_b_(ms, " Hunger, but when used", 159, 79, -16777216);

		// Ability names use their own colour values, one per column, instead of the value shared
		// by the body text.
		this.field_230712_o_.func_238421_b_(ms, "Friend of the Forest", -96, -11, -16751104);

		this.field_230712_o_.func_238421_b_(ms, "Camouflage ", 63, -11, -3407872);

		this.field_230712_o_.func_238421_b_(ms, "Plethora ", 195, -11, -16750951);

		this.field_230712_o_.func_238421_b_(ms, " turn into Dryad apples", 159, 106, -16777216);

		// Shares row y 70 with " (+ 1%)" drawn at x 159 in another colour; starting this line at x
		// 195 leaves room so the two pieces read as one line.
		this.field_230712_o_.func_238421_b_(ms, " and also cures", 195, 70, -16777216);

		this.field_230712_o_.func_238421_b_(ms, " Any: 840 ticks", 159, 133, -16777216);

		this.field_230712_o_.func_238421_b_(ms, " 2 extra saturation", 159, 61, -16777216);

		this.field_230712_o_.func_238421_b_(ms, " (+ 1%)", 159, 70, -11579212);

		// Lowest line of the right column at y 160; the Cooldown block lists Any (133), Apple
		// (142), GApple (151) and then this entry.
		this.field_230712_o_.func_238421_b_(ms, " HWater: 670 ticks", 159, 160, -16777216);

	}

	/**
	 * Sets back to false the flag func_231158_b_ sets to true; keep both calls together when
	 * changing either.
	 */
	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	/**
	 * Runs after the superclass has set field_147003_i and field_147009_r, so both buttons are
	 * placed relative to the current origin.
	 */
	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Index 0, "< Back", with no gating; it is always drawn and always sends its message
		// before running the local handler.
		this.func_230480_a_(new Button(this.field_147003_i - 119, this.field_147009_r + 178, 55, 20,
				new StringTextComponent("< Back"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new DryadInfoGUIGui.ButtonPressedMessage(0, x, y, z));
					DryadInfoGUIGui.handleButtonAction(entity, 0, x, y, z);
				}));
		// Index 1, a 9-wide "^" button at +151, 27 pixels above the Back button's row at +178;
		// like Back, it is never hidden or blocked.
		this.func_230480_a_(new Button(this.field_147003_i - 119, this.field_147009_r + 151, 9, 20,
				new StringTextComponent("^"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new DryadInfoGUIGui.ButtonPressedMessage(1, x, y, z));
					DryadInfoGUIGui.handleButtonAction(entity, 1, x, y, z);
				}));
	}
}
