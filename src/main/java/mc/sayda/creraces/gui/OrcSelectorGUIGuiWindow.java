/*
 * Shows a client-side selection screen for the Orc race: a picture of a stone tablet with the race
 * splash, title, difficulty strip and a block of description text, plus six navigation and
 * selection buttons. The constructor copies the world, the block position and the player from the
 * container. The position and the player are then handed to every button handler. A click sends a
 * ButtonPressedMessage carrying the button's id and x, y, z to the server, then runs
 * OrcSelectorGUIGui.handleButtonAction locally with the same arguments. Five of the buttons are
 * shown and clickable only while their gating procedure returns true for the player, and that
 * check runs again each frame.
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
public class OrcSelectorGUIGuiWindow extends ContainerScreen<OrcSelectorGUIGui.GuiContainerMod> {
/**
 * Copied once from the container in the constructor; x, y, z travel unchanged in every button
 * message.
 */
private World world;
	private int x, y, z;
	private PlayerEntity entity;
	private static final HashMap guistate = OrcSelectorGUIGui.guistate;
	
	public OrcSelectorGUIGuiWindow(OrcSelectorGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// A 176 by 166 panel size lets the superclass centre the screen and set the left and top
		// origin that every draw call below offsets from. Most art and buttons sit well outside
		// that box, from 119 pixels left of it to 297 pixels right of it.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}
	
	@Override
public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Draws the darkened background first, then the panel and its widgets, then any tooltip
		// under the mouse, so that later layers paint over earlier ones.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Resets the tint to opaque white and turns on blending before any texture is bound, so
		// the PNG alpha is honoured; blending is turned off again at the end.
		RenderSystem.color4f(1, 1, 1, 1);
		
		RenderSystem.enableBlend();
		
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		// Each blit draws the whole texture at 1:1, because the drawn size equals the texture size
		// passed. Here the 151 by 200 tablet starts at left minus 119, so it spans from -119 to
		// +32 relative to the panel.
		this.func_238463_a_(ms, this.field_147003_i  -119, this.field_147009_r - 29, 0, 0,
		  151, 200, 151, 200);
			// The 158 by 206 splash starts at left plus 6, just right of where the tablet ends
			// (+32 overlaps it by 26 pixels), and is drawn after the tablet so that it is on top.
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/orc_splash.png"));
		this.func_238463_a_(ms, this.field_147003_i + 6, this.field_147009_r -38, 0, 0,
		  158, 206, 158, 206);
		  
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/orc_text.png"));
		// The title is placed at -110, the same column the description text in the foreground
		// layer uses, inside the tablet drawn above.
		this.func_238463_a_(ms, this.field_147003_i -110, this.field_147009_r - 29, 0, 0,
				121, 51, 121, 51);	
		
		Minecraft.func_71410_x().func_110434_K()
		.func_110577_a(new ResourceLocation("creraces:textures/difficulty_1.png"));
// At top plus 151 the difficulty strip sits below the description lines, which end near y 79 plus
// the tablet offset.
this.func_238463_a_(ms, this.field_147003_i -110, this.field_147009_r +151, 0, 0,
		93, 12, 93, 12);		  
		
		RenderSystem.disableBlend();
	}
	
	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// Key code 256 closes the screen through the player and returns true, so the key is
		// consumed before the default key handling sees it.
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
		// Text coordinates are relative to the panel origin, so x -110 lands inside the tablet
		// drawn at -119. The colour -16777216 is 0xFF000000, which means full alpha with zero RGB,
		// that is, opaque black. Lines are spaced 9 pixels apart, from y 16 to 79.
		this.field_230712_o_.func_238421_b_(ms, "The Orc's closely resemble", -110, 16, -16777216);	
		  	this.field_230712_o_.func_238421_b_(ms, "Info", 6, 133, -16777216);	
		  this.field_230712_o_.func_238421_b_(ms, "humans in their high", -110, 25, -16777216);
		  this.field_230712_o_.func_238421_b_(ms, "intelligence and quick", -110, 34, -16777216);
		  this.field_230712_o_.func_238421_b_(ms, "thinking, what sets them ", -110, 43, -16777216);		  
		  this.field_230712_o_.func_238421_b_(ms, "apart is the Orcs ability", -110, 52, -16777216);
		  this.field_230712_o_.func_238421_b_(ms, "to adapt themselves easily ", -110, 61, -16777216);
		  this.field_230712_o_.func_238421_b_(ms, "due to their insane raw", -110, 70, -16777216);
		  this.field_230712_o_.func_238421_b_(ms, "strength and toughness.", -110, 79, -16777216);		  
	}
	
	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Undoes the key-repeat switch that init turns on, so repeating keys stay off once this
		// screen closes.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Init runs again on every resize and rebuilds the buttons from the new left and top
		// origin.
		minecraft.field_195559_v.func_197967_a(true);
		// Both the click and this button's own render override call ShowFarProcedure. When it
		// returns false, the button is neither drawn nor acted on.
		this.func_230480_a_(new Button(this.field_147003_i  -119, this.field_147009_r + 178, 30, 20, new StringTextComponent("<<"), e -> {
			// Wraps the player in a single-entry map keyed "entity", the only argument these
			// procedures receive.
			if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
					.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				// The server is told first, then the same action id runs on the client, so both
				// sides handle button 0 for this position.
				CreracesMod.PACKET_HANDLER.sendToServer(new OrcSelectorGUIGui.ButtonPressedMessage(0, x, y, z));
				OrcSelectorGUIGui.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// Mirrors the "<<" far button at left plus 267 with id 1 and the same ShowFarProcedure
		// gate.
		this.func_230480_a_(new Button(this.field_147003_i + 267, this.field_147009_r + 178, 30, 20, new StringTextComponent(">>"), e -> {
			if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
					.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new OrcSelectorGUIGui.ButtonPressedMessage(1, x, y, z));
				OrcSelectorGUIGui.handleButtonAction(entity, 1, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// The Select button (id 2) is gated by AllowSelectProcedure rather than by a Show
		// procedure.
		this.func_230480_a_(new Button(this.field_147003_i + 60, this.field_147009_r + 178, 55, 20, new StringTextComponent("Select"), e -> {
			if (AllowSelectProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
					.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new OrcSelectorGUIGui.ButtonPressedMessage(2, x, y, z));
				OrcSelectorGUIGui.handleButtonAction(entity, 2, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (AllowSelectProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// Button id 3 has no gate, so it is always drawn and always sends its message. It sits
		// just below the "Info" label drawn at 6, 133.
		this.func_230480_a_(new Button(this.field_147003_i + 6, this.field_147009_r + 142, 18, 20, new StringTextComponent(">"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new OrcSelectorGUIGui.ButtonPressedMessage(3, x, y, z));
			OrcSelectorGUIGui.handleButtonAction(entity, 3, x, y, z);
		}));
		// The inner "<<" (id 4) and ">>" (id 5) pair share the ShowCloseProcedure gate, while the
		// outer pair at -119 and +267 uses ShowFarProcedure.
		this.func_230480_a_(new Button(this.field_147003_i + 24, this.field_147009_r + 178, 35, 20, new StringTextComponent("<<"), e -> {
			if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
					.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new OrcSelectorGUIGui.ButtonPressedMessage(4, x, y, z));
				OrcSelectorGUIGui.handleButtonAction(entity, 4, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		this.func_230480_a_(new Button(this.field_147003_i + 116, this.field_147009_r + 178, 35, 20, new StringTextComponent(">>"), e -> {
			if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
					.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new OrcSelectorGUIGui.ButtonPressedMessage(5, x, y, z));
				OrcSelectorGUIGui.handleButtonAction(entity, 5, x, y, z);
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
