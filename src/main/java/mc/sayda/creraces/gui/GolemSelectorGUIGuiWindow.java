/*
 * Draws the client-side golem selection screen: a stone tablet of lore text on the left, a splash
 * image to its right, and a row of navigation and select buttons along the bottom. The constructor
 * copies the world, block position and player from the container. A button click that passes its
 * check sends a ButtonPressedMessage with the button's index and that position to the server, then
 * runs GolemSelectorGUIGui.handleButtonAction locally with the same values. Five of the six
 * buttons are gated by a procedure that is queried with a map holding the player under "entity".
 * That same check decides both whether the button is drawn and whether a click does anything.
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

/**
 * Client-only screen; x, y, z and entity are kept on the screen so the button handlers can name
 * the block position and player in their messages.
 */
@OnlyIn(Dist.CLIENT)
public class GolemSelectorGUIGuiWindow extends ContainerScreen<GolemSelectorGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;

	/**
	 * Sets the panel to 176 by 166; every texture, label and button below is placed relative to
	 * the panel's left and top edges, and many sit outside it at negative offsets.
	 */
	public GolemSelectorGUIGuiWindow(GolemSelectorGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	private static final HashMap guistate = GolemSelectorGUIGui.guistate;

	/**
	 * The order matters: the darkened backdrop is drawn first, then the container layers and
	 * widgets through super, then hover tooltips last so nothing covers them.
	 */
	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	/**
	 * Resets the tint to opaque white and turns on standard alpha blending so the PNG transparency
	 * shows through, then binds and draws each texture in turn; in each blit the last two pairs,
	 * drawn size and full texture size, are equal, so every image appears once at native scale.
	 * Blending is turned off afterwards so later rendering is not affected.
	 */
	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		// The tablet spans -119 to 32 horizontally and -29 to 171 vertically, so the splash drawn
		// at -2 overlaps its right edge by 34 pixels, and the bottom buttons at 178 sit 7 pixels
		// below it.
		this.func_238463_a_(ms, this.field_147003_i + -119, this.field_147009_r + -29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/golem_text.png"));
		this.func_238463_a_(ms, this.field_147003_i + -116, this.field_147009_r + -24, 0, 0, 133, 50, 133, 50);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/golem_splash.png"));
		this.func_238463_a_(ms, this.field_147003_i + -2, this.field_147009_r + -29, 0, 0, 200, 200, 200, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/difficulty_2.png"));
		// The difficulty strip sits at 151, below the last lore line at 133 and above the button
		// row at 178.
		this.func_238463_a_(ms, this.field_147003_i + -110, this.field_147009_r + 151, 0, 0, 93, 12, 93, 12);
		RenderSystem.disableBlend();
	}

	/**
	 * Key code 256 is GLFW's Escape; it closes the player's open screen and consumes the event,
	 * while any other key goes to the default handling.
	 */
	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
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

	/**
	 * Text positions are relative to the panel's top-left corner, so x -110 places the lore 9
	 * pixels inside the tablet drawn at -119. Lines step 9 pixels apart, and the 18-pixel jump
	 * from 52 to 70 leaves a blank line between paragraphs. The colour -16777216 is 0xFF000000,
	 * opaque black.
	 */
	@Override
	protected void func_230451_b_(MatrixStack poseStack, int mouseX, int mouseY) {
		this.field_230712_o_.func_238421_b_(poseStack, "The Golems where created", -110, 25, -16777216);
		// This label sits directly above the ">" button at (6, 142), which it names.
		this.field_230712_o_.func_238421_b_(poseStack, "Info", 6, 133, -16777216);
		this.field_230712_o_.func_238421_b_(poseStack, "when the fairies and", -110, 34, -16777216);
		this.field_230712_o_.func_238421_b_(poseStack, "Giants combined their ", -110, 43, -16777216);
		this.field_230712_o_.func_238421_b_(poseStack, "powers into one being.", -110, 52, -16777216);
		this.field_230712_o_.func_238421_b_(poseStack, "The Golems served as", -110, 70, -16777216);
		this.field_230712_o_.func_238421_b_(poseStack, "Guards & Workers of both", -110, 79, -16777216);
		this.field_230712_o_.func_238421_b_(poseStack, "clans, but later they", -110, 88, -16777216);
		this.field_230712_o_.func_238421_b_(poseStack, "started to gain sentience ", -110, 97, -16777216);
		this.field_230712_o_.func_238421_b_(poseStack, "and revolted against", -110, 106, -16777216);
		this.field_230712_o_.func_238421_b_(poseStack, "their oppressors and now", -110, 115, -16777216);
		this.field_230712_o_.func_238421_b_(poseStack, "they mostly do their", -110, 124, -16777216);
		this.field_230712_o_.func_238421_b_(poseStack, "own things.", -110, 133, -16777216);
	}

	/**
	 * Turns keyboard key repeat back off after the default close handling, undoing the switch made
	 * in init.
	 */
	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	/**
	 * Runs each time the screen is set up or resized, so the buttons are rebuilt with the current
	 * edges. Indices 0 to 5 are how the server message and handleButtonAction tell the buttons
	 * apart, so they must stay in step with GolemSelectorGUIGui.
	 */
	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// The outer pair, indices 0 and 1 at x -119 and 267, appears only while ShowFarProcedure
		// returns true. The anonymous subclass skips drawing when the check fails, and the click
		// handler repeats the check, so a button that is not drawn sends nothing.
		this.func_230480_a_(new Button(this.field_147003_i + -119, this.field_147009_r + 178, 30, 20, new StringTextComponent("<<"), e -> {
			// A fresh one-entry HashMap is built through a stream collect each time; the draw
			// override repeats this every frame.
			if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()),
					Map::putAll))) {
				// The message goes to the server first, and then the same index and position are
				// applied on the client.
				CreracesMod.PACKET_HANDLER.sendToServer(new GolemSelectorGUIGui.ButtonPressedMessage(0, x, y, z));
				GolemSelectorGUIGui.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()),
						Map::putAll))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
		this.func_230480_a_(new Button(this.field_147003_i + 267, this.field_147009_r + 178, 30, 20, new StringTextComponent(">>"), e -> {
			if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()),
					Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new GolemSelectorGUIGui.ButtonPressedMessage(1, x, y, z));
				GolemSelectorGUIGui.handleButtonAction(entity, 1, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()),
						Map::putAll))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
		// Select, index 2, spans x 60 to 115 and is shown and active only while
		// AllowSelectProcedure allows it.
		this.func_230480_a_(new Button(this.field_147003_i + 60, this.field_147009_r + 178, 55, 20, new StringTextComponent("Select"), e -> {
			if (AllowSelectProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()),
					Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new GolemSelectorGUIGui.ButtonPressedMessage(2, x, y, z));
				GolemSelectorGUIGui.handleButtonAction(entity, 2, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (AllowSelectProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()),
						Map::putAll))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
		// This is the only button with no check: it is always drawn, and every click sends index
		// 3.
		this.func_230480_a_(new Button(this.field_147003_i + 6, this.field_147009_r + 142, 18, 20, new StringTextComponent(">"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new GolemSelectorGUIGui.ButtonPressedMessage(3, x, y, z));
			GolemSelectorGUIGui.handleButtonAction(entity, 3, x, y, z);
		}));
		// The inner pair, indices 4 and 5 and gated by ShowCloseProcedure, spans 24 to 59 and 116
		// to 151, so it flanks Select with a one-pixel gap on each side.
		this.func_230480_a_(new Button(this.field_147003_i + 24, this.field_147009_r + 178, 35, 20, new StringTextComponent("<<"), e -> {
			if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()),
					Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new GolemSelectorGUIGui.ButtonPressedMessage(4, x, y, z));
				GolemSelectorGUIGui.handleButtonAction(entity, 4, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()),
						Map::putAll))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
		this.func_230480_a_(new Button(this.field_147003_i + 116, this.field_147009_r + 178, 35, 20, new StringTextComponent(">>"), e -> {
			if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()),
					Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new GolemSelectorGUIGui.ButtonPressedMessage(5, x, y, z));
				GolemSelectorGUIGui.handleButtonAction(entity, 5, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()),
						Map::putAll))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
	}
}
