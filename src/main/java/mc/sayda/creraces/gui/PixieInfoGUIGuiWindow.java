/*
 * Shows a client-side information screen for the Pixie race. It draws three stone tablets side by
 * side as columns and writes the passive, primary ability and secondary ability text over them.
 * The constructor takes the world, the position and the player from the container. The only
 * button, "< Back", sends ButtonPressedMessage id 0 with that position to the server and then runs
 * PixieInfoGUIGui.handleButtonAction locally. It has no gate.
 */
package mc.sayda.creraces.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;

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
public class PixieInfoGUIGuiWindow extends ContainerScreen<PixieInfoGUIGui.GuiContainerMod> {
private World world;
	private int x, y, z;
	private PlayerEntity entity;
	private static final HashMap guistate = PixieInfoGUIGui.guistate;
	
	public PixieInfoGUIGuiWindow(PixieInfoGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These values set the 176 by 166 panel that the superclass centres on screen. All three
		// tablets and the text are placed relative to its resulting left and top origin.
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
		// The three 151 by 200 tablets start at +132, +6 and -119 and overlap at their edges. They
		// form the three columns whose headers are drawn at x -65, 54 and 176.
		this.func_238463_a_(ms, this.field_147003_i  +132, this.field_147009_r - 29, 0, 0,
		  151, 200, 151, 200);
Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i  +6, this.field_147009_r - 29, 0, 0,
		  151, 200, 151, 200);
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i  -119, this.field_147009_r - 29, 0, 0,
		  151, 200, 151, 200);
		
		RenderSystem.disableBlend();
	}
	
	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// Key code 256 closes the screen through the player and consumes the event; any other key
		// goes to the superclass.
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
		  // Coordinates are relative to the panel origin. The negative y values put headers above
		  // it, matching the tablets, which begin 29 pixels above the top.
		  this.field_230712_o_.func_238421_b_(ms, "Passive", -65, -20, -16777216);	
		  this.field_230712_o_.func_238421_b_(ms, "Primary Ability", 54, -20, -16777216);	
		  this.field_230712_o_.func_238421_b_(ms, "Secondary Ability", 176, -20, -16777216);	
		  this.field_230712_o_.func_238421_b_(ms, "Passive:", -110, -2, -16777216);
		  // Each line is placed by its own y, not by the order of these calls. For example, the
		  // reach line at y 16 appears between y 7 and y 25 even though it is drawn later.
		  this.field_230712_o_.func_238421_b_(ms, " The Pixie can fly but", -110, 7, -16777216);
		  this.field_230712_o_.func_238421_b_(ms, " blocks and is tiny at", -110, 25, -16777216);
		  this.field_230712_o_.func_238421_b_(ms, " 0.2 size.", -110, 34, -16777216);
		  this.field_230712_o_.func_238421_b_(ms, " If the Pixie gets in ", -110, 52, -16777216);
		  this.field_230712_o_.func_238421_b_(ms, " has a base reach of 3", -110, 16, -16777216);
		  this.field_230712_o_.func_238421_b_(ms, "Active:", 33, -2, -16777216);
		  this.field_230712_o_.func_238421_b_(ms, " The Pixie shoots a", 33, 7, -16777216);
		  this.field_230712_o_.func_238421_b_(ms, " Dart that Blinds the", 33, 16, -16777216);
		  this.field_230712_o_.func_238421_b_(ms, " first entity hit for", 33, 25, -16777216);
		  this.field_230712_o_.func_238421_b_(ms, "Cooldown: ", 33, 52, -16777216);
		  this.field_230712_o_.func_238421_b_(ms, "Active:", 159, -2, -16777216);	
		  this.field_230712_o_.func_238421_b_(ms, " 520 ticks", 33, 61, -16777216);
		    // The ability names use their own colours instead of the black (0xFF000000) that the
		    // body text uses. They are drawn at y -11, between the headers at -20 and the bodies
		    // starting at -2.
		    this.field_230712_o_.func_238421_b_(ms, "Pix", -56, -11, -16751104);	
		  this.field_230712_o_.func_238421_b_(ms, "Blinding Dart", 59, -11, -3407872);	
		  this.field_230712_o_.func_238421_b_(ms, "Toxic Surprise!", 181, -11, -16750951);
		  this.field_230712_o_.func_238421_b_(ms, " 8 seconds.", 33, 34, -16777216);
		  this.field_230712_o_.func_238421_b_(ms, " The Pixie places a", 159, 7, -16777216);
		   this.field_230712_o_.func_238421_b_(ms, " Toxic Surprise up to", 159, 16, -16777216);
		    this.field_230712_o_.func_238421_b_(ms, "Cooldown: ", 159, 88, -16777216);	
		  this.field_230712_o_.func_238421_b_(ms, " 680 ticks", 159, 97, -16777216);	
		 this.field_230712_o_.func_238421_b_(ms, " 5 blocks away from ", 159, 25, -16777216);
		 this.field_230712_o_.func_238421_b_(ms, " where they are ", 159, 34, -16777216);
		 this.field_230712_o_.func_238421_b_(ms, " looking while turning", 159, 43, -16777216);	
		 this.field_230712_o_.func_238421_b_(ms, " invisable for 5 sec.", 159, 52, -16777216);	
		this.field_230712_o_.func_238421_b_(ms, " contact with either ", -110, 61, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " rain or water their", -110, 70, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " wings will sag and stop ", -110, 79, -16777216);	
		this.field_230712_o_.func_238421_b_(ms, " working until they are ", -110, 88, -16777216);	
		this.field_230712_o_.func_238421_b_(ms, " dried off using paper.", -110, 97, -16777216);	
		// Drawn at x 78 on the same row (61) as the "520 ticks" cooldown line, so it appears to
		// the right of that figure.
		this.field_230712_o_.func_238421_b_(ms, "  (- 10%)", 78, 61, -11579212);
		this.field_230712_o_.func_238421_b_(ms, " Will break if placed", 159, 61, -10066330);	
		this.field_230712_o_.func_238421_b_(ms, " in mid air.", 159, 70, -10066330);	
	}
	
	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Undoes the key repeat that init turns on.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// The Back button has no gate. Each click sends id 0 to the server and then runs the same
		// id locally.
		this.func_230480_a_(new Button(this.field_147003_i  -119, this.field_147009_r + 178, 55, 20, new StringTextComponent("< Back"), e -> {
				CreracesMod.PACKET_HANDLER.sendToServer(new PixieInfoGUIGui.ButtonPressedMessage(0, x, y, z));
				PixieInfoGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}
