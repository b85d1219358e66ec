/*
 * Shows one page of a shop screen for a container: a centred background, an item image, the item's
 * name, stats and cost, and the player's coin count. The coins come from the entity's
 * CreracesModVariables player-variables capability each time text is drawn. Three buttons, "Next"
 * (0), "Prev" (1) and "Buy" (2), each send a BattleAxeShopGUIGui.ButtonPressedMessage with the
 * copied x/y/z through CreracesMod.PACKET_HANDLER. Each then calls
 * BattleAxeShopGUIGui.handleButtonAction locally with the same arguments.
 */
package mc.sayda.creraces.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;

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
public class BattleAxeShopGUIGuiWindow extends ContainerScreen<BattleAxeShopGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	private static final HashMap guistate = BattleAxeShopGUIGui.guistate;

	public BattleAxeShopGUIGuiWindow(BattleAxeShopGUIGui.GuiContainerMod container, PlayerInventory inventory,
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
	 * One shared constant, bound each frame before the background is drawn.
	 */
	private static final ResourceLocation texture = new ResourceLocation("creraces:textures/shop_gui.png");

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
		// k and l centre the background; for example, if field_230708_k_ is 480, then k = (480 -
		// 176) / 2 = 152, and integer division drops any half pixel.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/item_path_gui.png"));
		// The 128x128 item image is placed relative to field_147003_i and field_147009_r, not to k
		// and l, at offsets +39 and -26.
		this.func_238463_a_(ms, this.field_147003_i + 39, this.field_147009_r - 26, 0, 0, 128, 128, 128, 128);
		RenderSystem.disableBlend();
	}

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
		// All text uses coordinates relative to the container origin; "Cost" and "Coins" share y
		// 62 and the same colour value.
		this.field_230712_o_.func_238421_b_(ms, "Cost: 900", 44, 62, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Name: ", 51, -11, -1);
		this.field_230712_o_.func_238421_b_(ms, "Stats: ", 51, 16, -1);
		this.field_230712_o_.func_238421_b_(ms, "Ancient Battle Axe", 51, -2, -3355444);
		this.field_230712_o_.func_238421_b_(ms, " + 35 AD", 51, 25, -3110134);
		// If the capability is absent, a new PlayerVariables instance is used instead, so the
		// label shows that instance's Coins value rather than failing; the (int) cast drops any
		// fraction.
		this.field_230712_o_.func_238421_b_(ms, "Coins: " + (int) (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).Coins, 105, 62, -12829636);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// On screen the buttons stack as Next (+7), Buy (+29) and Prev (+52), but their indexes
		// are 0, 2 and 1, so the indexes do not follow screen order.
		this.func_230480_a_(new Button(this.field_147003_i + 6, this.field_147009_r + 7, 27, 20,
				new StringTextComponent("Next"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new BattleAxeShopGUIGui.ButtonPressedMessage(0, x, y, z));
					BattleAxeShopGUIGui.handleButtonAction(entity, 0, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 6, this.field_147009_r + 52, 27, 20,
				new StringTextComponent("Prev"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new BattleAxeShopGUIGui.ButtonPressedMessage(1, x, y, z));
					BattleAxeShopGUIGui.handleButtonAction(entity, 1, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 6, this.field_147009_r + 29, 27, 20,
				new StringTextComponent("Buy"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new BattleAxeShopGUIGui.ButtonPressedMessage(2, x, y, z));
					BattleAxeShopGUIGui.handleButtonAction(entity, 2, x, y, z);
				}));
	}
}
