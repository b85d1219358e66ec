/*
 * Client screen for a container that draws a centred panel, six small images in a grid, and the
 * player's stats read from the player-variables capability. The constructor copies the player and
 * block position out of the container once, and the foreground text reads that player every frame.
 * init turns keyboard repeat on and onClose turns it off again, so the two stay paired.
 */
package mc.sayda.creraces.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import mc.sayda.creraces.CreracesModVariables;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ItemStorageGUIGuiWindow extends ContainerScreen<ItemStorageGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	/**
	 * Player whose capability values the foreground draws; it comes from the container.
	 */
	private PlayerEntity entity;
	private static final HashMap guistate = ItemStorageGUIGui.guistate;

	public ItemStorageGUIGuiWindow(ItemStorageGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size, 176 by 155; the background blit uses these as both drawn size and texture
		// size, so the whole image maps onto exactly this area.
		this.field_146999_f = 176;
		this.field_147000_g = 155;
	}

	private static final ResourceLocation texture = new ResourceLocation("creraces:textures/item_storage_gui.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Dims the world first, then the parent draws the background, slots and foreground, and
		// the hovered-item tooltip comes last so it sits on top.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Integer centring: on a 427 by 240 scaled screen, k = (427 - 176) / 2 = 125 and l = (240
		// - 155) / 2 = 42.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		// Six whole 8 by 8 images in three columns at panel offsets 6, 42 and 78 and two rows at
		// 16 and 43; each blit needs its own texture bound just before it.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/number_00.png"));
		this.func_238463_a_(ms, this.field_147003_i + 6, this.field_147009_r + 16, 0, 0, 8, 8, 8, 8);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/number_01.png"));
		this.func_238463_a_(ms, this.field_147003_i + 42, this.field_147009_r + 16, 0, 0, 8, 8, 8, 8);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/number_02.png"));
		this.func_238463_a_(ms, this.field_147003_i + 78, this.field_147009_r + 16, 0, 0, 8, 8, 8, 8);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/number_03.png"));
		this.func_238463_a_(ms, this.field_147003_i + 6, this.field_147009_r + 43, 0, 0, 8, 8, 8, 8);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/number_04.png"));
		this.func_238463_a_(ms, this.field_147003_i + 42, this.field_147009_r + 43, 0, 0, 8, 8, 8, 8);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/number_05.png"));
		this.func_238463_a_(ms, this.field_147003_i + 78, this.field_147009_r + 43, 0, 0, 8, 8, 8, 8);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// 256 is the Escape key
		if (key == 256) {
			// Closes through the client player rather than only dropping the screen, so the open
			// container closes too; returning true keeps Escape from the parent handler.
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
		// Coordinates are relative to the panel corner, because the parent translates the matrix
		// before calling this method.
		this.field_230712_o_.func_238421_b_(ms, "Item Storage", 6, 4, -12829636);
		// Each line fetches the capability again and falls back to a new default PlayerVariables
		// if the player lacks it, so defaults show instead of failing; the int cast drops any
		// fraction. The column at x 114 runs by y: AD 16, AP 25, AH 34, SZ 43, C$ 52.
		this.field_230712_o_.func_238421_b_(ms, "AP: " + (int) (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).AP1 + "", 114, 25, -11579212);
		this.field_230712_o_.func_238421_b_(ms, "AD: " + (int) (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).AD1 + "", 114, 16, -3110134);
		this.field_230712_o_.func_238421_b_(ms, "AH: " + (int) (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).AH1 + "", 114, 34, -10027009);
		this.field_230712_o_.func_238421_b_(ms, "Race: " + (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace + "", 6, 62, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "SZ: " + (int) (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).Size1 + "", 114, 43, -14839719);
		this.field_230712_o_.func_238421_b_(ms, "C$: " + (int) (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).Coins + "", 114, 52, -2909170);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Undoes the repeat enabled in init so it does not outlast this screen.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Parent init runs first so the panel position is set; repeat lets a held key send
		// repeated presses here.
		minecraft.field_195559_v.func_197967_a(true);
	}

}
