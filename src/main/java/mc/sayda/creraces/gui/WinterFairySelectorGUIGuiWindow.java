/*
 * Shows a client-side selection screen for the Winter Fairy: it layers four images, writes fixed
 * description text, and offers a Select button and a ">" button. The constructor copies the world,
 * the x, y, z position and the player from the container into fields, and the position and player
 * are later passed along with each button press. A click on either button sends a
 * ButtonPressedMessage to the server through CreracesMod.PACKET_HANDLER and also calls
 * WinterFairySelectorGUIGui.handleButtonAction locally with the same button id. The Select button
 * is drawn, and acts, only while AllowSelectProcedure returns true for the player.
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
public class WinterFairySelectorGUIGuiWindow extends ContainerScreen<WinterFairySelectorGUIGui.GuiContainerMod> {
	private World world;
	/**
	 * Copied from the container and used only as the position forwarded with each button message
	 * and each local handler call.
	 */
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Refers to the same map object as WinterFairySelectorGUIGui.guistate, so an entry written
	 * through either name is seen through both.
	 */
	private static final HashMap<String, Object> guistate = WinterFairySelectorGUIGui.guistate;

	public WinterFairySelectorGUIGuiWindow(WinterFairySelectorGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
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
		// The order is fixed: func_230446_a_ first, then the parent method, then func_230459_a_,
		// so whatever the first call paints lies beneath the parent's output and the last call's
		// output lies on top.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int mouseX, int mouseY) {
		// Resets the tint to opaque white and turns on standard alpha blending so the images'
		// transparency shows; blending is switched off again at the end so that later drawing is
		// not blended.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Each image is bound just before its own draw, and the images are painted in order: the
		// tablet first, then the splash, the title and the difficulty image over it. Moving a bind
		// away from its draw would paint one image at another's place.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		// The drawn size matches the full image size (151 by 200 here), so the whole image appears
		// at its own scale.
		this.func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/winter_fairy_splash.png"));
		this.func_238463_a_(ms, this.field_147003_i - 20, this.field_147009_r - 29, 0, 0, 200, 200, 200, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/winter_fairy_text.png"));
		this.func_238463_a_(ms, this.field_147003_i - 110, this.field_147009_r - 29, 0, 0, 126, 63, 126, 63);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/difficulty_3.png"));
		// Lands 180 units below the top edge of the tablet (field_147009_r - 29), so it sits
		// inside the lower part of the 200-unit-tall tablet.
		this.func_238463_a_(ms, this.field_147003_i - 110, this.field_147009_r + 151, 0, 0, 93, 12, 93, 12);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// Key code 256 is handled here. It calls the player's func_71053_j and returns true, so
		// the parent handler never sees this key. Every other key goes to the parent.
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
		// The body lines step down 9 units each, from 25 to 61. The 18-unit jump to 79 leaves one
		// blank line between the two paragraphs.
		this.field_230712_o_.func_238421_b_(ms, "Info", 6, 133, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "The Winter Fairies have", -110, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "adapted to FROZEN climates", -110, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "and are thereby slowed", -110, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "and weakened in WARM,", -110, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "and HOT climates.", -110, 61, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "The Winter Fairies", -110, 79, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "specialises themselves ", -110, 88, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "on text goes here dadsf.", -110, 97, -16777216);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Sets back to false the flag that func_231158_b_ sets to true, after the parent method
		// has run.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		// The parent setup runs first. The buttons are then placed relative to field_147003_i and
		// field_147009_r as they stand each time this method runs.
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		this.func_230480_a_(new Button(this.field_147003_i + 60, this.field_147009_r + 178, 55, 20, new StringTextComponent("Select"), e -> {
			// Builds a one-entry map from "entity" to the player. Only when the procedure returns
			// true is the press sent to the server as button 0 and mirrored by the local handler.
			if (AllowSelectProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new WinterFairySelectorGUIGui.ButtonPressedMessage(0, x, y, z));
				WinterFairySelectorGUIGui.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			// Skips drawing while the procedure returns false. Skipping the draw does not block
			// clicks, which is why the click lambda repeats the same check. The map is rebuilt on
			// every draw.
			@Override
			public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
				if (AllowSelectProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
				}
			}
		});
		// Button 1 has no condition: every press is sent to the server and also passed to the
		// local handler with the same position.
		this.func_230480_a_(new Button(this.field_147003_i + 6, this.field_147009_r + 142, 18, 20, new StringTextComponent(">"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new WinterFairySelectorGUIGui.ButtonPressedMessage(1, x, y, z));
			WinterFairySelectorGUIGui.handleButtonAction(entity, 1, x, y, z);
		}));
	}
}
