/*
 * Client-side screen that draws a five-row skill tree and sends button presses to the server. The
 * container supplies the player and a block position, which the constructor copies once.
 * func_230450_a_ paints a background, a grid of dark frames and connector lines, and then lit
 * versions and skill icons wherever a procedure asked about that player returns true.
 * func_230451_b_ writes the labels, the skill point count and the per-row levels read from the
 * player's capability. func_231158_b_ adds 25 buttons whose visibility and presses are gated by
 * the same procedures; each press sends a ButtonPressedMessage with its id and position and also
 * calls DemonSkillTreeGui.handleButtonAction locally. Nothing is cached, so every frame asks the
 * procedures again.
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
import mc.sayda.creraces.procedures.EnvySkillIconsProcedure;
import mc.sayda.creraces.procedures.ShowDown1Procedure;
import mc.sayda.creraces.procedures.ShowDown2Procedure;
import mc.sayda.creraces.procedures.ShowUp1Procedure;
import mc.sayda.creraces.procedures.ShowUp2Procedure;
import mc.sayda.creraces.procedures.SkillLevel1Show2Procedure;
import mc.sayda.creraces.procedures.SkillLevel1Show3Procedure;
import mc.sayda.creraces.procedures.SkillLevel1Show4Procedure;
import mc.sayda.creraces.procedures.SkillLevel2Show2Procedure;
import mc.sayda.creraces.procedures.SkillLevel2Show3Procedure;
import mc.sayda.creraces.procedures.SkillLevel2Show4Procedure;
import mc.sayda.creraces.procedures.SkillLevel3Show2Procedure;
import mc.sayda.creraces.procedures.SkillLevel3Show3Procedure;
import mc.sayda.creraces.procedures.SkillLevel3Show4Procedure;
import mc.sayda.creraces.procedures.SkillLevel4Show2Procedure;
import mc.sayda.creraces.procedures.SkillLevel4Show3Procedure;
import mc.sayda.creraces.procedures.SkillLevel4Show4Procedure;
import mc.sayda.creraces.procedures.SkillLevel5Show2Procedure;
import mc.sayda.creraces.procedures.SkillLevel5Show3Procedure;
import mc.sayda.creraces.procedures.SkillLevel5Show4Procedure;
import mc.sayda.creraces.procedures.SkillLevelDown1Procedure;
import mc.sayda.creraces.procedures.SkillLevelDown2Procedure;
import mc.sayda.creraces.procedures.SkillLevelProcedure;
import mc.sayda.creraces.procedures.SkillLevelUp1Procedure;
import mc.sayda.creraces.procedures.SkillLevelUp2Procedure;
import mc.sayda.creraces.procedures.WrathSkillIconsProcedure;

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
 * Client-only screen over DemonSkillTreeGui.GuiContainerMod. Its state is set once from the
 * container and never changes afterwards. What is lit, labelled or clickable is not stored here:
 * it is worked out again on each call from the procedures and from the entity's capability, so a
 * change in the player's state appears on the next frame without this screen being told.
 */
@OnlyIn(Dist.CLIENT)
public class DemonSkillTreeGuiWindow extends ContainerScreen<DemonSkillTreeGui.GuiContainerMod> {
	/**
	 * Copied from the container in the constructor, like the position and the player below.
	 */
	private World world;
	/**
	 * Block position from the container. No method here changes it, and it is passed unchanged as
	 * the last three arguments of every ButtonPressedMessage and every handleButtonAction call.
	 */
	private int x, y, z;
	/**
	 * The player every procedure check is made for, under the single map key "entity", and whose
	 * capability supplies the numbers shown in func_230451_b_.
	 */
	private PlayerEntity entity;
	/**
	 * Static and final, pointing at the very same HashMap object as DemonSkillTreeGui.guistate
	 * rather than a copy, so both names always see the same entries.
	 */
	private static final HashMap guistate = DemonSkillTreeGui.guistate;

