/*
 * Client-only container screen that draws four layered textures and a paragraph of text, and adds
 * six buttons. Each button sends a numbered ButtonPressedMessage to the server and also runs
 * GoblinSelectorGUIGui.handleButtonAction locally with the same id and x, y, z. The world,
 * position and player are copied from the container once, in the constructor, and the button
 * lambdas read them later. Five buttons are gated by ShowFarProcedure, AllowSelectProcedure or
 * ShowCloseProcedure, checked both when drawing and when pressed; id 3 has no gate. func_231158_b_
 * builds the buttons and turns func_197967_a on, and func_231164_f_ turns it off.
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
public class GoblinSelectorGUIGuiWindow extends ContainerScreen<GoblinSelectorGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Points at the same HashMap object as GoblinSelectorGUIGui.guistate, so entries put through
	 * either name are seen through both; it is raw-typed, so key and value types go unchecked.
	 */
	private static final HashMap guistate = GoblinSelectorGUIGui.guistate;

	public GoblinSelectorGUIGuiWindow(GoblinSelectorGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The 176 by 166 box is only a reference frame: the textures below are placed from
		// field_147003_i and field_147009_r and reach well past it, for example the 200x200 splash
		// starting at -9, -22.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Call order sets layering: func_230446_a_ draws before super, so its output lies beneath,
		// and func_230459_a_ runs last, so its output lies on top.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Each func_110577_a bind chooses the texture for the func_238463_a_ right after it, so a
		// bind and its blit must stay paired in this order; later blits paint over earlier ones
		// where they overlap.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		// The last four arguments repeat 151x200, so the drawn region matches the texture size;
		// the tablet starts 119 px left of field_147003_i and 29 px above field_147009_r.
		this.func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/goblin_splash.png"));
		this.func_238463_a_(ms, this.field_147003_i - 9, this.field_147009_r - 22, 0, 0, 200, 200, 200, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/goblin_text.png"));
		this.func_238463_a_(ms, this.field_147003_i - 115, this.field_147009_r - 20, 0, 0, 142, 41, 142, 41);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/difficulty_1.png"));
		// Placed inside the tablet: the tablet spans y -29 to 171 (-29 + 200), and this 12 px
		// strip runs from 151 to 163.
		this.func_238463_a_(ms, this.field_147003_i - 110, this.field_147009_r + 151, 0, 0, 93, 12, 93, 12);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// Key code 256 is consumed here: func_71053_j is called on the player and true is
		// returned, so super never sees that key; all other keys go to super.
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
		// Call order does not set line position; y does. Sorted by y, the paragraph runs 25 to 61
		// in 9 px steps, skips 70, then goes on from 79 ("They are clever but") through 88 to 115
		// and ends with "why they act so" at 124 and "primitively." at 133. The "Info" label's x
		// of 6 matches the ">" button's field_147003_i + 6.
		this.field_230712_o_.func_238421_b_(ms, "The Goblins are slick", -110, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Info", 6, 133, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "and fast little creatures", -110, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "that love to collect and", -110, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "store valuables that they", -110, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "have stolen from others.", -110, 61, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "They are clever but ", -110, 79, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "why they act so", -110, 124, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "primitively.", -110, 133, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "greedy, this causes them", -110, 88, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "to rarely share important", -110, 97, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "information with the rest", -110, 106, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "of their tribe which is", -110, 115, -16777216);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Undoes the func_197967_a(true) set in func_231158_b_, so that setting is on only while
		// this screen is open.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Id 0. The procedure receives a new HashMap holding the single key "entity", mapped to
		// the player copied from the container, and it is rebuilt on each call.
		this.func_230480_a_(new Button(this.field_147003_i - 119, this.field_147009_r + 178, 30, 20, new StringTextComponent("<<"), e -> {
			// The press handler repeats the gate, so a press while the procedure returns false
			// sends no message and runs no local action. When it returns true, the server message
			// and the local handleButtonAction get the same id and x, y, z.
			if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
					.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new GoblinSelectorGUIGui.ButtonPressedMessage(0, x, y, z));
				GoblinSelectorGUIGui.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			// Skipping super only hides the button. The procedure runs on each draw call, so its
			// cost is paid for as long as the screen is drawn.
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// Id 1 sits at the far right, field_147003_i + 267. It uses the same ShowFarProcedure gate
		// as id 0, so the two outer arrows show and hide together.
		this.func_230480_a_(new Button(this.field_147003_i + 267, this.field_147009_r + 178, 30, 20, new StringTextComponent(">>"), e -> {
			if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
					.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new GoblinSelectorGUIGui.ButtonPressedMessage(1, x, y, z));
				GoblinSelectorGUIGui.handleButtonAction(entity, 1, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// Id 2 fits between the inner arrows with 1 px gaps: the inner "<<" covers +24 to +59,
		// "Select" covers +60 to +115, and the inner ">>" starts at +116.
		this.func_230480_a_(new Button(this.field_147003_i + 60, this.field_147009_r + 178, 55, 20, new StringTextComponent("Select"), e -> {
			if (AllowSelectProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
					.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new GoblinSelectorGUIGui.ButtonPressedMessage(2, x, y, z));
				GoblinSelectorGUIGui.handleButtonAction(entity, 2, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (AllowSelectProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// Id 3 has no gate and no draw override, so no procedure hides it or blocks its message.
		this.func_230480_a_(new Button(this.field_147003_i + 6, this.field_147009_r + 142, 18, 20, new StringTextComponent(">"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new GoblinSelectorGUIGui.ButtonPressedMessage(3, x, y, z));
			GoblinSelectorGUIGui.handleButtonAction(entity, 3, x, y, z);
		}));
		// Id 4 has the same "<<" label as id 0, so only the numeric id tells the server and
		// handleButtonAction which arrow was pressed. Ids 4 and 5 share the ShowCloseProcedure
		// gate.
		this.func_230480_a_(new Button(this.field_147003_i + 24, this.field_147009_r + 178, 35, 20, new StringTextComponent("<<"), e -> {
			if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
					.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new GoblinSelectorGUIGui.ButtonPressedMessage(4, x, y, z));
				GoblinSelectorGUIGui.handleButtonAction(entity, 4, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// Id 5, the right inner arrow, mirrors id 4 and is gated by ShowCloseProcedure.
		this.func_230480_a_(new Button(this.field_147003_i + 116, this.field_147009_r + 178, 35, 20, new StringTextComponent(">>"), e -> {
			if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
					.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new GoblinSelectorGUIGui.ButtonPressedMessage(5, x, y, z));
				GoblinSelectorGUIGui.handleButtonAction(entity, 5, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
	}
}
