/*
 * Client-side debug panel that lists the current values of the player's race capability as text
 * and offers five action buttons. The constructor copies the world, position and player from the
 * container. The button handlers use those copies to send a numbered message to the server and to
 * run the same action locally. Each frame fills the panel with a centred background texture, then
 * the inherited drawing, then a text pass that reads the capability again for every line.
 * Initialisation passes true to a setting on field_195559_v and teardown passes false, so the two
 * calls pair up over the screen's lifetime.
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
import mc.sayda.creraces.procedures.ShowDebugOptionsProcedure;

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
public class DebugMenuGuiWindow extends ContainerScreen<DebugMenuGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Refers to the same map object as DebugMenuGui.guistate, not a copy, so an entry written
	 * through either name is seen through both.
	 */
	private static final HashMap guistate = DebugMenuGui.guistate;

	public DebugMenuGuiWindow(DebugMenuGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		// Kept from the container so the button handlers can put the player and the x, y, z
		// position into each ButtonPressedMessage and the local handleButtonAction call.
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 176 by 166 sets the panel size; the background pass also uses these two values as the
		// texture's full size, so they must match the image.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("creraces:textures/debug_menu.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Runs in a fixed order: the backdrop first, then the inherited drawing (which calls the
		// background and text passes), then field_230459_a_ on top of everything.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Resets the tint to opaque white and turns on default alpha blending so the texture's
		// transparency shows. Blending is switched off again at the end so it does not carry into
		// later drawing.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Centres the panel: with field_230708_k_ at 400, i = (400 - 176) / 2 = 112; an odd
		// remainder is dropped by integer division.
		int i = (this.field_230708_k_ - this.field_146999_f) / 2;
		int j = (this.field_230709_l_ - this.field_147000_g) / 2;
		// Copies the region from texture coordinate 0,0 at the same width and height as the
		// texture size, so the image maps onto the panel one pixel to one pixel.
		this.func_238463_a_(ms, i, j, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f,
				this.field_147000_g);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// 256 is the Escape key
		if (key == 256) {
			// Escape is handled here and returns true, so the inherited key handler never sees it;
			// every other key falls through to it at the end.
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		return super.func_231046_a_(key, scanCode, modifiers);
	}

	@Override
	public void func_231023_e_() {
		// Adds nothing to the inherited per-tick work; values are not cached between frames
		// because the text pass reads them fresh each time.
		super.func_231023_e_();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		

		// Every line fetches the capability again. If it is absent, orElse supplies a fresh
		// default PlayerVariables, so the panel shows default values instead of failing. Numeric
		// fields are cast to int, which truncates, so 12.7 shows as 12. Positions come from the x
		// and y arguments, not from the order of the statements.
		this.field_230712_o_.func_238421_b_(ms, "A1Cooldown: "

				+ (int) entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)

						.orElse(new CreracesModVariables.PlayerVariables()).UltimateCooldown

				+ "", 6, 142, -12829636);

		this.field_230712_o_.func_238421_b_(ms, "A2Cooldown: "

				+ (int) entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)

						.orElse(new CreracesModVariables.PlayerVariables()).UltimateCooldown2

				+ "", 6, 151, -12829636);

		// The title is drawn at y = -20, above the 0..166 panel area. Left-column rows start at x
		// = 6 and step 9 pixels (7, 16, 25, 34 ...).
		this.field_230712_o_.func_238421_b_(ms, "The Debug Menu", 49, -20, -1);

		// IsRace is concatenated without the int cast, so its value prints through string
		// conversion; HasRace, RaceString, RaceOverlays and HasSubRace are printed the same way.
		this.field_230712_o_.func_238421_b_(ms, "IsRace: "

				+ entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)

						.orElse(new CreracesModVariables.PlayerVariables()).IsRace

				+ "", 6, 7, -12829636);

		this.field_230712_o_.func_238421_b_(ms, "PCooldown: "

				+ (int) entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)

						.orElse(new CreracesModVariables.PlayerVariables()).PassiveCooldown

				+ "", 6, 133, -12829636);

		this.field_230712_o_.func_238421_b_(ms, "Mana: "

				+ (int) entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)

						.orElse(new CreracesModVariables.PlayerVariables()).Mana

				+ "", 6, 70, -12829636);

		this.field_230712_o_.func_238421_b_(ms, "PassiveStacks: "

				+ (int) entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)

						.orElse(new CreracesModVariables.PlayerVariables()).PassiveStacks

				+ "", 6, 115, -12829636);

		this.field_230712_o_.func_238421_b_(ms, "RaceAToggle: "

				+ (int) entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)

						.orElse(new CreracesModVariables.PlayerVariables()).RaceAbilityToggle

				+ "", 6, 34, -12829636);

		this.field_230712_o_.func_238421_b_(ms, "RaceRanking: "

				+ (int) entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)

						.orElse(new CreracesModVariables.PlayerVariables()).RaceRanking

				+ "", 6, 43, -12829636);

		this.field_230712_o_.func_238421_b_(ms, "HasRace: "

				+ entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)

						.orElse(new CreracesModVariables.PlayerVariables()).HasChoosenRace

				+ "", 6, 16, -12829636);

		this.field_230712_o_.func_238421_b_(ms, "Faction: "

				+ (int) entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)

						.orElse(new CreracesModVariables.PlayerVariables()).Faction

				+ "", 6, 52, -12829636);

		this.field_230712_o_.func_238421_b_(ms, "RaceString: "

				+ entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)

						.orElse(new CreracesModVariables.PlayerVariables()).RaceStringInput

				+ "", 6, 88, -12829636);

		this.field_230712_o_.func_238421_b_(ms, "RaceOverlays: "

				+ entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)

						.orElse(new CreracesModVariables.PlayerVariables()).ShowRaceOverlay

				+ "", 6, 106, -12829636);

		this.field_230712_o_.func_238421_b_(ms, "AirBubbles: "

				+ (int) entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)

						.orElse(new CreracesModVariables.PlayerVariables()).AirBubbles

				+ "", 6, 79, -12829636);

		// The second column starts at x = 186, past the 176-pixel panel width, so these lines are
		// drawn to the right of the background texture. Each of the first five lines in this
		// column has its own colour argument.
		this.field_230712_o_.func_238421_b_(ms, "AD: "

				+ (int) entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)

						.orElse(new CreracesModVariables.PlayerVariables()).AD1

				+ "", 186, 7, -3110134);

		this.field_230712_o_.func_238421_b_(ms, "AP: "

				+ (int) entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)

						.orElse(new CreracesModVariables.PlayerVariables()).AP1

				+ "", 186, 16, -11579212);

		this.field_230712_o_.func_238421_b_(ms, "AH: "

				+ (int) entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)

						.orElse(new CreracesModVariables.PlayerVariables()).AH1

				+ "", 186, 25, -10027009);

		this.field_230712_o_.func_238421_b_(ms, "SZ: "

				+ (int) entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)

						.orElse(new CreracesModVariables.PlayerVariables()).Size1

				+ "", 186, 34, -14839719);

		this.field_230712_o_.func_238421_b_(ms, "C$: "

				+ (int) entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)

						.orElse(new CreracesModVariables.PlayerVariables()).Coins

				+ "", 186, 43, -2909170);

		this.field_230712_o_.func_238421_b_(ms, "HasSubRace: "

				+ entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)

						.orElse(new CreracesModVariables.PlayerVariables()).HasChoosenSubRace

				+ "", 6, 25, -12829636);

		// Rows in the right column also step by 9 from 61 to 106 and from 124 to 151. The rows are
		// not listed in screen order: Quick1 at y 133 sits above Quick0 at y 142.
		this.field_230712_o_.func_238421_b_(ms, "Skill: "

				+ (int) entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)

						.orElse(new CreracesModVariables.PlayerVariables()).SkillSelect

				+ "", 186, 61, -1);

		this.field_230712_o_.func_238421_b_(ms, "Skill1Lvl: "

				+ (int) entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)

						.orElse(new CreracesModVariables.PlayerVariables()).Skill1Level

				+ "", 186, 70, -1);

		this.field_230712_o_.func_238421_b_(ms, "Skill2Lvl: "

				+ (int) entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)

						.orElse(new CreracesModVariables.PlayerVariables()).Skill2Level

				+ "", 186, 79, -1);

		this.field_230712_o_.func_238421_b_(ms, "Skill3Lvl: "

				+ (int) entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)

						.orElse(new CreracesModVariables.PlayerVariables()).Skill3Level

				+ "", 186, 88, -1);

		this.field_230712_o_.func_238421_b_(ms, "Skill4Lvl: "

				+ (int) entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)

						.orElse(new CreracesModVariables.PlayerVariables()).Skill4Level

				+ "", 186, 97, -1);

		this.field_230712_o_.func_238421_b_(ms, "Skill5Lvl: "

				+ (int) entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)

						.orElse(new CreracesModVariables.PlayerVariables()).Skill5Level

				+ "", 186, 106, -1);

		this.field_230712_o_.func_238421_b_(ms, "SkillPoints: "

				+ (int) entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)

						.orElse(new CreracesModVariables.PlayerVariables()).SkillPoints

				+ "", 6, 97, -12829636);

		// Quick0 reads the field QuickSkill, while Quick1 and Quick2 read QuickSkill1 and
		// QuickSkill2.
		this.field_230712_o_.func_238421_b_(ms, "Quick0: "

				+ (int) entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)

						.orElse(new CreracesModVariables.PlayerVariables()).QuickSkill

				+ "", 186, 142, -1);

		this.field_230712_o_.func_238421_b_(ms, "Quick1: "

				+ (int) entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)

						.orElse(new CreracesModVariables.PlayerVariables()).QuickSkill1

				+ "", 186, 133, -1);

		this.field_230712_o_.func_238421_b_(ms, "Quick2: "

				+ (int) entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)

						.orElse(new CreracesModVariables.PlayerVariables()).QuickSkill2

				+ "", 186, 151, -1);

		this.field_230712_o_.func_238421_b_(ms, "LookY: "

				+ (int) entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)

						.orElse(new CreracesModVariables.PlayerVariables()).LookY

				+ "", 186, 124, -1);

	}

	@Override
	public void func_231164_f_() {
		// Undoes the true passed at initialisation by passing false to the same call once the
		// inherited teardown has run.
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Called whenever the screen is initialised, including after a resize. It turns the
		// setting on before the buttons are added, and teardown turns it off again.
		minecraft.field_195559_v.func_197967_a(true);
		// Each button only reacts and is only drawn while the debug options are enabled
		this.func_230480_a_(new Button(this.field_147003_i + 123, this.field_147009_r + 169, 45, 20, new StringTextComponent("CDReset"), e -> {
			if (ShowDebugOptionsProcedure
					.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				// The button number, 0 here, is sent to the server and also run on this side with
				// the same entity and position, so both sides apply action 0.
				CreracesMod.PACKET_HANDLER.sendToServer(new DebugMenuGui.ButtonPressedMessage(0, x, y, z));
				DebugMenuGui.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			// Skipping the inherited drawing when the procedure returns false makes the button
			// invisible. The map is rebuilt on every frame.
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowDebugOptionsProcedure
						.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
								.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
		this.func_230480_a_(new Button(this.field_147003_i + 177, this.field_147009_r + 169, 45, 20, new StringTextComponent("Rankup"), e -> {
			if (ShowDebugOptionsProcedure
					.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				// Action number 1; handleButtonAction and the server must read the same number for
				// this button.
				CreracesMod.PACKET_HANDLER.sendToServer(new DebugMenuGui.ButtonPressedMessage(1, x, y, z));
				DebugMenuGui.handleButtonAction(entity, 1, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowDebugOptionsProcedure
						.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
								.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
		// This button is 54 wide, against 45 for the others. From x offset 60 it ends at 114, just
		// before CDReset at 123.
		this.func_230480_a_(new Button(this.field_147003_i + 60, this.field_147009_r + 169, 54, 20, new StringTextComponent("Legacy"), e -> {
			if (ShowDebugOptionsProcedure
					.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new DebugMenuGui.ButtonPressedMessage(2, x, y, z));
				DebugMenuGui.handleButtonAction(entity, 2, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowDebugOptionsProcedure
						.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
								.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
		// The offset of -47 places the button left of field_147003_i. With width 45 it ends at -2,
		// just before PtReset at +6.
		this.func_230480_a_(new Button(this.field_147003_i - 47, this.field_147009_r + 169, 45, 20, new StringTextComponent("Points"), e -> {
			if (ShowDebugOptionsProcedure
					.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new DebugMenuGui.ButtonPressedMessage(3, x, y, z));
				DebugMenuGui.handleButtonAction(entity, 3, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowDebugOptionsProcedure
						.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
								.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
		this.func_230480_a_(new Button(this.field_147003_i + 6, this.field_147009_r + 169, 45, 20, new StringTextComponent("PtReset"), e -> {
			if (ShowDebugOptionsProcedure
					.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				// Number 4 is the last of the five consecutive action numbers 0 through 4 that
				// this screen sends.
				CreracesMod.PACKET_HANDLER.sendToServer(new DebugMenuGui.ButtonPressedMessage(4, x, y, z));
				DebugMenuGui.handleButtonAction(entity, 4, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowDebugOptionsProcedure
						.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
								.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
	}
}
