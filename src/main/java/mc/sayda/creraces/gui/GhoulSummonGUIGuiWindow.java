/*
 * Client-side screen for a ghoul summon menu. It draws a stone tablet with a title image, a fixed
 * list of stats, the player's Souls count and eight buttons. The constructor copies the block
 * position and player from the container. Every button click sends its numeric id and that
 * position to the server through the mod's packet handler, then runs
 * GhoulSummonGUIGui.handleButtonAction locally with the same arguments. Four arrow buttons are
 * drawn and clickable only while ShowFarProcedure or ShowCloseProcedure returns true.
 */
package mc.sayda.creraces.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;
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
public class GhoulSummonGUIGuiWindow extends ContainerScreen<GhoulSummonGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	/**
	 * The player whose capability supplies the Souls count and who is passed to the visibility
	 * procedures and to handleButtonAction.
	 */
	private PlayerEntity entity;
	/**
	 * Holds the same map object as GhoulSummonGUIGui.guistate, so both classes share one state.
	 */
	private static final HashMap guistate = GhoulSummonGUIGui.guistate;

	public GhoulSummonGUIGuiWindow(GhoulSummonGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size 176 by 166; the superclass derives the left and top offsets used by every
		// draw call and button below from these.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Backdrop first, then the panel and widgets, then the hover tooltip last so nothing
		// covers it.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// An untinted white color and blending let transparent PNG pixels show through; blending
		// is switched off again at the end.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		// Region and texture size are both 151 by 200, so the whole image is drawn once at its own
		// size, starting 29 pixels above the panel's top.
		this.func_238463_a_(ms, this.field_147003_i + 12, this.field_147009_r + -29, 0, 0, 151, 200, 151, 200);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/undead_ghoul_text.png"));
		// Drawn after the tablet so the 142 by 44 title lies on top of it, offset 6 right and 7
		// down from the tablet's corner.
		this.func_238463_a_(ms, this.field_147003_i + 18, this.field_147009_r + -22, 0, 0, 142, 44, 142, 44);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// Key code 256 closes the screen through the player and is reported as handled; other keys
		// go to the superclass.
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
		this.field_230712_o_.func_238421_b_(ms, "Stats:", 21, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Health: 20", 21, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Move Speed: 0.3", 21, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Attack: 3", 21, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Knockback: 0", 21, 61, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Experience: 5", 21, 70, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Knockback Res: 0", 21, 79, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Armor Proc: 0", 21, 88, -16777216);

		this.field_230712_o_.func_238421_b_(ms, "Tools:", 21, 106, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Iron Sword", 21, 115, -16777216);

		// If the capability is absent, orElse supplies a fresh PlayerVariables, so the line still
		// shows that object's default. The int cast drops any fraction, so a stored 4.7 would show
		// "Souls: 4".
		this.field_230712_o_.func_238421_b_(ms, 
		"Souls: " + (int) (this.entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).PassiveStacks + "" 
			, 20, 133, -10092544);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Clears the repeat flag that init sets to true.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// The outer arrows sit at x -119 and 267, outside the 176-wide panel. The click handler
		// re-checks ShowFarProcedure against a one-entry map keyed "entity", so a hidden button
		// never sends anything.
		this.func_230480_a_(new Button(this.field_147003_i + -119, this.field_147009_r + 178, 30, 20, new StringTextComponent("<<"), e -> {
			if (ShowFarProcedure.executeProcedure(Stream
					.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
							(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER
						.sendToServer(new GhoulSummonGUIGui.ButtonPressedMessage(0, x, y, z));
				GhoulSummonGUIGui.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowFarProcedure.executeProcedure(Stream
						.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
								(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
		this.func_230480_a_(new Button(this.field_147003_i + 267, this.field_147009_r + 178, 30, 20, new StringTextComponent(">>"), e -> {
			if (ShowFarProcedure.executeProcedure(Stream
					.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
							(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER
						.sendToServer(new GhoulSummonGUIGui.ButtonPressedMessage(1, x, y, z));
				GhoulSummonGUIGui.handleButtonAction(entity, 1, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowFarProcedure.executeProcedure(Stream
						.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
								(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
		// Select has no check, so it always draws and always sends id 2.
		this.func_230480_a_(new Button(this.field_147003_i + 60, this.field_147009_r + 178, 55, 20,
				new StringTextComponent("Select"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new GhoulSummonGUIGui.ButtonPressedMessage(2, x, y, z));
					GhoulSummonGUIGui.handleButtonAction(entity, 2, x, y, z);
				}));
		// The inner arrows (ids 3 and 4) flank Select: 24+35 ends at 59, just before Select's 60,
		// and Select's 60+55 ends at 115, just before 116. ShowCloseProcedure gates them.
		this.func_230480_a_(new Button(this.field_147003_i + 24, this.field_147009_r + 178, 35, 20,
				new StringTextComponent("<<"), e -> {
					if (ShowCloseProcedure.executeProcedure(Stream
							.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
									(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
						CreracesMod.PACKET_HANDLER
								.sendToServer(new GhoulSummonGUIGui.ButtonPressedMessage(3, x, y, z));
						GhoulSummonGUIGui.handleButtonAction(entity, 3, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowCloseProcedure.executeProcedure(Stream
						.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
								(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
		this.func_230480_a_(new Button(this.field_147003_i + 116, this.field_147009_r + 178, 35, 20,
				new StringTextComponent(">>"), e -> {
					if (ShowCloseProcedure.executeProcedure(Stream
							.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
									(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
						CreracesMod.PACKET_HANDLER
								.sendToServer(new GhoulSummonGUIGui.ButtonPressedMessage(4, x, y, z));
						GhoulSummonGUIGui.handleButtonAction(entity, 4, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowCloseProcedure.executeProcedure(Stream
						.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
								(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
		// The row at y 142 sends ids 5 to 7 with no visibility checks.
		this.func_230480_a_(new Button(this.field_147003_i + 76, this.field_147009_r + 142, 23, 20,
				new StringTextComponent("</>"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new GhoulSummonGUIGui.ButtonPressedMessage(5, x, y, z));
					GhoulSummonGUIGui.handleButtonAction(entity, 5, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 19, this.field_147009_r + 142, 54, 20,
				new StringTextComponent("Legacy?"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new GhoulSummonGUIGui.ButtonPressedMessage(6, x, y, z));
					GhoulSummonGUIGui.handleButtonAction(entity, 6, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 102, this.field_147009_r + 142, 54, 20,
				new StringTextComponent("A1 Info"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new GhoulSummonGUIGui.ButtonPressedMessage(7, x, y, z));
					GhoulSummonGUIGui.handleButtonAction(entity, 7, x, y, z);
				}));
	}
}
