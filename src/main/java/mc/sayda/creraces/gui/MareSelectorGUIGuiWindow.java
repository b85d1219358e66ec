/*
 * Client-side container screen that shows a fixed description of the Mare over layered textures,
 * with six buttons. Three procedures, each given a one-entry map holding the player under the key
 * "entity", decide whether five of the buttons are drawn and whether their clicks do anything. A
 * click that passes sends a ButtonPressedMessage with the button's index and the container's x, y,
 * z to the server, then runs MareSelectorGUIGui.handleButtonAction locally with the same values.
 * Position and player are copied from the container once and reused by every button.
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
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.procedures.ShowFarProcedure;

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
public class MareSelectorGUIGuiWindow extends ContainerScreen<MareSelectorGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	private static final HashMap guistate = MareSelectorGUIGui.guistate;

	public MareSelectorGUIGuiWindow(MareSelectorGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		// The button handlers read x, y, z and entity from these copies, so they always use the
		// container's values as they were when the screen was built.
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
		// Each call paints over the one before it, so this order decides what ends up on top.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// The tint is reset to full white and blending is enabled so transparent pixels in the
		// PNGs let earlier layers show through. Blending is switched off again at the end.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Each bind comes just before its draw because the draw uses whichever texture was bound
		// last. Later images cover earlier ones: the title sits over the tablet, the splash is
		// drawn to its right, and the difficulty strip goes below it at y offset 151.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i + -119, this.field_147009_r + -29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/mare_text.png"));
		this.func_238463_a_(ms, this.field_147003_i + -107, this.field_147009_r + -30, 0, 0, 122, 60, 122, 60);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/mare_splash.png"));
		this.func_238463_a_(ms, this.field_147003_i + 24, this.field_147009_r + -20, 0, 0, 141, 199, 141, 199);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/difficulty_0.png"));
		this.func_238463_a_(ms, this.field_147003_i + -110, this.field_147009_r + 151, 0, 0, 93, 12, 93, 12);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// Key code 256 closes the screen through the player and returns true, so the superclass
		// never handles it. Every other key falls through to the superclass.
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
		// Lines are placed by coordinates, not by call order. The description runs at x -110 with
		// y stepping by 9 from 25 to 124, so "nightmares that happened" is drawn last but shows at
		// y 43, between the lines at 34 and 52. A new line needs a free y slot.
		this.field_230712_o_.func_238421_b_(ms, "The Mare are the very ", -110, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Info", 6, 133, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Code: 7711", -57, -25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "culmination of people's", -110, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "that comes to life.", -110, 79, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "to become powerful enough", -110, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "to manifestin the physical", -110, 61, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "realm, litteral nightmares", -110, 70, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "The Mare cannot survive", -110, 97, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "on it's own for long and", -110, 106, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "thus requires a host to", -110, 115, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "leech off.", -110, 124, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "nightmares that happened", -110, 43, -16777216);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// This undoes the true set in func_231158_b_, so the setting does not outlast this screen.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// This is switched on here and back off in func_231164_f_.
		minecraft.field_195559_v.func_197967_a(true);
		// Far pair, indices 0 and 1, gated by ShowFarProcedure. They sit at the outer edges: this
		// one spans -119 to -89 and its partner spans 267 to 297.
		this.func_230480_a_(new Button(this.field_147003_i + -119, this.field_147009_r + 178, 30, 20, new StringTextComponent("<<"), e -> {
			// The draw override below only hides the button; the widget still takes clicks. This
			// handler therefore repeats the check, so an invisible button does nothing.
			if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
					.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				// The message goes to the server and the same index is handled locally, so both
				// sides act on one action id.
				CreracesMod.PACKET_HANDLER.sendToServer(new MareSelectorGUIGui.ButtonPressedMessage(0, x, y, z));
				MareSelectorGUIGui.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			// The draw override runs the check every frame, so the button appears or disappears as
			// soon as the procedure's result changes.
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
		this.func_230480_a_(new Button(this.field_147003_i + 267, this.field_147009_r + 178, 30, 20, new StringTextComponent(">>"), e -> {
			if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
					.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new MareSelectorGUIGui.ButtonPressedMessage(1, x, y, z));
				MareSelectorGUIGui.handleButtonAction(entity, 1, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
		// Select, index 2, gated by AllowSelectProcedure, spans x 60 to 115.
		this.func_230480_a_(new Button(this.field_147003_i + 60, this.field_147009_r + 178, 55, 20, new StringTextComponent("Select"), e -> {
			if (AllowSelectProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
					.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new MareSelectorGUIGui.ButtonPressedMessage(2, x, y, z));
				MareSelectorGUIGui.handleButtonAction(entity, 2, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (AllowSelectProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
		// Index 3 is the only button with no gate: it is always drawn and always sends. It sits at
		// x 6, y 142, just under the "Info" label drawn at 6, 133.
		this.func_230480_a_(new Button(this.field_147003_i + 6, this.field_147009_r + 142, 18, 20, new StringTextComponent(">"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new MareSelectorGUIGui.ButtonPressedMessage(3, x, y, z));
			MareSelectorGUIGui.handleButtonAction(entity, 3, x, y, z);
		}));
		// Close pair, indices 4 and 5, gated by ShowCloseProcedure. They bracket Select: this one
		// spans 24 to 59 and the next spans 116 to 151, so both touch Select without overlapping
		// it.
		this.func_230480_a_(new Button(this.field_147003_i + 24, this.field_147009_r + 178, 35, 20, new StringTextComponent("<<"), e -> {
			if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
					.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new MareSelectorGUIGui.ButtonPressedMessage(4, x, y, z));
				MareSelectorGUIGui.handleButtonAction(entity, 4, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
		this.func_230480_a_(new Button(this.field_147003_i + 116, this.field_147009_r + 178, 35, 20, new StringTextComponent(">>"), e -> {
			if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
					.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new MareSelectorGUIGui.ButtonPressedMessage(5, x, y, z));
				MareSelectorGUIGui.handleButtonAction(entity, 5, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
	}
}
