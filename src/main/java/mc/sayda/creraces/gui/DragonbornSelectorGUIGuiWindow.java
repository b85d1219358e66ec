/*
 * Client-side container screen that paints four images around the container, a fixed block of
 * description text and six buttons. The constructor copies the world, position and player from the
 * container so the button handlers can report x, y, z and the entity. A press that is allowed
 * sends a ButtonPressedMessage with the button's index to the server through
 * CreracesMod.PACKET_HANDLER, then runs DragonbornSelectorGUIGui.handleButtonAction locally with
 * the same index and position. Five buttons ask ShowFarProcedure, ShowCloseProcedure or
 * AllowSelectProcedure, given a one-entry map holding the player, both whether to draw and whether
 * to act.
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
 * Screen bound to DragonbornSelectorGUIGui.GuiContainerMod; every button index sent from here must
 * match what DragonbornSelectorGUIGui.handleButtonAction expects.
 */
@OnlyIn(Dist.CLIENT)
public class DragonbornSelectorGUIGuiWindow extends ContainerScreen<DragonbornSelectorGUIGui.GuiContainerMod> {
	private World world;
	/**
	 * Position copied from the container once at construction; it is echoed back unchanged in
	 * every ButtonPressedMessage and local handleButtonAction call.
	 */
	private int x, y, z;
	/**
	 * Player the container was opened for; it is both the "entity" entry handed to the procedures
	 * and the first argument to handleButtonAction.
	 */
	private PlayerEntity entity;
	/**
	 * Static alias of the map held by DragonbornSelectorGUIGui, so every instance of this screen
	 * and that class share one map object.
	 */
	private static final HashMap guistate = DragonbornSelectorGUIGui.guistate;

