/*
 * Client-only screen for a DwarfInfoGUIGui container that draws three stone tablet images in a row
 * and lays text over them in three columns, headed Passive, Primary Ability and Secondary Ability.
 * The world, x, y, z and player are copied from the container when the screen is built. Its one "<
 * Back" button sends a ButtonPressedMessage with id 0 and that position to the server, then runs
 * DwarfInfoGUIGui.handleButtonAction with the same values on this side.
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
public class DwarfInfoGUIGuiWindow extends ContainerScreen<DwarfInfoGUIGui.GuiContainerMod> {
	/**
	 * Set only in the constructor; x, y and z become the position in the back button's message.
	 */
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Holds the same map object as DwarfInfoGUIGui.guistate, since only the reference is copied.
	 */
	private static final HashMap guistate = DwarfInfoGUIGui.guistate;

	public DwarfInfoGUIGuiWindow(DwarfInfoGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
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

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// All three draws bind the same stone_tablet texture, at offsets + 132, + 6 and - 119 in
		// that order. Each tablet is 151 wide and the gaps are 126 and 125, so neighbours overlap
		// by 25 and 26. Because the leftmost is drawn last, it lies on top of the overlap strips.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i + 132, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i + 6, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// 256 is the Escape key
		if (key == 256) {
			// Same Escape handling as the Dryad screen: the key is consumed here and never passed
			// on.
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
		// Strings are drawn in no column order, so the layout comes only from the coordinates.
		// Headings sit at y -20 and the titles at -11, and the body lines start at x -110, 33 and
		// 159, with y stepping by 9 from -2 (-2, 7, 16 ... 106).
		this.field_230712_o_.func_238421_b_(ms, "Passive", -65, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Primary Ability", 54, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Secondary Ability", 176, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Passive:", -110, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " The Dwarf has a base", -110, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " negating the effects: ", -110, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Slowness and Levitation", -110, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " but is slower / shorter", -110, 61, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " than the average player", -110, 70, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " at 0.86 size & at 0.96", -110, 79, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Active: ", 33, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Dashes a few blocks", 33, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " forward and knocks", 33, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " up all entities in it's", 33, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " path and restores a", 33, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " heart shield", 78, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Active:", 159, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Cooldown:", 33, 70, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " 820 ticks", 33, 79, -16777216);
		// The three titles use their own colour values instead of the constant shared by the body
		// text.
		this.field_230712_o_.func_238421_b_(ms, "Unstoppable Charge", 46, -11, -3407872);
		this.field_230712_o_.func_238421_b_(ms, "Miners Verdict", -82, -11, -16751104);
		this.field_230712_o_.func_238421_b_(ms, "Living Furnace", 183, -11, -16750951);
		// One visual line can be built from pieces at the same y. At y 16, " Defense of " starts
		// at x -110, this coloured "1 (+ 1%)" at -47 and " ," at -11, so lengthening one piece can
		// make it run into the next.
		this.field_230712_o_.func_238421_b_(ms, "1 (+ 1%)", -47, 16, -3110134);
		// Likewise at y 43, this coloured " 2 (+ 1%)" at x 33 is followed by " heart shield" at x
		// 78 in the body colour.
		this.field_230712_o_.func_238421_b_(ms, " 2 (+ 1%)", 33, 43, -11579212);
		this.field_230712_o_.func_238421_b_(ms, " Mining Speed of 2 & ", -110, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " If the Dwarf is", 159, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " sneaking while picking", 159, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " up a smeltable item", 159, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " the smeltable item", 159, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " will be consumed and", 159, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " the item's smelted", 159, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " counterpart will be", 159, 61, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " dropped on to the", 159, 70, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " 280 ticks", 159, 106, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Cooldown:", 159, 97, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Knockback 2 while", -110, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " ,", -11, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Defense of ", -110, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " for 30 seconds.", 33, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " motion.", -110, 88, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " ground.", 159, 79, -16777216);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Undoes the true passed to func_197967_a in func_231158_b_.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Paired with the false passed in func_231164_f_.
		minecraft.field_195559_v.func_197967_a(true);
		// Unlike most Dryad buttons, "< Back" has no procedure gate, so every click sends id 0 and
		// then handles it locally.
		this.func_230480_a_(new Button(this.field_147003_i - 119, this.field_147009_r + 178, 55, 20, new StringTextComponent("< Back"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new DwarfInfoGUIGui.ButtonPressedMessage(0, x, y, z));
			DwarfInfoGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}
