/*
 * Shows a selector screen with one tablet, fixed white description text and six buttons. Each
 * button reports its id with the stored position to the server and also to
 * SlothSelectorGUIGui.handleButtonAction locally. Five of them are gated by ShowFarProcedure,
 * ShowCloseProcedure or AllowSubSelectProcedure, and the condition is asked about the entity both
 * in the button's func_230430_a_ override and in its click handler. The ">" button has no gate.
 * The constructor copies position and entity from the container, and every button reuses them.
 */
package mc.sayda.creraces.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.procedures.AllowSubSelectProcedure;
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
public class SlothSelectorGUIGuiWindow extends ContainerScreen<SlothSelectorGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Same map object as SlothSelectorGUIGui.guistate, shared through a static alias rather than
	 * copied.
	 */
	private static final HashMap guistate = SlothSelectorGUIGui.guistate;

	public SlothSelectorGUIGuiWindow(SlothSelectorGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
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
	public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
		// func_230446_a_ runs before the superclass pass and func_230459_a_ after it, all with the
		// same stack and mouse position.
		this.func_230446_a_(matrixStack);
		super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
		this.func_230459_a_(matrixStack, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack matrixStack, float partialTicks, int mouseX, int mouseY) {
		// Opaque white tint and blending are turned on only for the tablet draw and turned off
		// straight after it.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/gui_tablet.png"));
		// Draws the full 151x200 texture with its left edge at -119 and its top 29 above
		// field_147009_r, the same placement as the left tablet on the info screen.
		this.func_238463_a_(matrixStack, this.field_147003_i + -119, this.field_147009_r + -29, 0, 0, 151, 200, 151, 200);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// 256 is the Escape key
		if (key == 256) {
			// Returns true so that Escape never reaches the superclass; other keys go to super
			// unchanged.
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
	protected void func_230451_b_(MatrixStack matrixStack, int mouseX, int mouseY) {
		// -1 is 0xFFFFFFFF, so all text is opaque white. Rows are 9 apart, and an 18 step marks a
		// paragraph break: 43 to 61, 70 to 88 and 106 to 124.
		this.field_230712_o_.func_238421_b_(matrixStack, "The Succubi are Demons", -110, 25, -1);
		this.field_230712_o_.func_238421_b_(matrixStack, "who specialises themselves", -110, 34, -1);
		this.field_230712_o_.func_238421_b_(matrixStack, "on stealth and seduction.", -110, 43, -1);
		this.field_230712_o_.func_238421_b_(matrixStack, "The Succubi have 3 forms", -110, 61, -1);
		this.field_230712_o_.func_238421_b_(matrixStack, "which they can appear as", -110, 70, -1);
		this.field_230712_o_.func_238421_b_(matrixStack, "1. Camouflaged", -110, 88, -1);
		this.field_230712_o_.func_238421_b_(matrixStack, "2. Seduction", -110, 97, -1);
		this.field_230712_o_.func_238421_b_(matrixStack, "3. Demon", -110, 106, -1);
		this.field_230712_o_.func_238421_b_(matrixStack, "So be careful, you never", -110, 124, -1);
		this.field_230712_o_.func_238421_b_(matrixStack, "truly know someone...", -110, 133, -1);
		// Title line, placed above the body at x -65, y -11.
		this.field_230712_o_.func_238421_b_(matrixStack, "Sloth", -65, -11, -1);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Clears the flag that func_231158_b_ sets; this happens after the superclass call.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Button positions are computed from field_147003_i and field_147009_r after the
		// superclass call and the flag change.
		minecraft.field_195559_v.func_197967_a(true);
		// Outer-left "<<" sends id 0. It has the same label as the inner "<<" (id 4), so only the
		// position and the gate tell the two apart.
		this.func_230480_a_(new Button(this.field_147003_i + -119, this.field_147009_r + 178, 30, 20, new StringTextComponent("<<"), e -> {
			// A fresh one-entry map {"entity": entity} is built on every check. The click
			// re-checks the gate, so pressing where a gated-off button sits does nothing.
			if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new SlothSelectorGUIGui.ButtonPressedMessage(0, x, y, z));
				SlothSelectorGUIGui.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			// Calls super only while ShowFarProcedure returns true. The check runs on every call,
			// so the button follows the entity's current state rather than its state when the
			// screen opened.
			@Override
			public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
				if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
			}
		});
		// Mirror of the outer-left button at +267, sending id 1 under the same ShowFarProcedure
		// gate.
		this.func_230480_a_(new Button(this.field_147003_i + 267, this.field_147009_r + 178, 30, 20, new StringTextComponent(">>"), e -> {
			if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new SlothSelectorGUIGui.ButtonPressedMessage(1, x, y, z));
				SlothSelectorGUIGui.handleButtonAction(entity, 1, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
				if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
			}
		});
		// Bottom row worked example: inner "<<" spans 24..59, Select spans 60..115 and inner ">>"
		// spans 116..151, so Select sits between them. It sends id 2 only while
		// AllowSubSelectProcedure returns true.
		this.func_230480_a_(new Button(this.field_147003_i + 60, this.field_147009_r + 178, 55, 20, new StringTextComponent("Select"), e -> {
			if (AllowSubSelectProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new SlothSelectorGUIGui.ButtonPressedMessage(2, x, y, z));
				SlothSelectorGUIGui.handleButtonAction(entity, 2, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
				if (AllowSubSelectProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
			}
		});
		// The only ungated button: it sends id 3 on every press and sits above the bottom row at
		// 142.
		this.func_230480_a_(new Button(this.field_147003_i + 6, this.field_147009_r + 142, 18, 20, new StringTextComponent(">"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new SlothSelectorGUIGui.ButtonPressedMessage(3, x, y, z));
			SlothSelectorGUIGui.handleButtonAction(entity, 3, x, y, z);
		}));
		// Inner "<<" sends id 4 under ShowCloseProcedure. The far pair and the close pair have
		// separate gates, so either pair, both or neither may show at once.
		this.func_230480_a_(new Button(this.field_147003_i + 24, this.field_147009_r + 178, 35, 20, new StringTextComponent("<<"), e -> {
			if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new SlothSelectorGUIGui.ButtonPressedMessage(4, x, y, z));
				SlothSelectorGUIGui.handleButtonAction(entity, 4, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
				// Same pattern as the other gated buttons: super is called only while
				// ShowCloseProcedure returns true, and the check is repeated on each call.
				if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
			}
		});
		// Inner ">>" sends id 5 and shares the ShowCloseProcedure gate with id 4.
		this.func_230480_a_(new Button(this.field_147003_i + 116, this.field_147009_r + 178, 35, 20, new StringTextComponent(">>"), e -> {
			if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new SlothSelectorGUIGui.ButtonPressedMessage(5, x, y, z));
				SlothSelectorGUIGui.handleButtonAction(entity, 5, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
				if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
			}
		});
	}
}
