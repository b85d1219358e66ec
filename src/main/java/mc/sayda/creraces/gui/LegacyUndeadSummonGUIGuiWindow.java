/*
 * Client screen for a container that centres a fixed panel, writes three labels on it and adds
 * seven buttons. Every button sends a ButtonPressedMessage with its id and the container's block
 * position to the server and also calls handleButtonAction with the same arguments on the client,
 * so the press is handled on both sides. Buttons are built in init after the parent's init has
 * placed the panel; init enables key repeat and onClose disables it.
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
public class LegacyUndeadSummonGUIGuiWindow extends ContainerScreen<LegacyUndeadSummonGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	private static final HashMap guistate = LegacyUndeadSummonGUIGui.guistate;

	public LegacyUndeadSummonGUIGuiWindow(LegacyUndeadSummonGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel is 169 by 117; centring and the background blit both use these values.
		this.field_146999_f = 169;
		this.field_147000_g = 117;
	}

	private static final ResourceLocation texture = new ResourceLocation("creraces:textures/legacy_undead_summon_gui.png");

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
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Integer centring: at 320 by 240, k = (320 - 169) / 2 = 75 and l = (240 - 117) / 2 = 61.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// 256 is the Escape key
		if (key == 256) {
			// Closing through the player closes the open container as well; true stops the key
			// reaching the parent.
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
		// Labels are relative to the panel corner; Attack at x 12 and Misc at x 102 head the two
		// button columns below them.
		this.field_230712_o_.func_238421_b_(ms, "Select your Summon", 37, 9, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Attack", 12, 27, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Misc", 102, 27, -12829636);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Turns off the repeat that init turned on.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// The parent init above clears the widget list and sets guiLeft and guiTop, so the buttons
		// below get fresh positions and a resize rebuilds them rather than stacking duplicates.
		minecraft.field_195559_v.func_197967_a(true);
		// Six 55-wide buttons in two columns at panel offsets 12 and 102, rows at 36, 63 and 90,
		// with ids 0 to 5 not following screen order.
		this.func_230480_a_(new Button(this.field_147003_i + 102, this.field_147009_r + 63, 55, 20, new StringTextComponent("Skitter"), e -> {
			// The id sent to the server and the id given to the local call must match, as both
			// name this button.
			CreracesMod.PACKET_HANDLER.sendToServer(new LegacyUndeadSummonGUIGui.ButtonPressedMessage(0, x, y, z));
			LegacyUndeadSummonGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 12, this.field_147009_r + 36, 55, 20, new StringTextComponent("Ghoul"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new LegacyUndeadSummonGUIGui.ButtonPressedMessage(1, x, y, z));
			LegacyUndeadSummonGUIGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 12, this.field_147009_r + 90, 55, 20, new StringTextComponent("Dominator"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new LegacyUndeadSummonGUIGui.ButtonPressedMessage(2, x, y, z));
			LegacyUndeadSummonGUIGui.handleButtonAction(entity, 2, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 12, this.field_147009_r + 63, 55, 20, new StringTextComponent("Wanderer"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new LegacyUndeadSummonGUIGui.ButtonPressedMessage(3, x, y, z));
			LegacyUndeadSummonGUIGui.handleButtonAction(entity, 3, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 102, this.field_147009_r + 36, 55, 20, new StringTextComponent("Crawler"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new LegacyUndeadSummonGUIGui.ButtonPressedMessage(4, x, y, z));
			LegacyUndeadSummonGUIGui.handleButtonAction(entity, 4, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 102, this.field_147009_r + 90, 55, 20, new StringTextComponent("Reaper"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new LegacyUndeadSummonGUIGui.ButtonPressedMessage(5, x, y, z));
			LegacyUndeadSummonGUIGui.handleButtonAction(entity, 5, x, y, z);
		}));
		// Back lies outside the panel: 123 pixels to its left and 153 below its top, 36 below the
		// panel's bottom edge of 117.
		this.func_230480_a_(new Button(this.field_147003_i - 123, this.field_147009_r + 153, 56, 20, new StringTextComponent("< Back"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new LegacyUndeadSummonGUIGui.ButtonPressedMessage(6, x, y, z));
			LegacyUndeadSummonGUIGui.handleButtonAction(entity, 6, x, y, z);
		}));
	}
}
