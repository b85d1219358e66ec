/*
 * Client-side race selection screen: a stone tablet with a title image, a difficulty strip and
 * lore text on the left, and a splash image beside it. It offers a Select button that is both
 * drawn and acted on only while the allow-select procedure approves the player, plus a '>' button.
 * Presses send the button index and block position to the server and also run the same handler
 * locally.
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
public class DayFairySelectorGUIGuiWindow extends ContainerScreen<DayFairySelectorGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;

	private static final HashMap guistate = DayFairySelectorGUIGui.guistate;

	public DayFairySelectorGUIGuiWindow(DayFairySelectorGUIGui.GuiContainerMod container, PlayerInventory inventory,
			ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Nominal panel size; the drawn content runs from 119 pixels left of the panel to 189 past
		// its left edge.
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
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		// Draw order sets stacking: the tablet (-119 to 32) is drawn first, so the splash image
		// (-11 to 189) covers its right part.
		func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/light_fairy_splash.png"));
		func_238463_a_(ms, this.field_147003_i - 11, this.field_147009_r - 29, 0, 0, 200, 200, 200, 200);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/light_fairy_text.png"));
		func_238463_a_(ms, this.field_147003_i - 110, this.field_147009_r - 29, 0, 0, 126, 63, 126, 63);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/difficulty_2.png"));
		// Difficulty strip at y 151, inside the tablet's lower edge at -29 + 200 = 171.
		func_238463_a_(ms, this.field_147003_i - 110, this.field_147009_r + 151, 0, 0, 93, 12, 93, 12);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// Escape (GLFW code 256) closes the screen through the client player and is consumed here.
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
		// Label at y 133 sits just above the '>' button, which starts at y 142 at the same x of 6.
		this.field_230712_o_.func_238421_b_(ms, "Info", 6, 133, -16777216);
		// Lore lines step 9 pixels from 25 to 115 in one column at x -110; the line at y 70 is
		// listed out of order but its coordinates alone set where it appears.
		this.field_230712_o_.func_238421_b_(ms, "The Day Fairies ", -110, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "adapted themselves to", -110, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "depend highly on the sun", -110, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "mening they'll be very", -110, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "weakened when the sun", -110, 61, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "The Day Fairies", -110, 88, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "specialises themselves", -110, 97, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "on bringing light to the", -110, 106, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "goes down.", -110, 70, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "world using light orbs.", -110, 115, -16777216);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Clears the keyboard listener flag that init sets; the two calls must stay paired.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);

		// Select sends index 0 and sits at y 178 below the tablet.
		this.func_230480_a_(new Button(this.field_147003_i + 60, this.field_147009_r + 178, 55, 20, new StringTextComponent("Select"), e -> {
			// Builds a one-entry map with key "entity" for the procedure, and checks at click time
			// rather than when the button is created, so a change in the player's state after init
			// is still honored.
			if (AllowSelectProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
					.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new DayFairySelectorGUIGui.ButtonPressedMessage(0, x, y, z));
				DayFairySelectorGUIGui.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			// The Select button is only drawn while selection is allowed
			@Override
			public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
				// Skipping the draw does not stop clicks on the button's area, so the press
				// handler above repeats the same check before sending anything.
				if (AllowSelectProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
			}
		});
		// The '>' button sends index 1.
		this.func_230480_a_(new Button(this.field_147003_i + 6, this.field_147009_r + 142, 18, 20, new StringTextComponent(">"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new DayFairySelectorGUIGui.ButtonPressedMessage(1, x, y, z));
			DayFairySelectorGUIGui.handleButtonAction(entity, 1, x, y, z);
		}));
	}
}
