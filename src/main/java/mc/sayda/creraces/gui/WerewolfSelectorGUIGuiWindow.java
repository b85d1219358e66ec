/*
 * Client-side screen describing the Beastmen. It paints a stone-tablet backdrop with splash, title
 * and difficulty images, writes a block of descriptive text, and adds six buttons. The world, x,
 * y, z and player are copied from the container in the constructor, and every button callback
 * reuses them. Five buttons are drawn and act only while a procedure, called with a one-entry map
 * {"entity": player}, returns true; the ">" button always acts. Each accepted press sends a
 * ButtonPressedMessage with the button index and x, y, z to the server, then runs
 * WerewolfSelectorGUIGui.handleButtonAction locally with the same arguments.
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
 * Restricted to the client distribution, so the class is absent on a dedicated server.
 */
@OnlyIn(Dist.CLIENT)
public class WerewolfSelectorGUIGuiWindow extends ContainerScreen<WerewolfSelectorGUIGui.GuiContainerMod> {
	/**
	 * The constructor fills these fields from the container; the button lambdas read them at click
	 * time.
	 */
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Holds the same HashMap instance as WerewolfSelectorGUIGui.guistate, because a static final
	 * reference assignment shares the object rather than copying it.
	 */
	private static final HashMap guistate = WerewolfSelectorGUIGui.guistate;

	/**
	 * The constructor must run before any button is created, because each callback closes over
	 * entity, x, y and z.
	 */
	public WerewolfSelectorGUIGuiWindow(WerewolfSelectorGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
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
	 * Calls func_230446_a_ first, then the superclass method, then func_230459_a_ last, so
	 * whatever the last call draws appears above the rest.
	 */
	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	/**
	 * All four images are placed at offsets from field_147003_i and field_147009_r, so they move
	 * together when those values change; for example, the tablet starts 119 units before the first
	 * and 29 before the second.
	 */
	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Resets the colour to 1,1,1,1 and enables blending before any image is drawn, then
		// disables blending at the end so later drawing is not affected.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i + -119, this.field_147009_r + -29, 0, 0, 151, 200, 151, 200);
		// Order matters where images overlap: the title image at (-114,-25), 141 by 37, falls
		// inside the tablet's 151 by 200 area starting at (-119,-29), so drawing it before the
		// tablet would put the tablet over it.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/beastmen_splash.png"));
		this.func_238463_a_(ms, this.field_147003_i + -2, this.field_147009_r + -11, 0, 0, 200, 180, 200, 180);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/beastmen_text.png"));
		this.func_238463_a_(ms, this.field_147003_i + -114, this.field_147009_r + -25, 0, 0, 141, 37, 141, 37);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/difficulty_3.png"));
		this.func_238463_a_(ms, this.field_147003_i + -110, this.field_147009_r + 151, 0, 0, 93, 12, 93, 12);
		RenderSystem.disableBlend();
	}

	/**
	 * Key code 256 is handled here: it calls func_71053_j on the client player and returns true,
	 * so the superclass never sees that key. Any other key is passed to the superclass.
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
	 * Every line uses colour value -16777216. Placement comes only from the x and y arguments, not
	 * call order: "They hunt during the" is drawn last but sits at y 70, above "night since
	 * that's" at 79. The lines are 9 apart, so inserting one means shifting those below it.
	 */
	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		this.field_230712_o_.func_238421_b_(ms, "The Beastmen are fierce", -110, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Info", 6, 133, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "hunters that stalk and", -110, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "hunt their prey, because", -110, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "of this they have to", -110, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "be extremely agile.", -110, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "night since that's", -110, 79, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "the time they are at", -110, 88, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "their peak performance.", -110, 97, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "They hunt during the", -110, 70, -16777216);
	}

	/**
	 * Sets field_195559_v back to false after the superclass call, undoing the true set in
	 * func_231158_b_.
	 */
	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	/**
	 * The superclass call comes first so that field_147003_i and field_147009_r are set before the
	 * button positions are computed from them. Each call creates a new set of six buttons.
	 */
	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// The outer "<<" is gated by ShowFarProcedure. The check runs again on click, so a button
		// that is not being drawn still does nothing if its area is clicked.
		this.func_230480_a_(new Button(this.field_147003_i + -119, this.field_147009_r + 178, 30, 20, new StringTextComponent("<<"), e -> {
			// Builds a new single-entry HashMap with the key "entity" on every call. On true, the
			// packet is sent before the local handler runs, with index 0.
			if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new WerewolfSelectorGUIGui.ButtonPressedMessage(0, x, y, z));
				WerewolfSelectorGUIGui.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			// Draws this button only when the same procedure that gates its click returns true,
			// which keeps visibility and action in step.
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// The outer ">>" at x offset 267 uses the same ShowFarProcedure condition as the outer
		// "<<", so the two appear and act together; it sends index 1.
		this.func_230480_a_(new Button(this.field_147003_i + 267, this.field_147009_r + 178, 30, 20, new StringTextComponent(">>"), e -> {
			if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new WerewolfSelectorGUIGui.ButtonPressedMessage(1, x, y, z));
				WerewolfSelectorGUIGui.handleButtonAction(entity, 1, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// Select is gated by AllowSelectProcedure alone and sends index 2. When that procedure
		// returns false, the button is neither drawn nor acted on.
		this.func_230480_a_(new Button(this.field_147003_i + 60, this.field_147009_r + 178, 55, 20, new StringTextComponent("Select"), e -> {
			if (AllowSelectProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new WerewolfSelectorGUIGui.ButtonPressedMessage(2, x, y, z));
				WerewolfSelectorGUIGui.handleButtonAction(entity, 2, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (AllowSelectProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// Index 3 has no condition: it is always drawn and always sends its message and runs the
		// local handler.
		this.func_230480_a_(new Button(this.field_147003_i + 6, this.field_147009_r + 142, 18, 20, new StringTextComponent(">"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new WerewolfSelectorGUIGui.ButtonPressedMessage(3, x, y, z));
			WerewolfSelectorGUIGui.handleButtonAction(entity, 3, x, y, z);
		}));
		// A second "<<", 35 wide at x offset 24, gated by ShowCloseProcedure instead. Its label
		// matches the outer one, so only the index (4 here, 0 there) tells the server which one
		// was pressed.
		this.func_230480_a_(new Button(this.field_147003_i + 24, this.field_147009_r + 178, 35, 20, new StringTextComponent("<<"), e -> {
			if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new WerewolfSelectorGUIGui.ButtonPressedMessage(4, x, y, z));
				WerewolfSelectorGUIGui.handleButtonAction(entity, 4, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// The inner ">>" at x offset 116 sends index 5 under the same ShowCloseProcedure check as
		// the inner "<<". Nothing in this code stops it from being shown at the same time as the
		// outer pair.
		this.func_230480_a_(new Button(this.field_147003_i + 116, this.field_147009_r + 178, 35, 20, new StringTextComponent(">>"), e -> {
			if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new WerewolfSelectorGUIGui.ButtonPressedMessage(5, x, y, z));
				WerewolfSelectorGUIGui.handleButtonAction(entity, 5, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
	}
}
