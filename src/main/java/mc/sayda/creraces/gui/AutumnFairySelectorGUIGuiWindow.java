/*
 * Shows a selection screen for a container: a tablet, a splash image, a title image and a
 * difficulty image, with fixed description text on top. It holds a "Select" button (index 0) and a
 * ">" button (index 1). Each click sends an AutumnFairySelectorGUIGui.ButtonPressedMessage with
 * the index and the copied x/y/z through CreracesMod.PACKET_HANDLER, then calls
 * AutumnFairySelectorGUIGui.handleButtonAction locally. AllowSelectProcedure gates "Select" twice:
 * it is evaluated when the button is drawn and again when it is clicked.
 */
package mc.sayda.creraces.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.procedures.AllowSelectProcedure;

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
public class AutumnFairySelectorGUIGuiWindow extends ContainerScreen<AutumnFairySelectorGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Aliases AutumnFairySelectorGUIGui.guistate, the same map object shared with that class.
	 */
	private static final HashMap guistate = AutumnFairySelectorGUIGui.guistate;

	public AutumnFairySelectorGUIGuiWindow(AutumnFairySelectorGUIGui.GuiContainerMod container, PlayerInventory inventory,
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
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		// The images are drawn in this order, so later ones overlap earlier ones: the 151x200
		// tablet, the 175x275 splash at (-11, -56), the 126x63 title at the tablet's text column,
		// and the 93x12 difficulty strip at y +151.
		this.func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/autumn_fairy_splash.png"));
		this.func_238463_a_(ms, this.field_147003_i - 11, this.field_147009_r - 56, 0, 0, 175, 275, 175, 275);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/autumn_fairy_text.png"));
		this.func_238463_a_(ms, this.field_147003_i - 110, this.field_147009_r - 29, 0, 0, 126, 63, 126, 63);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/difficulty_2.png"));
		this.func_238463_a_(ms, this.field_147003_i - 110, this.field_147009_r + 151, 0, 0, 93, 12, 93, 12);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// Key 256 is handled here and returns true; the parent sees every other key.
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
		// Every line except "Info" sits at x -110, and lines are 9 apart from y 25 to 133. The
		// missing y 70 leaves a blank line between the two paragraphs. Reading order follows y,
		// not call order; for example, "and weakened in HOT," at y 52 reads before "FROZEN and
		// WARM climates." at y 61 although it is drawn later.
		this.field_230712_o_.func_238421_b_(ms, "Info", 6, 133, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "The Autumn Fairies have", -110, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "adapted to COLD climates", -110, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "and are thereby slowed ", -110, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "FROZEN and WARM climates.", -110, 61, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "on making sure all kinds ", -110, 97, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "and weakened in HOT,", -110, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "The Autumn Fairies", -110, 79, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "specialises themselves ", -110, 88, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "of animals are well ", -110, 106, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "prepared for the winter", -110, 115, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "shelter.", -110, 133, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "by providing food and", -110, 124, -16777216);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Reverses func_197967_a(true) from func_231158_b_; keep the pair together.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		this.func_230480_a_(new Button(this.field_147003_i + 60, this.field_147009_r + 178, 55, 20,
				new StringTextComponent("Select"), e -> {
					// Builds a one-entry HashMap whose "entity" key maps to the screen's entity,
					// and only sends index 0 and calls the handler when the procedure returns
					// true; otherwise the click does nothing.
					if (AllowSelectProcedure
							.executeProcedure(Stream.of(
									new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
											(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
						CreracesMod.PACKET_HANDLER.sendToServer(new AutumnFairySelectorGUIGui.ButtonPressedMessage(0, x, y, z));
						AutumnFairySelectorGUIGui.handleButtonAction(entity, 0, x, y, z);
					}
				}) {
			// Re-evaluates the same procedure on every frame and draws the button only when it
			// returns true, so while selection is not allowed the button is invisible, and its
			// click handler also refuses.
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (AllowSelectProcedure
						.executeProcedure(Stream.of(
								new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
										(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		this.func_230480_a_(new Button(this.field_147003_i + 6, this.field_147009_r + 142, 18, 20,
				new StringTextComponent(">"), e -> {
					// Index 1 pairs with ">" here, while index 0 belongs to "Select"; the handler
					// on the other side must use the same numbering.
					CreracesMod.PACKET_HANDLER.sendToServer(new AutumnFairySelectorGUIGui.ButtonPressedMessage(1, x, y, z));
					AutumnFairySelectorGUIGui.handleButtonAction(entity, 1, x, y, z);
				}));
	}
}
