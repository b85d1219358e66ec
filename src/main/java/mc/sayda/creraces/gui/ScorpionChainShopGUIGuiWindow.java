/*
 * Shows a 176 by 166 shop panel for one item: a background image, a second image drawn partly
 * above it, fixed text for the item's name, stats and cost, and the player's Coins read from a
 * capability. Three buttons, Next, Prev and Buy, each send a ButtonPressedMessage carrying ids 0,
 * 1 and 2 plus the container's x, y, z to the server. Each button then calls
 * ScorpionChainShopGUIGui.handleButtonAction with the same arguments on the client. No price or
 * balance is compared here; whatever a press does happens in that handler and on the server.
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
public class ScorpionChainShopGUIGuiWindow extends ContainerScreen<ScorpionChainShopGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * This holds the same map object as ScorpionChainShopGUIGui.guistate, not a copy of it.
	 */
	private static final HashMap guistate = ScorpionChainShopGUIGui.guistate;

	public ScorpionChainShopGUIGuiWindow(ScorpionChainShopGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The 176 by 166 size feeds the margin arithmetic and draw size in func_230450_a_.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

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
		// The margin formula matches the other screens: with field_230708_k_ = 400, k = (400 -
		// 176) / 2 = 112.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		// The second image is bound through a new ResourceLocation on each call and drawn after
		// the background, 128 by 128, at field_147003_i + 39 and 26 pixels above field_147009_r,
		// so it lands on top.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/item_path_gui.png"));
		this.func_238463_a_(ms, this.field_147003_i + 39, this.field_147009_r - 26, 0, 0, 128, 128, 128, 128);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// Key code 256 closes via func_71053_j and returns true so super never sees it; other keys
		// go to super.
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
		// Cost, name and stat lines are fixed strings rather than data; the negative y values -11
		// and -2 put the Name label and item name above the row where y is 0.
		this.field_230712_o_.func_238421_b_(ms, "Cost: 600", 44, 62, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Name: ", 51, -11, -1);
		this.field_230712_o_.func_238421_b_(ms, "Stats: ", 51, 16, -1);
		this.field_230712_o_.func_238421_b_(ms, "Scorpion Chain", 51, -2, -3355444);
		this.field_230712_o_.func_238421_b_(ms, " + 15 AD", 51, 25, -3110134);
		// If the capability is missing, orElse supplies a new PlayerVariables, so its default
		// Coins is shown instead of failing; the (int) cast drops any fraction, for example 600.9
		// shows as 600.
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
		// Set to true here and reset to false in func_231164_f_, so the two calls must stay
		// paired.
		minecraft.field_195559_v.func_197967_a(true);
		// Buttons are placed after super runs, in a 27 wide column at field_147003_i + 6. Each
		// press sends its id to the server and then runs handleButtonAction locally with the same
		// id and coordinates. The ids do not follow screen order: Buy (id 2, y + 29) sits between
		// Next (id 0, y + 7) and Prev (id 1, y + 52).
		this.func_230480_a_(new Button(this.field_147003_i + 6, this.field_147009_r + 7, 27, 20, new StringTextComponent("Next"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new ScorpionChainShopGUIGui.ButtonPressedMessage(0, x, y, z));
			ScorpionChainShopGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 6, this.field_147009_r + 52, 27, 20, new StringTextComponent("Prev"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new ScorpionChainShopGUIGui.ButtonPressedMessage(1, x, y, z));
			ScorpionChainShopGUIGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 6, this.field_147009_r + 29, 27, 20, new StringTextComponent("Buy"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new ScorpionChainShopGUIGui.ButtonPressedMessage(2, x, y, z));
			ScorpionChainShopGUIGui.handleButtonAction(entity, 2, x, y, z);
		}));
	}
}
