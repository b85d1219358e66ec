/*
 * Shows the Envy selection screen: a tablet frame, a large splash image, white description text
 * and six buttons. Five of the buttons are shown only while a procedure returns true for the
 * current player. The "<<"/">>" pair at the outer edges checks ShowFarProcedure, the inner pair
 * checks ShowCloseProcedure, and Select checks AllowSubSelectProcedure. Each press sends its
 * numeric id (0 to 5) and the block position to the server, then runs the same handler on the
 * client. The constructor, panel size, Escape handling and key-repeat pairing work as in the other
 * tablet screens.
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
public class EnvySelectorGUIGuiWindow extends ContainerScreen<EnvySelectorGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	private static final HashMap guistate = EnvySelectorGUIGui.guistate;

	public EnvySelectorGUIGuiWindow(EnvySelectorGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The parent init centres on this size, giving guiLeft = (width - 176) / 2, and every
		// widget and image offset below is measured from there.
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
		// The splash image is 225x250 and drawn after the 151x200 tablet, so it covers the tablet
		// where they overlap, from x -20 to the tablet's right edge at 32.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/gui_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i + -119, this.field_147009_r + -29, 0, 0, 151, 200, 151, 200);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/envy_splash.png"));
		this.func_238463_a_(ms, this.field_147003_i + -20, this.field_147009_r + -47, 0, 0, 225, 250, 225, 250);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// 256 is the GLFW Escape key code; it closes the screen and returns true to stop the
		// parent handling it.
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
		// A colour of -1 has every bit set, which is opaque white. The body is one column at x
		// -110 with 9-pixel rows and blank rows between paragraphs; the title is at -65, -11.
		this.field_230712_o_.func_238421_b_(ms, "The Succubi are Demons", -110, 25, -1);
		this.field_230712_o_.func_238421_b_(ms, "who specialises themselves", -110, 34, -1);
		this.field_230712_o_.func_238421_b_(ms, "on stealth and seduction.", -110, 43, -1);
		this.field_230712_o_.func_238421_b_(ms, "The Succubi have 3 forms", -110, 61, -1);
		this.field_230712_o_.func_238421_b_(ms, "which they can appear as", -110, 70, -1);
		this.field_230712_o_.func_238421_b_(ms, "1. Camouflaged", -110, 88, -1);
		this.field_230712_o_.func_238421_b_(ms, "2. Seduction", -110, 97, -1);
		this.field_230712_o_.func_238421_b_(ms, "3. Demon", -110, 106, -1);
		this.field_230712_o_.func_238421_b_(ms, "So be careful, you never", -110, 124, -1);
		this.field_230712_o_.func_238421_b_(ms, "truly know someone...", -110, 133, -1);
		this.field_230712_o_.func_238421_b_(ms, "Envy", -65, -11, -1);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Enabling key repeat here is paired with disabling it in the close handler; init runs
		// again on resize.
		minecraft.field_195559_v.func_197967_a(true);
		// This is the outer-left "<<" with id 0. Both its press handler and its render override
		// call ShowFarProcedure.
		this.func_230480_a_(new Button(this.field_147003_i + -119, this.field_147009_r + 178, 30, 20, new StringTextComponent("<<"), e -> {
			// A fresh one-entry HashMap keyed "entity" is built on every call as the procedure's
			// argument map.
			if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new EnvySelectorGUIGui.ButtonPressedMessage(0, x, y, z));
				EnvySelectorGUIGui.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			// The button is drawn only while the procedure returns true, but its visible and
			// active flags are left unchanged, so it can still be clicked. That is why the press
			// handler repeats the check. The procedure therefore runs once per frame and again on
			// each click.
			@Override
			public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
				if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
			}
		});
		// The outer-right ">>" sends id 1; it spans x 267 to 297, mirroring id 0 at -119.
		this.func_230480_a_(new Button(this.field_147003_i + 267, this.field_147009_r + 178, 30, 20, new StringTextComponent(">>"), e -> {
			if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new EnvySelectorGUIGui.ButtonPressedMessage(1, x, y, z));
				EnvySelectorGUIGui.handleButtonAction(entity, 1, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
				if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
			}
		});
		// Select sends id 2 only while AllowSubSelectProcedure returns true. It spans x 60 to 115,
		// between the inner arrows at 24 to 59 and 116 to 151.
		this.func_230480_a_(new Button(this.field_147003_i + 60, this.field_147009_r + 178, 55, 20, new StringTextComponent("Select"), e -> {
			if (AllowSubSelectProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new EnvySelectorGUIGui.ButtonPressedMessage(2, x, y, z));
				EnvySelectorGUIGui.handleButtonAction(entity, 2, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
				if (AllowSubSelectProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
			}
		});
		// This is the only button with no check: it is always drawn and always sends id 3, and it
		// sits at y 142, above the bottom row.
		this.func_230480_a_(new Button(this.field_147003_i + 6, this.field_147009_r + 142, 18, 20, new StringTextComponent(">"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new EnvySelectorGUIGui.ButtonPressedMessage(3, x, y, z));
			EnvySelectorGUIGui.handleButtonAction(entity, 3, x, y, z);
		}));
		// The inner "<<" sends id 4. It has the same label as id 0 but is checked by
		// ShowCloseProcedure and placed beside Select. If both procedures return true, both pairs
		// of arrows show at once.
		this.func_230480_a_(new Button(this.field_147003_i + 24, this.field_147009_r + 178, 35, 20, new StringTextComponent("<<"), e -> {
			if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new EnvySelectorGUIGui.ButtonPressedMessage(4, x, y, z));
				EnvySelectorGUIGui.handleButtonAction(entity, 4, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
				if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
			}
		});
		// The inner ">>" sends id 5 and is checked by the same ShowCloseProcedure as id 4.
		this.func_230480_a_(new Button(this.field_147003_i + 116, this.field_147009_r + 178, 35, 20, new StringTextComponent(">>"), e -> {
			if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new EnvySelectorGUIGui.ButtonPressedMessage(5, x, y, z));
				EnvySelectorGUIGui.handleButtonAction(entity, 5, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
				if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
			}
		});
	}
}
