/*
 * A client-only container screen that presents one race on a selector page. It draws a tablet, a
 * splash image, a title image and a difficulty image, then adds lore text and six buttons with ids
 * 0 to 5. Five buttons are gated by a boolean procedure: ShowFarProcedure for ids 0 and 1,
 * AllowSelectProcedure for id 2 and ShowCloseProcedure for ids 4 and 5. Each gated button checks
 * its procedure both when drawn and when clicked, so a false result hides it and makes it do
 * nothing. Id 3 has no gate. A click that passes sends a ButtonPressedMessage to the server and
 * also calls FairySelectorGUIGui.handleButtonAction locally.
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
public class FairySelectorGUIGuiWindow extends ContainerScreen<FairySelectorGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Holds the same map object as FairySelectorGUIGui.guistate, because the static final field is
	 * assigned that reference.
	 */
	private static final HashMap guistate = FairySelectorGUIGui.guistate;

	public FairySelectorGUIGuiWindow(FairySelectorGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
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

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		// The tablet, 151 by 200, spans x -119..32 and y -29..171 relative to the screen origin.
		this.func_238463_a_(ms, this.field_147003_i + -119, this.field_147009_r + -29, 0, 0, 151, 200, 151, 200);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/fairy_splash.png"));
		// The splash spans x -11..189, so it overlaps the tablet's right edge by 43 pixels;
		// because it is drawn later, it covers that strip.
		this.func_238463_a_(ms, this.field_147003_i + -11, this.field_147009_r + -29, 0, 0, 200, 200, 200, 200);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/fairy_text.png"));
		// The title image, 126 by 63, is drawn after the tablet and shares its top edge at -29, so
		// it must stay after the tablet draw to remain visible.
		this.func_238463_a_(ms, this.field_147003_i + -110, this.field_147009_r + -29, 0, 0, 126, 63, 126, 63);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/difficulty_2.png"));
		// The difficulty image spans y 151..163, inside the tablet's bottom edge at 171.
		this.func_238463_a_(ms, this.field_147003_i + -110, this.field_147009_r + 151, 0, 0, 93, 12, 93, 12);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// Key code 256 calls func_71053_j on the player and returns true to consume the press; all
		// other keys go to the superclass.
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
		// Text column at x -110 with rows 9 apart, listed out of order. The first block runs from
		// y 25 to 52, then there is a gap, and a second block runs from 70 to 124, with this y 106
		// line inside it.
		this.field_230712_o_.func_238421_b_(ms, "very rare white Fairies ", -110, 106, -16777216);
		// "Info" at y 133 labels the ungated ">" button placed just below it at x 6, y 142.
		this.field_230712_o_.func_238421_b_(ms, "Info", 6, 133, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "The Fairies are a", -110, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "pretty recent race which ", -110, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "only started appearing ", -110, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "a few decades ago.", -110, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Fairies who have adapted", -110, 79, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "themselves to different", -110, 88, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "environments like the", -110, 97, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "There are many kinds of", -110, 70, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "which can only be found", -110, 115, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "in cold regions.", -110, 124, -16777216);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Resets the flag set to true in func_231158_b_, so each open is paired with a close.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Outer pair, ids 0 and 1: the "<<" at x -119..-89 and the ">>" at 267..297, both gated by
		// ShowFarProcedure.
		this.func_230480_a_(new Button(this.field_147003_i + -119, this.field_147009_r + 178, 30, 20, new StringTextComponent("<<"), e -> {
			// The argument map is built fresh on each call and holds one entry, "entity", mapped
			// to the player.
			if (ShowFarProcedure
					.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new FairySelectorGUIGui.ButtonPressedMessage(0, x, y, z));
				FairySelectorGUIGui.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			// The button is still added when the procedure returns false; this override only skips
			// drawing it, and the click lambda's own check is what stops it from acting.
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowFarProcedure
						.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		this.func_230480_a_(new Button(this.field_147003_i + 267, this.field_147009_r + 178, 30, 20, new StringTextComponent(">>"), e -> {
			if (ShowFarProcedure
					.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new FairySelectorGUIGui.ButtonPressedMessage(1, x, y, z));
				FairySelectorGUIGui.handleButtonAction(entity, 1, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowFarProcedure
						.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// Select, id 2, spans x 60..115. AllowSelectProcedure is evaluated on every frame and
		// every click, so the button can appear or vanish while the screen stays open.
		this.func_230480_a_(new Button(this.field_147003_i + 60, this.field_147009_r + 178, 55, 20, new StringTextComponent("Select"), e -> {
			if (AllowSelectProcedure
					.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new FairySelectorGUIGui.ButtonPressedMessage(2, x, y, z));
				FairySelectorGUIGui.handleButtonAction(entity, 2, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (AllowSelectProcedure
						.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// Id 3 is the one button with no procedure check, so it is always drawn and every click
		// sends its message.
		this.func_230480_a_(new Button(this.field_147003_i + 6, this.field_147009_r + 142, 18, 20, new StringTextComponent(">"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new FairySelectorGUIGui.ButtonPressedMessage(3, x, y, z));
			FairySelectorGUIGui.handleButtonAction(entity, 3, x, y, z);
		}));
		// Inner pair, ids 4 and 5, gated by ShowCloseProcedure. The "<<" spans x 24..59 and the
		// ">>" spans 116..151, leaving one-pixel gaps on each side of Select at 60..115.
		this.func_230480_a_(new Button(this.field_147003_i + 24, this.field_147009_r + 178, 35, 20, new StringTextComponent("<<"), e -> {
			if (ShowCloseProcedure
					.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new FairySelectorGUIGui.ButtonPressedMessage(4, x, y, z));
				FairySelectorGUIGui.handleButtonAction(entity, 4, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowCloseProcedure
						.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		this.func_230480_a_(new Button(this.field_147003_i + 116, this.field_147009_r + 178, 35, 20, new StringTextComponent(">>"), e -> {
			if (ShowCloseProcedure
					.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new FairySelectorGUIGui.ButtonPressedMessage(5, x, y, z));
				FairySelectorGUIGui.handleButtonAction(entity, 5, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowCloseProcedure
						.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
	}
}
