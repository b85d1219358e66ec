/*
 * Shows the Slime page of a race selection screen: a tablet with a title image and lore text, a
 * large splash image, a difficulty bar and six buttons. Each button sends its own id, 0 to 5, with
 * the saved position to the server and also runs that id locally. Five buttons are gated by
 * procedures that receive a one-entry map holding the player under "entity". ShowFarProcedure
 * gates two, ShowCloseProcedure gates two, and AllowSelectProcedure gates Select. Each procedure
 * is consulted both when its button is drawn and when it is clicked.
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
public class SlimeSelectorGUIGuiWindow extends ContainerScreen<SlimeSelectorGUIGui.GuiContainerMod> {
	/**
	 * These are captured once from the container. x, y, z and entity are passed unchanged into
	 * every button message and procedure call.
	 */
	private World world;
	private int x, y, z;
	private PlayerEntity entity;

	public SlimeSelectorGUIGuiWindow(SlimeSelectorGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	/**
	 * This holds a reference to the same map object as SlimeSelectorGUIGui.guistate, not a copy.
	 */
	private static final HashMap guistate = SlimeSelectorGUIGui.guistate;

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
		// The tablet spans -119..+32 and -29..+171 from field_147003_i and field_147009_r. Each
		// image is rebound just before its own draw, because each draw uses whichever texture was
		// bound last.
		this.func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/slime_text.png"));
		// The title image sits 7 pixels inside the tablet's left and top edges.
		this.func_238463_a_(ms, this.field_147003_i - 112, this.field_147009_r - 22, 0, 0, 136, 39, 136, 39);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/slime_splash.png"));
		// The 200 by 200 splash starts at -10, so it covers the tablet's rightmost 42 columns, up
		// to +32.
		this.func_238463_a_(ms, this.field_147003_i - 10, this.field_147009_r - 20, 0, 0, 200, 200, 200, 200);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/difficulty_2.png"));
		// The difficulty bar, 93 by 12, ends at +163, which is 8 above the tablet's bottom edge.
		this.func_238463_a_(ms, this.field_147003_i - 110, this.field_147009_r + 151, 0, 0, 93, 12, 93, 12);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// 256 is the Escape key
		if (key == 256) {
			// As on the info page, Escape closes the screen through the player and is consumed
			// here.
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
		// The lore lines sit at x -110, inside the tablet, and step by 9 in y from 25 to 97. The
		// "Info" label at 6, 133 lines up with the ">" button placed at +6, +142.
		this.field_230712_o_.func_238421_b_(ms, "The Slimes are an Ancient", -110, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Info", 6, 133, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "race with unknown origin,", -110, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "some say they were an", -110, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "experiment gone wrong", -110, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "while some believe that", -110, 61, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "they were the product of", -110, 70, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "something bigger. But ", -110, 79, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "even so you shouldn't", -110, 88, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "underestimate them.", -110, 97, -16777216);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// This reverses the func_197967_a(true) call made in the layout method.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// The outer pair, id 0 here and id 1 at +267, depends on ShowFarProcedure. The anonymous
		// subclass changes only drawing, so while the procedure returns false the button is
		// invisible but can still be clicked. The click handler repeats the check so such clicks
		// do nothing.
		this.func_230480_a_(new Button(this.field_147003_i - 119, this.field_147009_r + 178, 30, 20, new StringTextComponent("<<"), e -> {
			// A fresh map {"entity" -> entity} is built through a stream collect for each call. In
			// the render override, this means once per frame for each gated button.
			if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new SlimeSelectorGUIGui.ButtonPressedMessage(0, x, y, z));
				SlimeSelectorGUIGui.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
				// Nothing is drawn unless the procedure returns true, so visibility follows the
				// player's current state on every frame rather than being fixed at layout.
				if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
			}
		});
		this.func_230480_a_(new Button(this.field_147003_i + 267, this.field_147009_r + 178, 30, 20, new StringTextComponent(">>"), e -> {
			if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new SlimeSelectorGUIGui.ButtonPressedMessage(1, x, y, z));
				SlimeSelectorGUIGui.handleButtonAction(entity, 1, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
				if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
			}
		});
		// Select, id 2, fills the gap between the inner arrows: +24..+59, then +60..+115, then
		// +116..+151.
		this.func_230480_a_(new Button(this.field_147003_i + 60, this.field_147009_r + 178, 55, 20, new StringTextComponent("Select"), e -> {
			if (AllowSelectProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new SlimeSelectorGUIGui.ButtonPressedMessage(2, x, y, z));
				SlimeSelectorGUIGui.handleButtonAction(entity, 2, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
				if (AllowSelectProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
			}
		});
		// Id 3 is the only ungated button. It has no procedure check and no render override, so it
		// always shows and always sends.
		this.func_230480_a_(new Button(this.field_147003_i + 6, this.field_147009_r + 142, 18, 20, new StringTextComponent(">"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new SlimeSelectorGUIGui.ButtonPressedMessage(3, x, y, z));
			SlimeSelectorGUIGui.handleButtonAction(entity, 3, x, y, z);
		}));
		// Ids 4 and 5 form the inner pair, gated by ShowCloseProcedure. Both pairs share the row
		// 178 below field_147009_r, so which arrows appear depends only on the two procedures'
		// results.
		this.func_230480_a_(new Button(this.field_147003_i + 24, this.field_147009_r + 178, 35, 20, new StringTextComponent("<<"), e -> {
			if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new SlimeSelectorGUIGui.ButtonPressedMessage(4, x, y, z));
				SlimeSelectorGUIGui.handleButtonAction(entity, 4, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
				if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
			}
		});
		this.func_230480_a_(new Button(this.field_147003_i + 116, this.field_147009_r + 178, 35, 20, new StringTextComponent(">>"), e -> {
			if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new SlimeSelectorGUIGui.ButtonPressedMessage(5, x, y, z));
				SlimeSelectorGUIGui.handleButtonAction(entity, 5, x, y, z);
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