	/**
	 * Copies state out of the container before any button exists, because the click lambdas built
	 * in func_231158_b_ read these fields.
	 */
	public DragonbornSelectorGUIGuiWindow(DragonbornSelectorGUIGui.GuiContainerMod container, PlayerInventory inventory,
			ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Fixed 176 by 166 panel size; the field_147003_i and field_147009_r offsets used for
		// images, text and buttons are measured from the origin derived from it.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	/**
	 * Draw order matters: func_230446_a_ goes first so everything the superclass draws lands on
	 * top of it, and func_230459_a_ goes last so it sits above the buttons and container.
	 */
	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	/**
	 * Binds and draws four textures in turn, each at a fixed offset from field_147003_i and
	 * field_147009_r; later images overlap earlier ones where they meet.
	 */
	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Resets the tint to opaque white and turns on standard blending so the textures'
		// transparent areas show what lies behind; blending is turned off again at the end so
		// later drawing is unaffected.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		// The same 151 and 200 are given for both size pairs, so the whole tablet image is drawn
		// once, unscaled, starting 119 pixels left of and 29 above the origin.
		this.func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);

		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/dragonborn_splash.png"));
		this.func_238463_a_(ms, this.field_147003_i - 29, this.field_147009_r - 20, 0, 0, 200, 200, 200, 200);

		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/dragonborn_text.png"));
		this.func_238463_a_(ms, this.field_147003_i - 114, this.field_147009_r - 20, 0, 0, 142, 34, 142, 34);

		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/difficulty_2.png"));
		// Drawn at +151 vertically, below the text column whose last line sits at y 97.
		this.func_238463_a_(ms, this.field_147003_i - 110, this.field_147009_r + 151, 0, 0, 93, 12, 93, 12);
		RenderSystem.disableBlend();
	}

	/**
	 * For key code 256 the player's func_71053_j is called and true is returned, so the superclass
	 * never sees that key; every other key falls through to the default handling.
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
	 * Each line has fixed coordinates, so call order does not affect layout; lines step 9 pixels
	 * apart, and the gap between y 34 and 52 leaves one blank row.
	 */
	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		this.field_230712_o_.func_238421_b_(ms, "The Dragonborn are a mix", -110, 16, -16777216);

		this.field_230712_o_.func_238421_b_(ms, "Info", 6, 133, -16777216);

		this.field_230712_o_.func_238421_b_(ms, "breed between the Ancient", -110, 25, -16777216);

		this.field_230712_o_.func_238421_b_(ms, "Dragons and the Humans. ", -110, 34, -16777216);

		this.field_230712_o_.func_238421_b_(ms, "Nobody really knows how ", -110, 52, -16777216);

		this.field_230712_o_.func_238421_b_(ms, "they came to be but one", -110, 61, -16777216);

		this.field_230712_o_.func_238421_b_(ms, "thing is for sure with", -110, 70, -16777216);

		this.field_230712_o_.func_238421_b_(ms, "they are a force to", -110, 88, -16777216);

		this.field_230712_o_.func_238421_b_(ms, "be reckoned with.", -110, 97, -16777216);

		// Drawn last but placed at y 79, between "thing is for sure with" (70) and "they are a
		// force to" (88), so it reads in the middle of that sentence.
		this.field_230712_o_.func_238421_b_(ms, "both brain and brawn", -110, 79, -16777216);

	}

	/**
	 * Resets to false the same flag func_231158_b_ sets to true; the two calls must stay paired or
	 * the flag is left set after the screen goes away.
	 */
	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	/**
	 * Runs after the superclass has set field_147003_i and field_147009_r, so every button
	 * position below is computed from the current origin.
	 */
	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Index 0, gated by ShowFarProcedure; "<<" at x -119 pairs with ">>" at +267 (index 1)
		// under the same check, so both appear or vanish together.
		this.func_230480_a_(new Button(this.field_147003_i - 119, this.field_147009_r + 178, 30, 20,
				new StringTextComponent("<<"), e -> {
					// The click re-checks the procedure instead of relying on the button being
					// hidden, so an undrawn button that is clicked does nothing; the message is
					// sent to the server before the local handler runs.
					if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
						CreracesMod.PACKET_HANDLER.sendToServer(new DragonbornSelectorGUIGui.ButtonPressedMessage(0, x, y, z));
						DragonbornSelectorGUIGui.handleButtonAction(entity, 0, x, y, z);
					}
				}) {
			// Skipping the inherited draw only hides the button; it is still registered and
			// receives clicks, which is why the click lambda repeats the check.
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
		this.func_230480_a_(new Button(this.field_147003_i + 267, this.field_147009_r + 178, 30, 20,
				new StringTextComponent(">>"), e -> {
					if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
						CreracesMod.PACKET_HANDLER.sendToServer(new DragonbornSelectorGUIGui.ButtonPressedMessage(1, x, y, z));
						DragonbornSelectorGUIGui.handleButtonAction(entity, 1, x, y, z);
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
		// Index 2, the only button asking AllowSelectProcedure; a fresh one-entry map is built on
		// every draw and every click, so the answer can change from frame to frame.
		this.func_230480_a_(new Button(this.field_147003_i + 60, this.field_147009_r + 178, 55, 20,
				new StringTextComponent("Select"), e -> {
					if (AllowSelectProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
						CreracesMod.PACKET_HANDLER.sendToServer(new DragonbornSelectorGUIGui.ButtonPressedMessage(2, x, y, z));
						DragonbornSelectorGUIGui.handleButtonAction(entity, 2, x, y, z);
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
		// Index 3 has no procedure check: it is always drawn and always sends its message and runs
		// the local handler.
		this.func_230480_a_(new Button(this.field_147003_i + 6, this.field_147009_r + 142, 18, 20,
				new StringTextComponent(">"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new DragonbornSelectorGUIGui.ButtonPressedMessage(3, x, y, z));
					DragonbornSelectorGUIGui.handleButtonAction(entity, 3, x, y, z);
				}));
		// Indices 4 and 5 share ShowCloseProcedure; at +24 and +116 with widths 35 they flank the
		// 55-wide Select button at +60, since 24+35 = 59 and 60+55 = 115.
		this.func_230480_a_(new Button(this.field_147003_i + 24, this.field_147009_r + 178, 35, 20,
				new StringTextComponent("<<"), e -> {
					if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
						CreracesMod.PACKET_HANDLER.sendToServer(new DragonbornSelectorGUIGui.ButtonPressedMessage(4, x, y, z));
						DragonbornSelectorGUIGui.handleButtonAction(entity, 4, x, y, z);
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
		this.func_230480_a_(new Button(this.field_147003_i + 116, this.field_147009_r + 178, 35, 20,
				new StringTextComponent(">>"), e -> {
					if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
						CreracesMod.PACKET_HANDLER.sendToServer(new DragonbornSelectorGUIGui.ButtonPressedMessage(5, x, y, z));
						DragonbornSelectorGUIGui.handleButtonAction(entity, 5, x, y, z);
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
