/*
 * Client-only container screen that shows the Spring Fairy race for selection: a tablet
 * background, a splash image, a title image and a difficulty image, with description text on the
 * left tablet. The world, block position and player come from the container; the player feeds the
 * selection check, and the position goes out with each button message. The Select button asks
 * AllowSelectProcedure, with a one-entry map, whenever the button is drawn and again when it is
 * clicked, while the '>' button sends its press with no check. func_231158_b_ passes true to a
 * call on field_195559_v that func_231164_f_ passes false to.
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
public class SpringFairySelectorGUIGuiWindow extends ContainerScreen<SpringFairySelectorGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Refers to the same map object as SpringFairySelectorGUIGui.guistate, since only the
	 * reference is copied.
	 */
	private static final HashMap guistate = SpringFairySelectorGUIGui.guistate;

	public SpringFairySelectorGUIGuiWindow(SpringFairySelectorGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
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
		// Call order sets the layering: func_230446_a_ first, the superclass over it,
		// func_230459_a_ last on top.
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
		// Images stack in call order. The tablet spans x -119 to 32 and y -29 to 171, the 200x200
		// splash starts at -2, and the 126x63 title starts at -110 on the tablet's top edge. The
		// 93x12 difficulty image sits at y 151 near the tablet's bottom.
		this.func_238463_a_(ms, this.field_147003_i + -119, this.field_147009_r + -29, 0, 0, 151, 200, 151, 200);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/spring_fairy_splash.png"));
		this.func_238463_a_(ms, this.field_147003_i + -2, this.field_147009_r + -29, 0, 0, 200, 200, 200, 200);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/spring_fairy_text.png"));
		this.func_238463_a_(ms, this.field_147003_i + -110, this.field_147009_r + -29, 0, 0, 126, 63, 126, 63);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/difficulty_2.png"));
		this.func_238463_a_(ms, this.field_147003_i + -110, this.field_147009_r + 151, 0, 0, 93, 12, 93, 12);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// Escape (GLFW 256) is handled here and returns true, so super never receives it; other
		// keys go to super.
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
		// 'Info' at x 6, y 133 sits outside the text column. Body lines at x -110 step by 9 from y
		// 25 to 115, with row 70 left empty to split the two paragraphs.
		this.field_230712_o_.func_238421_b_(ms, "Info", 6, 133, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "The Spring Fairies have", -110, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "adapted to WARM climates", -110, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "and are thereby slowed", -110, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "and weakened in HOT,", -110, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "FROZEN and COLD climates.", -110, 61, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "The Spring Fairies", -110, 79, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "specialises themselves ", -110, 88, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "on caring for others.", -110, 97, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Which inclides feeding,", -110, 106, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "healing and more.", -110, 115, -16777216);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Reverses the true passed in func_231158_b_ so the setting ends with this screen.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Select at x 60, y 178 is the only control that needs AllowSelectProcedure's approval.
		// Its argument map holds a single "entity" entry, collected from a one-element stream into
		// a new HashMap.
		this.func_230480_a_(new Button(this.field_147003_i + 60, this.field_147009_r + 178, 55, 20, new StringTextComponent("Select"), e -> {
			// Skipping the draw does not by itself stop clicks, so the condition is checked again
			// before index 0 is sent to the server and handled locally.
			if (AllowSelectProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new SpringFairySelectorGUIGui.ButtonPressedMessage(0, x, y, z));
				SpringFairySelectorGUIGui.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				// The procedure runs on every frame the button is drawn, and the button appears
				// only when it returns true.
				if (AllowSelectProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// Index 1 goes out with no check. This screen has no '<' or Back control.
		this.func_230480_a_(new Button(this.field_147003_i + 6, this.field_147009_r + 142, 18, 20, new StringTextComponent(">"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new SpringFairySelectorGUIGui.ButtonPressedMessage(1, x, y, z));
			SpringFairySelectorGUIGui.handleButtonAction(entity, 1, x, y, z);
		}));
	}
}