	/**
	 * Takes everything it needs from the container, so the container's world, x, y, z and entity
	 * must already be set when this screen is built; a null entity here reaches every procedure
	 * map and every capability read later.
	 */
	public DemonSkillTreeGuiWindow(DemonSkillTreeGui.GuiContainerMod container, PlayerInventory inventory,
			ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Sets the two size fields to 176 by 166. Much of the drawing falls outside that box,
		// because all offsets are measured from field_147003_i and field_147009_r: the background
		// alone runs from -37 to +213 across and from -31 to +205 down, and the rightmost buttons
		// end at 257 + 12 = 269.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	/**
	 * Per-frame entry point with the mouse position. The three calls run in a fixed order,
	 * func_230446_a_ first, then the superclass version, then func_230459_a_ with the mouse
	 * position, so whatever a later call paints lies over what an earlier one painted.
	 */
	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	/**
	 * Paints the tree in four layers, each covering the last: the background image, the dark
	 * connector lines, the dark node frames, the lit lines and frames picked by procedures, and
	 * finally the 16 by 16 skill icons. Every draw is a texture selection followed by a
	 * func_238463_a_ call at field_147003_i and field_147009_r plus fixed offsets. Because later
	 * draws cover earlier ones, a lit item only shows if it comes after the dark item at the same
	 * spot.
	 */
	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// White with full alpha, set before any draw, so the textures appear in their own colours
		// and are not tinted by a colour left over from earlier rendering.
		RenderSystem.color4f(1, 1, 1, 1);
		// Blending is switched on with the default function for the whole method and switched off
		// again at the end, so the transparent parts of the PNG images let the layers underneath
		// show through.
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Each ResourceLocation names an image in the creraces namespace. The texture is chosen
		// before the func_238463_a_ call that follows it, and that call uses whatever texture was
		// chosen last, so the two lines in each pair must stay together and in this order.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/skill_tree.png"));
		// Arguments after ms are x, y, the source corner 0, 0, the drawn width and height, and the
		// image size. Since the drawn size equals the image size (250 by 236), the whole image is
		// drawn unscaled. At an offset of (-37, -31) it covers x from -37 to 213 and y from -31 to
		// 205 relative to the origin, behind everything else.
		this.func_238463_a_(ms, this.field_147003_i - 37, this.field_147009_r - 31, 0, 0, 250, 236, 250, 236);

		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/line_x_dark.png"));
		// Dark horizontal connectors use line_x_dark at 20 by 2. Their y values are the node rows
		// plus 12: the rows are -20, 25, 70, 115 and 160, giving -8, 37, 82, 127 and 172. For the
		// row at 70, a 26-pixel frame has its middle at 70 + 13 = 83, and the line covers 82 and
		// 83. These segments are listed in no spatial order. Any order among them gives the same
		// picture, as long as all of them come before the node frames drawn from the achievement
		// textures further down.
		this.func_238463_a_(ms, this.field_147003_i + 129, this.field_147009_r + 127, 0, 0, 20, 2, 20, 2);

		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/line_x_dark.png"));
		this.func_238463_a_(ms, this.field_147003_i + 149, this.field_147009_r + 127, 0, 0, 20, 2, 20, 2);

		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/line_x_dark.png"));
		this.func_238463_a_(ms, this.field_147003_i + 104, this.field_147009_r + 127, 0, 0, 20, 2, 20, 2);

		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/line_x_dark.png"));
		this.func_238463_a_(ms, this.field_147003_i + 84, this.field_147009_r + 127, 0, 0, 20, 2, 20, 2);

		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/line_x_dark.png"));
		// Along one row the segments start at 4, 24 and 44, then 63 or 64, 83 or 84 and 103 or
		// 104, then 129 and 149. They chain 20-pixel pieces from the left column of frames (x -20,
		// right edge 6) across to the right column at x 168.
		this.func_238463_a_(ms, this.field_147003_i + 4, this.field_147009_r + 172, 0, 0, 20, 2, 20, 2);

		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/line_x_dark.png"));
		this.func_238463_a_(ms, this.field_147003_i + 149, this.field_147009_r + 172, 0, 0, 20, 2, 20, 2);

		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/line_x_dark.png"));
		this.func_238463_a_(ms, this.field_147003_i + 103, this.field_147009_r + 37, 0, 0, 20, 2, 20, 2);

		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/line_x_dark.png"));
		this.func_238463_a_(ms, this.field_147003_i + 44, this.field_147009_r + 82, 0, 0, 20, 2, 20, 2);

		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/line_x_dark.png"));
		this.func_238463_a_(ms, this.field_147003_i + 129, this.field_147009_r + 37, 0, 0, 20, 2, 20, 2);

		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/line_y_dark.png"));
		// Dark vertical connectors use line_y_dark at 2 by 20, always at x -8, which is the left
		// frame column -20 plus 12, centred on those frames. Nine of them, starting at y -3, 17,
		// 37, 57, 77, 97, 117, 137 and 157, form one unbroken strip from -3 to 177 joining all
		// five left-column frames.
		this.func_238463_a_(ms, this.field_147003_i - 8, this.field_147009_r + 157, 0, 0, 2, 20, 2, 20);

		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/line_x_dark.png"));
		this.func_238463_a_(ms, this.field_147003_i + 63, this.field_147009_r + 37, 0, 0, 20, 2, 20, 2);

		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/line_x_dark.png"));
		this.func_238463_a_(ms, this.field_147003_i + 149, this.field_147009_r + 37, 0, 0, 20, 2, 20, 2);

		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/line_x_dark.png"));
		this.func_238463_a_(ms, this.field_147003_i + 4, this.field_147009_r + 82, 0, 0, 20, 2, 20, 2);

		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/line_x_dark.png"));
		this.func_238463_a_(ms, this.field_147003_i + 24, this.field_147009_r + 82, 0, 0, 20, 2, 20, 2);

		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/line_x_dark.png"));
		this.func_238463_a_(ms, this.field_147003_i + 83, this.field_147009_r + 37, 0, 0, 20, 2, 20, 2);

		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/line_x_dark.png"));
		this.func_238463_a_(ms, this.field_147003_i + 4, this.field_147009_r + 37, 0, 0, 20, 2, 20, 2);

		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/line_x_dark.png"));
		// Top row (frames at y -20), so the connector sits at -20 + 12 = -8.
		this.func_238463_a_(ms, this.field_147003_i + 4, this.field_147009_r - 8, 0, 0, 20, 2, 20, 2);

		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/line_x_dark.png"));
		this.func_238463_a_(ms, this.field_147003_i + 63, this.field_147009_r - 8, 0, 0, 20, 2, 20, 2);

		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/line_x_dark.png"));
		this.func_238463_a_(ms, this.field_147003_i + 104, this.field_147009_r + 172, 0, 0, 20, 2, 20, 2);

		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/line_y_dark.png"));
		this.func_238463_a_(ms, this.field_147003_i - 8, this.field_147009_r + 117, 0, 0, 2, 20, 2, 20);

		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/line_y_dark.png"));
		this.func_238463_a_(ms, this.field_147003_i - 8, this.field_147009_r + 17, 0, 0, 2, 20, 2, 20);

		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/line_x_dark.png"));
		this.func_238463_a_(ms, this.field_147003_i + 4, this.field_147009_r + 127, 0, 0, 20, 2, 20, 2);

		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/line_y_dark.png"));
		this.func_238463_a_(ms, this.field_147003_i - 8, this.field_147009_r - 3, 0, 0, 2, 20, 2, 20);

		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/line_x_dark.png"));
		this.func_238463_a_(ms, this.field_147003_i + 64, this.field_147009_r + 127, 0, 0, 20, 2, 20, 2);

		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/line_y_dark.png"));
		this.func_238463_a_(ms, this.field_147003_i - 8, this.field_147009_r + 137, 0, 0, 2, 20, 2, 20);

		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/line_y_dark.png"));
		this.func_238463_a_(ms, this.field_147003_i - 8, this.field_147009_r + 37, 0, 0, 2, 20, 2, 20);

		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/line_y_dark.png"));
		this.func_238463_a_(ms, this.field_147003_i - 8, this.field_147009_r + 77, 0, 0, 2, 20, 2, 20);

		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/line_x_dark.png"));
		this.func_238463_a_(ms, this.field_147003_i + 24, this.field_147009_r + 127, 0, 0, 20, 2, 20, 2);

		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/line_x_dark.png"));
		this.func_238463_a_(ms, this.field_147003_i + 149, this.field_147009_r - 8, 0, 0, 20, 2, 20, 2);

		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/line_x_dark.png"));
		this.func_238463_a_(ms, this.field_147003_i + 64, this.field_147009_r + 172, 0, 0, 20, 2, 20, 2);

		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/line_x_dark.png"));
		this.func_238463_a_(ms, this.field_147003_i + 24, this.field_147009_r - 8, 0, 0, 20, 2, 20, 2);

		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/line_x_dark.png"));
		this.func_238463_a_(ms, this.field_147003_i + 83, this.field_147009_r - 8, 0, 0, 20, 2, 20, 2);

		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/line_y_dark.png"));
		this.func_238463_a_(ms, this.field_147003_i - 8, this.field_147009_r + 57, 0, 0, 2, 20, 2, 20);

		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/line_x_dark.png"));
		this.func_238463_a_(ms, this.field_147003_i + 24, this.field_147009_r + 172, 0, 0, 20, 2, 20, 2);

		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/line_x_dark.png"));
		this.func_238463_a_(ms, this.field_147003_i + 129, this.field_147009_r + 172, 0, 0, 20, 2, 20, 2);

		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/line_x_dark.png"));
		this.func_238463_a_(ms, this.field_147003_i + 84, this.field_147009_r + 172, 0, 0, 20, 2, 20, 2);

		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/line_y_dark.png"));
		this.func_238463_a_(ms, this.field_147003_i - 8, this.field_147009_r + 97, 0, 0, 2, 20, 2, 20);

		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/line_x_dark.png"));
		this.func_238463_a_(ms, this.field_147003_i + 44, this.field_147009_r + 172, 0, 0, 20, 2, 20, 2);

		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/line_x_dark.png"));
		this.func_238463_a_(ms, this.field_147003_i + 103, this.field_147009_r - 8, 0, 0, 20, 2, 20, 2);

		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/line_x_dark.png"));
		this.func_238463_a_(ms, this.field_147003_i + 129, this.field_147009_r - 8, 0, 0, 20, 2, 20, 2);

		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/line_x_dark.png"));
		this.func_238463_a_(ms, this.field_147003_i + 24, this.field_147009_r + 37, 0, 0, 20, 2, 20, 2);

		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/line_x_dark.png"));
		this.func_238463_a_(ms, this.field_147003_i + 44, this.field_147009_r + 127, 0, 0, 20, 2, 20, 2);

		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/line_x_dark.png"));
		this.func_238463_a_(ms, this.field_147003_i + 84, this.field_147009_r + 82, 0, 0, 20, 2, 20, 2);

		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/line_x_dark.png"));
		this.func_238463_a_(ms, this.field_147003_i + 64, this.field_147009_r + 82, 0, 0, 20, 2, 20, 2);

		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/line_x_dark.png"));
		this.func_238463_a_(ms, this.field_147003_i + 104, this.field_147009_r + 82, 0, 0, 20, 2, 20, 2);

		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/line_x_dark.png"));
		this.func_238463_a_(ms, this.field_147003_i + 129, this.field_147009_r + 82, 0, 0, 20, 2, 20, 2);

		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/line_x_dark.png"));
		this.func_238463_a_(ms, this.field_147003_i + 149, this.field_147009_r + 82, 0, 0, 20, 2, 20, 2);

		// Dark node frames, all drawn 26 by 26. There are five rows at y -20, 25, 70, 115 and 160,
		// 45 apart, and four columns at x -20, 42, 105 and 168; the column at 168 uses
		// achievement_big_dark and the others achievement_small_dark. They come after every dark
		// line so that each frame covers the line ends that reach into it.
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/achievement_small_dark.png"));
		this.func_238463_a_(ms, this.field_147003_i - 20, this.field_147009_r - 20, 0, 0, 26, 26, 26, 26);

		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/achievement_small_dark.png"));
		this.func_238463_a_(ms, this.field_147003_i + 105, this.field_147009_r + 25, 0, 0, 26, 26, 26, 26);

		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/achievement_big_dark.png"));
		this.func_238463_a_(ms, this.field_147003_i + 168, this.field_147009_r - 20, 0, 0, 26, 26, 26, 26);

		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/achievement_big_dark.png"));
		this.func_238463_a_(ms, this.field_147003_i + 168, this.field_147009_r + 25, 0, 0, 26, 26, 26, 26);

		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/achievement_small_dark.png"));
		this.func_238463_a_(ms, this.field_147003_i - 20, this.field_147009_r + 25, 0, 0, 26, 26, 26, 26);

		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/achievement_big_dark.png"));
		this.func_238463_a_(ms, this.field_147003_i + 168, this.field_147009_r + 70, 0, 0, 26, 26, 26, 26);

		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/achievement_small_dark.png"));
		this.func_238463_a_(ms, this.field_147003_i + 42, this.field_147009_r - 20, 0, 0, 26, 26, 26, 26);

		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/achievement_small_dark.png"));
		this.func_238463_a_(ms, this.field_147003_i + 105, this.field_147009_r + 70, 0, 0, 26, 26, 26, 26);

		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/achievement_small_dark.png"));
		this.func_238463_a_(ms, this.field_147003_i + 42, this.field_147009_r + 70, 0, 0, 26, 26, 26, 26);

		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/achievement_big_dark.png"));
		this.func_238463_a_(ms, this.field_147003_i + 168, this.field_147009_r + 115, 0, 0, 26, 26, 26, 26);

		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/achievement_small_dark.png"));
		this.func_238463_a_(ms, this.field_147003_i + 105, this.field_147009_r + 115, 0, 0, 26, 26, 26, 26);

		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/achievement_small_dark.png"));
		this.func_238463_a_(ms, this.field_147003_i + 105, this.field_147009_r - 20, 0, 0, 26, 26, 26, 26);

		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/achievement_small_dark.png"));
		this.func_238463_a_(ms, this.field_147003_i - 20, this.field_147009_r + 70, 0, 0, 26, 26, 26, 26);

		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/achievement_small_dark.png"));
		this.func_238463_a_(ms, this.field_147003_i + 42, this.field_147009_r + 115, 0, 0, 26, 26, 26, 26);

		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/achievement_small_dark.png"));
		this.func_238463_a_(ms, this.field_147003_i - 20, this.field_147009_r + 115, 0, 0, 26, 26, 26, 26);

		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/achievement_small_dark.png"));
		this.func_238463_a_(ms, this.field_147003_i + 42, this.field_147009_r + 25, 0, 0, 26, 26, 26, 26);

		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/achievement_small_dark.png"));
		this.func_238463_a_(ms, this.field_147003_i - 20, this.field_147009_r + 160, 0, 0, 26, 26, 26, 26);

		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/achievement_small_dark.png"));
		this.func_238463_a_(ms, this.field_147003_i + 42, this.field_147009_r + 160, 0, 0, 26, 26, 26, 26);

		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/achievement_small_dark.png"));
		this.func_238463_a_(ms, this.field_147003_i + 105, this.field_147009_r + 160, 0, 0, 26, 26, 26, 26);

		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/achievement_big_dark.png"));
		this.func_238463_a_(ms, this.field_147003_i + 168, this.field_147009_r + 160, 0, 0, 26, 26, 26, 26);

		// From here on, each lit item is drawn only if its procedure returns true. The argument is
		// a new HashMap built from a one-element stream: HashMap::new creates it, the accumulator
		// puts the single "entity" entry, and Map::putAll would only merge partial maps in a
		// parallel stream, which this sequential one is not. Every if builds its own map and calls
		// its procedure again, so one procedure can run many times in a single frame, and the
		// picture is consistent only if it returns the same answer each time within that frame.
		if (SkillLevelDown1Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/line_y.png"));
			// Lit vertical segments on the left strip use line_y.png at the same x, -8, but start
			// at different y values than the dark ones. SkillLevelDown1 draws 94 and 114, covering
			// 94 to 134, which bridges the frame at row 70 (bottom edge 96) and the frame at row
			// 115.
			this.func_238463_a_(ms, this.field_147003_i - 8, this.field_147009_r + 94, 0, 0, 2, 20, 2, 20);
		}
		// Lights the left frame of the middle row at (-20, 70). The same procedure gates the
		// "Ignition" label and the Q1, Q2 and "0" buttons on that row, so all of them appear
		// together.
		if (SkillLevelProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/achievement_small.png"));
			this.func_238463_a_(ms, this.field_147003_i - 20, this.field_147009_r + 70, 0, 0, 26, 26, 26, 26);
		}
		// SkillLevelUp1 is asked twice, once per segment. Together the segments at 52 and 32 cover
		// 32 to 72, linking the frame at row 25 (bottom edge 51) to the one at row 70.
		if (SkillLevelUp1Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/line_y.png"));
			this.func_238463_a_(ms, this.field_147003_i - 8, this.field_147009_r + 52, 0, 0, 2, 20, 2, 20);
		}
		if (SkillLevelUp1Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/line_y.png"));
			this.func_238463_a_(ms, this.field_147003_i - 8, this.field_147009_r + 32, 0, 0, 2, 20, 2, 20);
		}
		if (SkillLevelDown1Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/line_y.png"));
			this.func_238463_a_(ms, this.field_147003_i - 8, this.field_147009_r + 114, 0, 0, 2, 20, 2, 20);
		}
		// SkillLevelUp2 lights the top stretch of the strip with segments at 12 and -8, covering
		// -8 to 32 between the frames at rows -20 and 25, and below it lights the top-left frame
		// itself.
		if (SkillLevelUp2Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/line_y.png"));
			this.func_238463_a_(ms, this.field_147003_i - 8, this.field_147009_r + 12, 0, 0, 2, 20, 2, 20);
		}
		if (SkillLevelUp2Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/line_y.png"));
			this.func_238463_a_(ms, this.field_147003_i - 8, this.field_147009_r - 8, 0, 0, 2, 20, 2, 20);
		}
		// Top-left frame at (-20, -20), drawn with the lit small frame over the dark one placed
		// there earlier.
		if (SkillLevelUp2Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/achievement_small.png"));
			this.func_238463_a_(ms, this.field_147003_i - 20, this.field_147009_r - 20, 0, 0, 26, 26, 26, 26);
		}
		// SkillLevelDown2 lights segments at 134 and 154, covering 134 to 174 down to the bottom
		// frame, then that frame at (-20, 160).
		if (SkillLevelDown2Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/line_y.png"));
			this.func_238463_a_(ms, this.field_147003_i - 8, this.field_147009_r + 134, 0, 0, 2, 20, 2, 20);
		}
		if (SkillLevelDown2Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/line_y.png"));
			this.func_238463_a_(ms, this.field_147003_i - 8, this.field_147009_r + 154, 0, 0, 2, 20, 2, 20);
		}
		if (SkillLevelDown2Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/achievement_small.png"));
			this.func_238463_a_(ms, this.field_147003_i - 20, this.field_147009_r + 160, 0, 0, 26, 26, 26, 26);
		}
		// Lit big frame on the right of the middle row. In the calls shown, the digit after
		// SkillLevel picks the row (1 for y -20 down to 5 for y 160) and the digit after Show
		// picks the column: 2 for the column at 42, 3 for 105 and 4 for the big frame at 168.
		if (SkillLevel3Show4Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/achievement_big.png"));
			this.func_238463_a_(ms, this.field_147003_i + 168, this.field_147009_r + 70, 0, 0, 26, 26, 26, 26);
		}
		if (SkillLevel1Show4Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/achievement_big.png"));
			this.func_238463_a_(ms, this.field_147003_i + 168, this.field_147009_r - 20, 0, 0, 26, 26, 26, 26);
		}
		if (SkillLevel5Show4Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/achievement_big.png"));
			this.func_238463_a_(ms, this.field_147003_i + 168, this.field_147009_r + 160, 0, 0, 26, 26, 26, 26);
		}
		// Middle row, first stretch: three lit segments at x 4, 23 and 43, y 82, reaching from the
		// left frame to the frame at 42, which SkillLevel3Show2 also lights a few blocks below.
		if (SkillLevel3Show2Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/line_x.png"));
			this.func_238463_a_(ms, this.field_147003_i + 4, this.field_147009_r + 82, 0, 0, 20, 2, 20, 2);
		}
		if (SkillLevel3Show2Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/line_x.png"));
			this.func_238463_a_(ms, this.field_147003_i + 23, this.field_147009_r + 82, 0, 0, 20, 2, 20, 2);
		}
		if (SkillLevel3Show2Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/line_x.png"));
			this.func_238463_a_(ms, this.field_147003_i + 43, this.field_147009_r + 82, 0, 0, 20, 2, 20, 2);
		}
		// Middle row, second stretch: segments at 63, 83 and 103 up to the frame at 105, all under
		// SkillLevel3Show3.
		if (SkillLevel3Show3Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/line_x.png"));
			this.func_238463_a_(ms, this.field_147003_i + 63, this.field_147009_r + 82, 0, 0, 20, 2, 20, 2);
		}
		if (SkillLevel3Show3Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/line_x.png"));
			this.func_238463_a_(ms, this.field_147003_i + 83, this.field_147009_r + 82, 0, 0, 20, 2, 20, 2);
		}
		if (SkillLevel3Show3Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/line_x.png"));
			this.func_238463_a_(ms, this.field_147003_i + 103, this.field_147009_r + 82, 0, 0, 20, 2, 20, 2);
		}
		// Middle row, last stretch: two segments at 129 and 149 leading to the big frame at 168,
		// under SkillLevel3Show4, the same check that lit that frame above.
		if (SkillLevel3Show4Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/line_x.png"));
			this.func_238463_a_(ms, this.field_147003_i + 129, this.field_147009_r + 82, 0, 0, 20, 2, 20, 2);
		}
		if (SkillLevel3Show4Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/line_x.png"));
			this.func_238463_a_(ms, this.field_147003_i + 149, this.field_147009_r + 82, 0, 0, 20, 2, 20, 2);
		}
		// The lit frames for columns 42 and 105 in the middle row come after their lines, so their
		// edges cover the line ends that touch them.
		if (SkillLevel3Show2Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/achievement_small.png"));
			this.func_238463_a_(ms, this.field_147003_i + 42, this.field_147009_r + 70, 0, 0, 26, 26, 26, 26);
		}
		if (SkillLevel3Show3Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/achievement_small.png"));
			this.func_238463_a_(ms, this.field_147003_i + 105, this.field_147009_r + 70, 0, 0, 26, 26, 26, 26);
		}
		// Top row, y -8 for lines and -20 for frames, following the same three-stretch pattern
		// with SkillLevel1Show2, Show3 and Show4.
		if (SkillLevel1Show2Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/line_x.png"));
			this.func_238463_a_(ms, this.field_147003_i + 4, this.field_147009_r - 8, 0, 0, 20, 2, 20, 2);
		}
		if (SkillLevel1Show2Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/line_x.png"));
			this.func_238463_a_(ms, this.field_147003_i + 23, this.field_147009_r - 8, 0, 0, 20, 2, 20, 2);
		}
		if (SkillLevel1Show2Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/line_x.png"));
			this.func_238463_a_(ms, this.field_147003_i + 43, this.field_147009_r - 8, 0, 0, 20, 2, 20, 2);
		}
		if (SkillLevel1Show3Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/line_x.png"));
			this.func_238463_a_(ms, this.field_147003_i + 63, this.field_147009_r - 8, 0, 0, 20, 2, 20, 2);
		}
		if (SkillLevel1Show3Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/line_x.png"));
			this.func_238463_a_(ms, this.field_147003_i + 83, this.field_147009_r - 8, 0, 0, 20, 2, 20, 2);
		}
		if (SkillLevel1Show3Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/line_x.png"));
			this.func_238463_a_(ms, this.field_147003_i + 103, this.field_147009_r - 8, 0, 0, 20, 2, 20, 2);
		}
		// The Show4 segments are drawn at 149 and then 129 here. Their order does not matter
		// because the two segments do not overlap.
		if (SkillLevel1Show4Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/line_x.png"));
			this.func_238463_a_(ms, this.field_147003_i + 149, this.field_147009_r - 8, 0, 0, 20, 2, 20, 2);
		}
		if (SkillLevel1Show4Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/line_x.png"));
			this.func_238463_a_(ms, this.field_147003_i + 129, this.field_147009_r - 8, 0, 0, 20, 2, 20, 2);
		}
		if (SkillLevel1Show2Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/achievement_small.png"));
			this.func_238463_a_(ms, this.field_147003_i + 42, this.field_147009_r - 20, 0, 0, 26, 26, 26, 26);
		}
		if (SkillLevel1Show3Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/achievement_small.png"));
			this.func_238463_a_(ms, this.field_147003_i + 105, this.field_147009_r - 20, 0, 0, 26, 26, 26, 26);
		}
		// Lit big frame of the second row at (168, 25). Its lines at 617 and 629 are drawn later
		// in the method, under the same check.
		if (SkillLevel2Show4Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/achievement_big.png"));
			this.func_238463_a_(ms, this.field_147003_i + 168, this.field_147009_r + 25, 0, 0, 26, 26, 26, 26);
		}
		// Second frame of the left strip at (-20, 25), under SkillLevelUp1, which also lit the
		// strip segments at 52 and 32.
		if (SkillLevelUp1Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/achievement_small.png"));
			this.func_238463_a_(ms, this.field_147003_i - 20, this.field_147009_r + 25, 0, 0, 26, 26, 26, 26);
		}
		// Second row, y 37 for lines and 25 for frames, with SkillLevel2Show2, Show3 and Show4
		// lighting the three stretches.
		if (SkillLevel2Show2Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/line_x.png"));
			this.func_238463_a_(ms, this.field_147003_i + 4, this.field_147009_r + 37, 0, 0, 20, 2, 20, 2);
		}
		if (SkillLevel2Show2Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/line_x.png"));
			this.func_238463_a_(ms, this.field_147003_i + 23, this.field_147009_r + 37, 0, 0, 20, 2, 20, 2);
		}
		if (SkillLevel2Show2Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/line_x.png"));
			this.func_238463_a_(ms, this.field_147003_i + 43, this.field_147009_r + 37, 0, 0, 20, 2, 20, 2);
		}
		if (SkillLevel2Show3Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/line_x.png"));
			this.func_238463_a_(ms, this.field_147003_i + 64, this.field_147009_r + 37, 0, 0, 20, 2, 20, 2);
		}
		if (SkillLevel2Show2Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/achievement_small.png"));
			this.func_238463_a_(ms, this.field_147003_i + 42, this.field_147009_r + 25, 0, 0, 26, 26, 26, 26);
		}
		if (SkillLevel2Show3Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/line_x.png"));
			this.func_238463_a_(ms, this.field_147003_i + 84, this.field_147009_r + 37, 0, 0, 20, 2, 20, 2);
		}
		if (SkillLevel2Show3Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/line_x.png"));
			this.func_238463_a_(ms, this.field_147003_i + 104, this.field_147009_r + 37, 0, 0, 20, 2, 20, 2);
		}
		if (SkillLevel2Show4Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/line_x.png"));
			this.func_238463_a_(ms, this.field_147003_i + 149, this.field_147009_r + 37, 0, 0, 20, 2, 20, 2);
		}
		if (SkillLevel2Show3Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/achievement_small.png"));
			this.func_238463_a_(ms, this.field_147003_i + 105, this.field_147009_r + 25, 0, 0, 26, 26, 26, 26);
		}
		if (SkillLevel2Show4Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/line_x.png"));
			this.func_238463_a_(ms, this.field_147003_i + 129, this.field_147009_r + 37, 0, 0, 20, 2, 20, 2);
		}
		// Fourth frame of the left strip at (-20, 115), under SkillLevelDown1, which lit the strip
		// segments at 94 and 114.
		if (SkillLevelDown1Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/achievement_small.png"));
			this.func_238463_a_(ms, this.field_147003_i - 20, this.field_147009_r + 115, 0, 0, 26, 26, 26, 26);
		}
		// Fourth row, y 127 for lines and 115 for frames, with SkillLevel4Show2, Show3 and Show4.
		if (SkillLevel4Show2Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/line_x.png"));
			this.func_238463_a_(ms, this.field_147003_i + 4, this.field_147009_r + 127, 0, 0, 20, 2, 20, 2);
		}
		if (SkillLevel4Show2Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/line_x.png"));
			this.func_238463_a_(ms, this.field_147003_i + 23, this.field_147009_r + 127, 0, 0, 20, 2, 20, 2);
		}
		if (SkillLevel4Show2Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/line_x.png"));
			this.func_238463_a_(ms, this.field_147003_i + 43, this.field_147009_r + 127, 0, 0, 20, 2, 20, 2);
		}
		if (SkillLevel4Show3Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/line_x.png"));
			this.func_238463_a_(ms, this.field_147003_i + 63, this.field_147009_r + 127, 0, 0, 20, 2, 20, 2);
		}
		if (SkillLevel4Show3Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/line_x.png"));
			this.func_238463_a_(ms, this.field_147003_i + 83, this.field_147009_r + 127, 0, 0, 20, 2, 20, 2);
		}
		if (SkillLevel4Show3Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/line_x.png"));
			this.func_238463_a_(ms, this.field_147003_i + 103, this.field_147009_r + 127, 0, 0, 20, 2, 20, 2);
		}
		if (SkillLevel4Show4Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/line_x.png"));
			this.func_238463_a_(ms, this.field_147003_i + 129, this.field_147009_r + 127, 0, 0, 20, 2, 20, 2);
		}
		if (SkillLevel4Show4Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/line_x.png"));
			this.func_238463_a_(ms, this.field_147003_i + 149, this.field_147009_r + 127, 0, 0, 20, 2, 20, 2);
		}
		// Lit big frame of the fourth row at (168, 115), drawn after both of its lines.
		if (SkillLevel4Show4Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/achievement_big.png"));
			this.func_238463_a_(ms, this.field_147003_i + 168, this.field_147009_r + 115, 0, 0, 26, 26, 26, 26);
		}
		if (SkillLevel4Show3Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/achievement_small.png"));
			this.func_238463_a_(ms, this.field_147003_i + 105, this.field_147009_r + 115, 0, 0, 26, 26, 26, 26);
		}
		if (SkillLevel4Show2Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/achievement_small.png"));
			this.func_238463_a_(ms, this.field_147003_i + 42, this.field_147009_r + 115, 0, 0, 26, 26, 26, 26);
		}
		// Bottom row, y 172 for lines and 160 for frames, with SkillLevel5Show2, Show3 and Show4.
		// The big frame for this row was already lit near the top of this section.
		if (SkillLevel5Show2Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/line_x.png"));
			this.func_238463_a_(ms, this.field_147003_i + 4, this.field_147009_r + 172, 0, 0, 20, 2, 20, 2);
		}
		if (SkillLevel5Show2Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/line_x.png"));
			this.func_238463_a_(ms, this.field_147003_i + 23, this.field_147009_r + 172, 0, 0, 20, 2, 20, 2);
		}
		if (SkillLevel5Show2Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/line_x.png"));
			this.func_238463_a_(ms, this.field_147003_i + 43, this.field_147009_r + 172, 0, 0, 20, 2, 20, 2);
		}
		if (SkillLevel5Show3Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/line_x.png"));
			this.func_238463_a_(ms, this.field_147003_i + 63, this.field_147009_r + 172, 0, 0, 20, 2, 20, 2);
		}
		if (SkillLevel5Show3Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/line_x.png"));
			this.func_238463_a_(ms, this.field_147003_i + 83, this.field_147009_r + 172, 0, 0, 20, 2, 20, 2);
		}
		if (SkillLevel5Show3Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/line_x.png"));
			this.func_238463_a_(ms, this.field_147003_i + 103, this.field_147009_r + 172, 0, 0, 20, 2, 20, 2);
		}
		if (SkillLevel5Show4Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/line_x.png"));
			this.func_238463_a_(ms, this.field_147003_i + 149, this.field_147009_r + 172, 0, 0, 20, 2, 20, 2);
		}
		if (SkillLevel5Show4Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/line_x.png"));
			this.func_238463_a_(ms, this.field_147003_i + 129, this.field_147009_r + 172, 0, 0, 20, 2, 20, 2);
		}
		if (SkillLevel5Show2Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/achievement_small.png"));
			this.func_238463_a_(ms, this.field_147003_i + 42, this.field_147009_r + 160, 0, 0, 26, 26, 26, 26);
		}
		if (SkillLevel5Show3Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/achievement_small.png"));
			this.func_238463_a_(ms, this.field_147003_i + 105, this.field_147009_r + 160, 0, 0, 26, 26, 26, 26);
		}
		// Skill icons are 16 by 16 and sit 5 pixels inside each frame, because (26 - 16) / 2 = 5:
		// the frame at (-20, 70) gets its icon at (-15, 75). Columns -15, 47, 110 and 173 match
		// the frames at -20, 42, 105 and 168. Icons depend only on WrathSkillIconsProcedure or
		// EnvySkillIconsProcedure, not on whether a frame is lit, so they also appear over dark
		// frames. Coming last, they lie over every frame and line.
		if (WrathSkillIconsProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/ignition_1.png"));
			this.func_238463_a_(ms, this.field_147003_i - 15, this.field_147009_r + 75, 0, 0, 16, 16, 16, 16);
		}
		if (WrathSkillIconsProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/ignition_2.png"));
			this.func_238463_a_(ms, this.field_147003_i + 47, this.field_147009_r + 75, 0, 0, 16, 16, 16, 16);
		}
		if (WrathSkillIconsProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/ignition_3.png"));
			this.func_238463_a_(ms, this.field_147003_i + 110, this.field_147009_r + 75, 0, 0, 16, 16, 16, 16);
		}
		if (WrathSkillIconsProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/ignition_4.png"));
			this.func_238463_a_(ms, this.field_147003_i + 173, this.field_147009_r + 75, 0, 0, 16, 16, 16, 16);
		}
		// Second row of icons at y 30, inside the frames at row 25, under the same Wrath check.
		if (WrathSkillIconsProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/incinerate_1.png"));
			this.func_238463_a_(ms, this.field_147003_i - 15, this.field_147009_r + 30, 0, 0, 16, 16, 16, 16);
		}
		if (WrathSkillIconsProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/incinerate_2.png"));
			this.func_238463_a_(ms, this.field_147003_i + 47, this.field_147009_r + 30, 0, 0, 16, 16, 16, 16);
		}
		if (WrathSkillIconsProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/incinerate_3.png"));
			this.func_238463_a_(ms, this.field_147003_i + 110, this.field_147009_r + 30, 0, 0, 16, 16, 16, 16);
		}
		if (WrathSkillIconsProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/incinerate_4.png"));
			this.func_238463_a_(ms, this.field_147003_i + 173, this.field_147009_r + 30, 0, 0, 16, 16, 16, 16);
		}
		// Fourth row of icons at y 120, inside the frames at row 115.
		if (WrathSkillIconsProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/lifesteal_1.png"));
			this.func_238463_a_(ms, this.field_147003_i - 15, this.field_147009_r + 120, 0, 0, 16, 16, 16, 16);
		}
		if (WrathSkillIconsProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/lifesteal_2.png"));
			this.func_238463_a_(ms, this.field_147003_i + 47, this.field_147009_r + 120, 0, 0, 16, 16, 16, 16);
		}
		if (WrathSkillIconsProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/lifesteal_3.png"));
			this.func_238463_a_(ms, this.field_147003_i + 110, this.field_147009_r + 120, 0, 0, 16, 16, 16, 16);
		}
		if (WrathSkillIconsProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/lifesteal_4.png"));
			this.func_238463_a_(ms, this.field_147003_i + 173, this.field_147009_r + 120, 0, 0, 16, 16, 16, 16);
		}
		// Top row of icons at y -15, inside the frames at row -20. Under Wrath the bottom row gets
		// no icons.
		if (WrathSkillIconsProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/rage_1.png"));
			this.func_238463_a_(ms, this.field_147003_i - 15, this.field_147009_r - 15, 0, 0, 16, 16, 16, 16);
		}
		if (WrathSkillIconsProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/rage_2.png"));
			this.func_238463_a_(ms, this.field_147003_i + 47, this.field_147009_r - 15, 0, 0, 16, 16, 16, 16);
		}
		if (WrathSkillIconsProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/rage_3.png"));
			this.func_238463_a_(ms, this.field_147003_i + 110, this.field_147009_r - 15, 0, 0, 16, 16, 16, 16);
		}
		if (WrathSkillIconsProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/rage_4.png"));
			this.func_238463_a_(ms, this.field_147003_i + 173, this.field_147009_r - 15, 0, 0, 16, 16, 16, 16);
		}
		// The Envy set repeats the lifesteal images at exactly the same fourth-row spots as the
		// Wrath set and adds a bottom row at y 165. If both checks are true the lifesteal icons
		// are simply painted twice in one place; if neither is, only frames and lines show.
		if (EnvySkillIconsProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/lifesteal_1.png"));
			this.func_238463_a_(ms, this.field_147003_i - 15, this.field_147009_r + 120, 0, 0, 16, 16, 16, 16);
		}
		if (EnvySkillIconsProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/lifesteal_2.png"));
			this.func_238463_a_(ms, this.field_147003_i + 47, this.field_147009_r + 120, 0, 0, 16, 16, 16, 16);
		}
		if (EnvySkillIconsProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/lifesteal_3.png"));
			this.func_238463_a_(ms, this.field_147003_i + 110, this.field_147009_r + 120, 0, 0, 16, 16, 16, 16);
		}
		if (EnvySkillIconsProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/lifesteal_4.png"));
			this.func_238463_a_(ms, this.field_147003_i + 173, this.field_147009_r + 120, 0, 0, 16, 16, 16, 16);
		}
		if (EnvySkillIconsProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/haunted_1.png"));
			this.func_238463_a_(ms, this.field_147003_i - 15, this.field_147009_r + 165, 0, 0, 16, 16, 16, 16);
		}
		if (EnvySkillIconsProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/haunted_2.png"));
			this.func_238463_a_(ms, this.field_147003_i + 47, this.field_147009_r + 165, 0, 0, 16, 16, 16, 16);
		}
		if (EnvySkillIconsProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/haunted_3.png"));
			this.func_238463_a_(ms, this.field_147003_i + 110, this.field_147009_r + 165, 0, 0, 16, 16, 16, 16);
		}
		if (EnvySkillIconsProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/haunted_4.png"));
			this.func_238463_a_(ms, this.field_147003_i + 173, this.field_147009_r + 165, 0, 0, 16, 16, 16, 16);
		}
		// Ends the blended section opened at the top, so drawing after this method is not blended
		// because of it.
		RenderSystem.disableBlend();
	}

