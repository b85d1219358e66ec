/*
 * Client-only screen for a DryadSelectorGUIGui container that paints a layered picture panel, a
 * fixed block of description text and six buttons around it. The world, the x, y, z position and
 * the player entity are copied from the container when the screen is built. Every button press
 * sends a ButtonPressedMessage with the button's id (0 to 5) and that position to the server, then
 * runs DryadSelectorGUIGui.handleButtonAction with the same values on this side. Five of the
 * buttons ask a procedure, given a map holding only the player under the key "entity", both
 * whether to draw and whether to act on a click. The ">" button asks nothing.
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
public class DryadSelectorGUIGuiWindow extends ContainerScreen<DryadSelectorGUIGui.GuiContainerMod> {
	/**
	 * Set once in the constructor from the container and not reassigned in this class; x, y and z
	 * go into every button message, so the handlers get the position the container was built with.
	 */
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Only the reference is assigned, so this is the same map object as
	 * DryadSelectorGUIGui.guistate, and an entry put in through either name is seen through both.
	 */
	private static final HashMap guistate = DryadSelectorGUIGui.guistate;

	/**
	 * Fills the fields before any button exists, so the button lambdas built later in
	 * func_231158_b_ can read them when clicked.
	 */
	public DryadSelectorGUIGuiWindow(DryadSelectorGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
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
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	/**
	 * Each texture is bound and then drawn on the next line, so every draw uses the texture bound
	 * just before it. The order stone_tablet, dyrad_splash, dryad_text, difficulty_3 sets the
	 * stacking, with later images drawn over earlier ones where they overlap. Colour is reset and
	 * blending switched on first, then switched off again at the end.
	 */
	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		// Both size pairs in each draw are the same (here 151, 200 twice), so the whole image is
		// drawn at its own size. The tablet and the dryad_text image share the left offset - 119,
		// with the text image starting 6 lower (-23 against -29).
		this.func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/dyrad_splash.png"));
		this.func_238463_a_(ms, this.field_147003_i - 2, this.field_147009_r - 20, 0, 0, 200, 179, 200, 179);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/dryad_text.png"));
		this.func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 23, 0, 0, 153, 48, 153, 48);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/difficulty_3.png"));
		this.func_238463_a_(ms, this.field_147003_i - 110, this.field_147009_r + 151, 0, 0, 93, 12, 93, 12);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// 256 is the Escape key
		if (key == 256) {
			// Escape calls func_71053_j on field_230706_i_.field_71439_g and returns true at once,
			// so the superclass never sees that key; every other key falls through to the
			// inherited handling.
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
		// Each description line is drawn at x -110, with y rising by 9 from 25 to 124, so an added
		// line takes the next step to keep the spacing. The "Info" label at (6, 133) is the only
		// string outside that column.
		this.field_230712_o_.func_238421_b_(ms, "The Dryad are friendly", -110, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Info", 6, 133, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "nature spirits that are", -110, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "bound to all living", -110, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "creatures mening if they", -110, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "where to hurt any living", -110, 61, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "creature they themselves ", -110, 70, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "would be physically hurt", -110, 79, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "by it. The Dryads also", -110, 88, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "possess the ability to", -110, 97, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "both cure and enchance", -110, 106, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "any food item with the", -110, 115, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "power of the forest.", -110, 124, -16777216);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Passes false after the inherited call, undoing the true passed in func_231158_b_; the
		// two calls work as a pair, so the value does not stay true after this method runs.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		// The inherited call runs before any button reads field_147003_i and field_147009_r for
		// its position. Each call to this method adds all six buttons.
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// the conditional buttons are only drawn while their procedure allows it
		this.func_230480_a_(new Button(this.field_147003_i - 119, this.field_147009_r + 178, 30, 20, new StringTextComponent("<<"), e -> {
			// The click re-checks ShowFarProcedure instead of relying on the button having been
			// drawn, so id 0 is only sent while the procedure returns true at that moment. The
			// server message goes out before the local handleButtonAction runs.
			if (ShowFarProcedure.executeProcedure(
					Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new DryadSelectorGUIGui.ButtonPressedMessage(0, x, y, z));
				DryadSelectorGUIGui.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				// Builds a fresh one-entry map and asks the procedure on every draw; when it
				// returns false nothing of the button is painted, although it is still added to
				// the screen.
				if (ShowFarProcedure.executeProcedure(
						Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
		// Uses the same ShowFarProcedure gate as the outer "<<" but sends id 1. It sits 386 to the
		// right of that button (+267 against -119).
		this.func_230480_a_(new Button(this.field_147003_i + 267, this.field_147009_r + 178, 30, 20, new StringTextComponent(">>"), e -> {
			if (ShowFarProcedure.executeProcedure(
					Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new DryadSelectorGUIGui.ButtonPressedMessage(1, x, y, z));
				DryadSelectorGUIGui.handleButtonAction(entity, 1, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowFarProcedure.executeProcedure(
						Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
		// Select is gated by AllowSelectProcedure for both drawing and clicking, and sends id 2.
		// It spans +60 to +115.
		this.func_230480_a_(new Button(this.field_147003_i + 60, this.field_147009_r + 178, 55, 20, new StringTextComponent("Select"), e -> {
			if (AllowSelectProcedure.executeProcedure(
					Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new DryadSelectorGUIGui.ButtonPressedMessage(2, x, y, z));
				DryadSelectorGUIGui.handleButtonAction(entity, 2, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (AllowSelectProcedure.executeProcedure(
						Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
		// No procedure gate and no draw override, so this button is always drawn and every click
		// sends id 3.
		this.func_230480_a_(new Button(this.field_147003_i + 6, this.field_147009_r + 142, 18, 20, new StringTextComponent(">"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new DryadSelectorGUIGui.ButtonPressedMessage(3, x, y, z));
			DryadSelectorGUIGui.handleButtonAction(entity, 3, x, y, z);
		}));
		// The inner "<<" and ">>" (ids 4 and 5) share ShowCloseProcedure and sit on either side of
		// Select. "<<" spans +24 to +59, ending one before Select starts at +60, and ">>" starts
		// at +116, one past Select's end at +115.
		this.func_230480_a_(new Button(this.field_147003_i + 24, this.field_147009_r + 178, 35, 20, new StringTextComponent("<<"), e -> {
			if (ShowCloseProcedure.executeProcedure(
					Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new DryadSelectorGUIGui.ButtonPressedMessage(4, x, y, z));
				DryadSelectorGUIGui.handleButtonAction(entity, 4, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowCloseProcedure.executeProcedure(
						Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
		this.func_230480_a_(new Button(this.field_147003_i + 116, this.field_147009_r + 178, 35, 20, new StringTextComponent(">>"), e -> {
			if (ShowCloseProcedure.executeProcedure(
					Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new DryadSelectorGUIGui.ButtonPressedMessage(5, x, y, z));
				DryadSelectorGUIGui.handleButtonAction(entity, 5, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowCloseProcedure.executeProcedure(
						Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
	}
}