	/**
	 * Key handler. It returns true when it deals with the key itself and otherwise defers to the
	 * superclass.
	 */
	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// Escape closes the screen
		if (key == 256) {
			// Returning true right after this call means the superclass never receives key code
			// 256.
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		// Every other key, with its scan code and modifiers, gets the superclass behaviour
		// unchanged.
		return super.func_231046_a_(key, scanCode, modifiers);
	}

	/**
	 * Adds nothing to the superclass per-tick behaviour and only delegates to it.
	 */
	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
	}

	/**
	 * These text positions carry no field_147003_i or field_147009_r term, unlike func_230450_a_.
	 * They use the same origin: the Skill3Level text at (-80,
	 * 95) lands just under the Rankup button at (-83, 73), which is 20 tall.
	 */
	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// Footer text drawn on every call with no condition, in the colour -12829636. The skill
		// labels below use -1, so the footer and the labels can be recoloured separately.
		this.field_230712_o_.func_238421_b_(ms, "| 250 / 500 / 1000 / 2000", 73, 193, -12829636);
		// Reads SkillPoints from the player's capability. If the capability is absent, orElse
		// falls back to a fresh default PlayerVariables, so the default value is shown instead of
		// an error. The (int) cast keeps only the whole part, and the value is read again on every
		// frame.
		this.field_230712_o_.func_238421_b_(ms, "SkillPoints: "
				+ (int) (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).SkillPoints + "", -28, 193, -12829636);
		// Skill names go on the right at x 217, at each row's frame y plus 25: 70 + 25 = 95, so
		// the label sits just under the Q1 button of that row, whose top is 73 and which is 20
		// tall. Each label uses the same procedure as that row's Q1, Q2 and "0" buttons and its
		// lit left frame.
		if (SkillLevelProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			this.field_230712_o_.func_238421_b_(ms, "Ignition", 217, 95, -1);
		}
		// Second row (frames at 25), label at 25 + 25 = 50.
		if (SkillLevelUp1Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			this.field_230712_o_.func_238421_b_(ms, "Incinerate", 217, 50, -1);
		}
		// Top row (frames at -20), label at -20 + 25 = 5.
		if (SkillLevelUp2Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			this.field_230712_o_.func_238421_b_(ms, "Demonic Rage", 217, 5, -1);
		}
		// Fourth row (frames at 115), label at 140.
		if (SkillLevelDown1Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			this.field_230712_o_.func_238421_b_(ms, "Life Steal", 217, 140, -1);
		}
		// Bottom row (frames at 160), label at 185.
		if (SkillLevelDown2Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			this.field_230712_o_.func_238421_b_(ms, "None", 217, 185, -1);
		}
		// Level lines on the left at x -80, one per row at the same y as the right-hand labels.
		// Skill1Level belongs to the top row and is shown only when ShowUp2Procedure is true, the
		// same check that gates that row's Rankup and "i" buttons.
		if (ShowUp2Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			this.field_230712_o_.func_238421_b_(ms, "Level: "
					+ (int) (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CreracesModVariables.PlayerVariables())).Skill1Level + "", -80, 5, -1);
		}
		// Skill2Level on the second row, gated like that row's buttons by ShowUp1Procedure.
		if (ShowUp1Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			this.field_230712_o_.func_238421_b_(ms, "Level: "
					+ (int) (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CreracesModVariables.PlayerVariables())).Skill2Level + "", -80, 50, -1);
		}
		// Skill3Level on the middle row has no condition, matching Rankup button 0 and "i" button
		// 7 on that row, which are also drawn and pressable at all times.
		this.field_230712_o_.func_238421_b_(ms, "Level: "
				+ (int) (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).Skill3Level + "", -80, 95, -1);
		// Skill4Level on the fourth row, gated by ShowDown1Procedure.
		if (ShowDown1Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			this.field_230712_o_.func_238421_b_(ms, "Level: "
					+ (int) (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CreracesModVariables.PlayerVariables())).Skill4Level + "", -80, 140, -1);
		}
		// Skill5Level on the bottom row, gated by ShowDown2Procedure.
		if (ShowDown2Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			this.field_230712_o_.func_238421_b_(ms, "Level: "
					+ (int) (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CreracesModVariables.PlayerVariables())).Skill5Level + "", -80, 185, -1);
		}
	}

	/**
	 * Runs the superclass version first, then passes false to the same field_195559_v setting that
	 * func_231158_b_ passes true to, so that setting does not stay on once this method has run.
	 */
	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	/**
	 * Builds every button, placed at field_147003_i and field_147009_r plus fixed offsets and
	 * added with func_230480_a_. Each press does two things in this order: it sends a
	 * ButtonPressedMessage with the button id and x, y, z through CreracesMod.PACKET_HANDLER, and
	 * then it calls DemonSkillTreeGui.handleButtonAction with the entity, the same id and the same
	 * position. The id is the only argument that differs between buttons in either call, so
	 * renumbering a button changes which action it triggers.
	 */
	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Paired with the false passed in func_231164_f_.
		minecraft.field_195559_v.func_197967_a(true);
		// Rankup buttons are 45 by 20 at x -83. Their y values are the frame rows plus 3, which
		// centres a 20-pixel button on a 26-pixel frame: 70 + 3 = 73. This middle-row button, id
		// 0, is the only Rankup button with no condition. The Rankup ids do not run top to bottom:
		// from the top they are 4, 1, 0, 2, 3.
		this.func_230480_a_(
				new Button(this.field_147003_i - 83, this.field_147009_r + 73, 45, 20, new StringTextComponent("Rankup"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new DemonSkillTreeGui.ButtonPressedMessage(0, x, y, z));
					DemonSkillTreeGui.handleButtonAction(entity, 0, x, y, z);
				}));
		// Second-row Rankup, id 1, both shown and pressable only while ShowUp1Procedure is true.
		this.func_230480_a_(new Button(this.field_147003_i - 83, this.field_147009_r + 28, 45, 20,
				new StringTextComponent("Rankup"), e -> {
					if (ShowUp1Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
						CreracesMod.PACKET_HANDLER.sendToServer(new DemonSkillTreeGui.ButtonPressedMessage(1, x, y, z));
						DemonSkillTreeGui.handleButtonAction(entity, 1, x, y, z);
					}
				}) {
			// The gated buttons use the same pattern throughout. This override skips the
			// superclass draw when the procedure is false, but the button itself stays in place,
			// so its press handler repeats the same check before sending anything. The draw check
			// and the press check must name the same procedure; otherwise a button could be
			// invisible yet still send, or visible yet do nothing.
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowUp1Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
		// Fourth-row Rankup, id 2, gated by ShowDown1Procedure.
		this.func_230480_a_(new Button(this.field_147003_i - 83, this.field_147009_r + 118, 45, 20,
				new StringTextComponent("Rankup"), e -> {
					if (ShowDown1Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
						CreracesMod.PACKET_HANDLER.sendToServer(new DemonSkillTreeGui.ButtonPressedMessage(2, x, y, z));
						DemonSkillTreeGui.handleButtonAction(entity, 2, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowDown1Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
		// Bottom-row Rankup, id 3, gated by ShowDown2Procedure.
		this.func_230480_a_(new Button(this.field_147003_i - 83, this.field_147009_r + 163, 45, 20,
				new StringTextComponent("Rankup"), e -> {
					if (ShowDown2Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
						CreracesMod.PACKET_HANDLER.sendToServer(new DemonSkillTreeGui.ButtonPressedMessage(3, x, y, z));
						DemonSkillTreeGui.handleButtonAction(entity, 3, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowDown2Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
		// Top-row Rankup, id 4, gated by ShowUp2Procedure.
		this.func_230480_a_(new Button(this.field_147003_i - 83, this.field_147009_r - 17, 45, 20,
				new StringTextComponent("Rankup"), e -> {
					if (ShowUp2Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
						CreracesMod.PACKET_HANDLER.sendToServer(new DemonSkillTreeGui.ButtonPressedMessage(4, x, y, z));
						DemonSkillTreeGui.handleButtonAction(entity, 4, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowUp2Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
		// The "i" buttons are 10 by 20 at x -92, to the left of the Rankup column on the same rows
		// and gated by the same procedures. Their ids do run top to bottom, 5 to 9.
		this.func_230480_a_(new Button(this.field_147003_i - 92, this.field_147009_r - 17, 10, 20,
				new StringTextComponent("i"), e -> {
					if (ShowUp2Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
						CreracesMod.PACKET_HANDLER.sendToServer(new DemonSkillTreeGui.ButtonPressedMessage(5, x, y, z));
						DemonSkillTreeGui.handleButtonAction(entity, 5, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowUp2Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
		// Second-row "i", id 6, gated by ShowUp1Procedure.
		this.func_230480_a_(new Button(this.field_147003_i - 92, this.field_147009_r + 28, 10, 20,
				new StringTextComponent("i"), e -> {
					if (ShowUp1Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
						CreracesMod.PACKET_HANDLER.sendToServer(new DemonSkillTreeGui.ButtonPressedMessage(6, x, y, z));
						DemonSkillTreeGui.handleButtonAction(entity, 6, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowUp1Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
		// Middle-row "i", id 7, like Rankup button 0 beside it, has no condition and sends on
		// every press.
		this.func_230480_a_(new Button(this.field_147003_i - 92, this.field_147009_r + 73, 10, 20,
				new StringTextComponent("i"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new DemonSkillTreeGui.ButtonPressedMessage(7, x, y, z));
					DemonSkillTreeGui.handleButtonAction(entity, 7, x, y, z);
				}));
		// Fourth-row "i", id 8, gated by ShowDown1Procedure.
		this.func_230480_a_(new Button(this.field_147003_i - 92, this.field_147009_r + 118, 10, 20,
				new StringTextComponent("i"), e -> {
					if (ShowDown1Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
						CreracesMod.PACKET_HANDLER.sendToServer(new DemonSkillTreeGui.ButtonPressedMessage(8, x, y, z));
						DemonSkillTreeGui.handleButtonAction(entity, 8, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowDown1Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
		// Bottom-row "i", id 9, gated by ShowDown2Procedure.
		this.func_230480_a_(new Button(this.field_147003_i - 92, this.field_147009_r + 163, 10, 20,
				new StringTextComponent("i"), e -> {
					if (ShowDown2Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
						CreracesMod.PACKET_HANDLER.sendToServer(new DemonSkillTreeGui.ButtonPressedMessage(9, x, y, z));
						DemonSkillTreeGui.handleButtonAction(entity, 9, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowDown2Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
		// The right-hand columns hold Q1 (23 wide at +215), Q2 (23 wide at +236) and "0" (12 wide
		// at +257), each row gated by the procedure that lights that row's left frame. The Q ids
		// follow 10 + 2 * row + (0 for Q1, 1 for Q2), with rows counted 0 to 4 from the top. For
		// example, Q2 on the fourth row is 10 + 2 * 3 + 1 = 17.
		this.func_230480_a_(new Button(this.field_147003_i + 215, this.field_147009_r - 17, 23, 20,
				new StringTextComponent("Q1"), e -> {
					if (SkillLevelUp2Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
						CreracesMod.PACKET_HANDLER.sendToServer(new DemonSkillTreeGui.ButtonPressedMessage(10, x, y, z));
						DemonSkillTreeGui.handleButtonAction(entity, 10, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (SkillLevelUp2Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
		// Top-row Q2, id 11, under the same SkillLevelUp2Procedure check as Q1 beside it.
		this.func_230480_a_(new Button(this.field_147003_i + 236, this.field_147009_r - 17, 23, 20,
				new StringTextComponent("Q2"), e -> {
					if (SkillLevelUp2Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
						CreracesMod.PACKET_HANDLER.sendToServer(new DemonSkillTreeGui.ButtonPressedMessage(11, x, y, z));
						DemonSkillTreeGui.handleButtonAction(entity, 11, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (SkillLevelUp2Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
		// Second-row Q1, id 12 = 10 + 2 * 1, gated by SkillLevelUp1Procedure.
		this.func_230480_a_(new Button(this.field_147003_i + 215, this.field_147009_r + 28, 23, 20,
				new StringTextComponent("Q1"), e -> {
					if (SkillLevelUp1Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
						CreracesMod.PACKET_HANDLER.sendToServer(new DemonSkillTreeGui.ButtonPressedMessage(12, x, y, z));
						DemonSkillTreeGui.handleButtonAction(entity, 12, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (SkillLevelUp1Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
		// Second-row Q2, id 13.
		this.func_230480_a_(new Button(this.field_147003_i + 236, this.field_147009_r + 28, 23, 20,
				new StringTextComponent("Q2"), e -> {
					if (SkillLevelUp1Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
						CreracesMod.PACKET_HANDLER.sendToServer(new DemonSkillTreeGui.ButtonPressedMessage(13, x, y, z));
						DemonSkillTreeGui.handleButtonAction(entity, 13, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (SkillLevelUp1Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
		// Middle-row Q1, id 14, gated by SkillLevelProcedure. Unlike Rankup and "i" on this row,
		// the Q buttons are conditional.
		this.func_230480_a_(new Button(this.field_147003_i + 215, this.field_147009_r + 73, 23, 20,
				new StringTextComponent("Q1"), e -> {
					if (SkillLevelProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
						CreracesMod.PACKET_HANDLER.sendToServer(new DemonSkillTreeGui.ButtonPressedMessage(14, x, y, z));
						DemonSkillTreeGui.handleButtonAction(entity, 14, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (SkillLevelProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
		// Middle-row Q2, id 15.
		this.func_230480_a_(new Button(this.field_147003_i + 236, this.field_147009_r + 73, 23, 20,
				new StringTextComponent("Q2"), e -> {
					if (SkillLevelProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
						CreracesMod.PACKET_HANDLER.sendToServer(new DemonSkillTreeGui.ButtonPressedMessage(15, x, y, z));
						DemonSkillTreeGui.handleButtonAction(entity, 15, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (SkillLevelProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
		// Fourth-row Q1, id 16, gated by SkillLevelDown1Procedure.
		this.func_230480_a_(new Button(this.field_147003_i + 215, this.field_147009_r + 118, 23, 20,
				new StringTextComponent("Q1"), e -> {
					if (SkillLevelDown1Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
						CreracesMod.PACKET_HANDLER.sendToServer(new DemonSkillTreeGui.ButtonPressedMessage(16, x, y, z));
						DemonSkillTreeGui.handleButtonAction(entity, 16, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (SkillLevelDown1Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
		// Fourth-row Q2, id 17.
		this.func_230480_a_(new Button(this.field_147003_i + 236, this.field_147009_r + 118, 23, 20,
				new StringTextComponent("Q2"), e -> {
					if (SkillLevelDown1Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
						CreracesMod.PACKET_HANDLER.sendToServer(new DemonSkillTreeGui.ButtonPressedMessage(17, x, y, z));
						DemonSkillTreeGui.handleButtonAction(entity, 17, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (SkillLevelDown1Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
		// Bottom-row Q1, id 18, gated by SkillLevelDown2Procedure.
		this.func_230480_a_(new Button(this.field_147003_i + 215, this.field_147009_r + 163, 23, 20,
				new StringTextComponent("Q1"), e -> {
					if (SkillLevelDown2Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
						CreracesMod.PACKET_HANDLER.sendToServer(new DemonSkillTreeGui.ButtonPressedMessage(18, x, y, z));
						DemonSkillTreeGui.handleButtonAction(entity, 18, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (SkillLevelDown2Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
		// Bottom-row Q2, id 19, the last of the paired ids.
		this.func_230480_a_(new Button(this.field_147003_i + 236, this.field_147009_r + 163, 23, 20,
				new StringTextComponent("Q2"), e -> {
					if (SkillLevelDown2Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
						CreracesMod.PACKET_HANDLER.sendToServer(new DemonSkillTreeGui.ButtonPressedMessage(19, x, y, z));
						DemonSkillTreeGui.handleButtonAction(entity, 19, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (SkillLevelDown2Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
		// The "0" buttons take ids 20 + row, top to bottom, so this top-row one is 20. Each uses
		// the same procedure as the Q buttons on its row.
		this.func_230480_a_(new Button(this.field_147003_i + 257, this.field_147009_r - 17, 12, 20,
				new StringTextComponent("0"), e -> {
					if (SkillLevelUp2Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
						CreracesMod.PACKET_HANDLER.sendToServer(new DemonSkillTreeGui.ButtonPressedMessage(20, x, y, z));
						DemonSkillTreeGui.handleButtonAction(entity, 20, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (SkillLevelUp2Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
		// Second-row "0", id 21.
		this.func_230480_a_(
				new Button(this.field_147003_i + 257, this.field_147009_r + 28, 12, 20, new StringTextComponent("0"), e -> {
					if (SkillLevelUp1Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
						CreracesMod.PACKET_HANDLER.sendToServer(new DemonSkillTreeGui.ButtonPressedMessage(21, x, y, z));
						DemonSkillTreeGui.handleButtonAction(entity, 21, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (SkillLevelUp1Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
		// Middle-row "0", id 22, gated by SkillLevelProcedure.
		this.func_230480_a_(
				new Button(this.field_147003_i + 257, this.field_147009_r + 73, 12, 20, new StringTextComponent("0"), e -> {
					if (SkillLevelProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
						CreracesMod.PACKET_HANDLER.sendToServer(new DemonSkillTreeGui.ButtonPressedMessage(22, x, y, z));
						DemonSkillTreeGui.handleButtonAction(entity, 22, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (SkillLevelProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
		// Fourth-row "0", id 23.
		this.func_230480_a_(
				new Button(this.field_147003_i + 257, this.field_147009_r + 118, 12, 20, new StringTextComponent("0"), e -> {
					if (SkillLevelDown1Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
						CreracesMod.PACKET_HANDLER.sendToServer(new DemonSkillTreeGui.ButtonPressedMessage(23, x, y, z));
						DemonSkillTreeGui.handleButtonAction(entity, 23, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (SkillLevelDown1Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
		// Bottom-row "0", id 24, the highest id this screen sends.
		this.func_230480_a_(
				new Button(this.field_147003_i + 257, this.field_147009_r + 163, 12, 20, new StringTextComponent("0"), e -> {
					if (SkillLevelDown2Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
						CreracesMod.PACKET_HANDLER.sendToServer(new DemonSkillTreeGui.ButtonPressedMessage(24, x, y, z));
						DemonSkillTreeGui.handleButtonAction(entity, 24, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (SkillLevelDown2Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
	}
}
