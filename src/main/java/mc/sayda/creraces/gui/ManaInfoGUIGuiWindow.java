/*
 * Shows a mana guide. It draws a stone tablet, places a titled block of explanatory text over it,
 * and offers one '< Back' button that sends id 0 to the server with the stored x, y, z and to
 * ManaInfoGUIGui.handleButtonAction locally. Nothing here reads the player's actual mana; every
 * figure shown is fixed text.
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
public class ManaInfoGUIGuiWindow extends ContainerScreen<ManaInfoGUIGui.GuiContainerMod> {
   private World world;
   /**
    * Copied from the container and sent back unchanged with the Back message.
    */
   private int x, y, z;
   /**
    * Passed to handleButtonAction when Back is pressed.
    */
   private PlayerEntity entity;

   public ManaInfoGUIGuiWindow(ManaInfoGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
      super(container, inventory, text);
      this.world = container.world;
      this.x = container.x;
      this.y = container.y;
      this.z = container.z;
      this.entity = container.entity;
      // Fixed 176x166 size; the tablet, text and button are all positioned at fixed offsets from
      // field_147003_i and field_147009_r rather than from this size.
      field_146999_f = 176;
      field_147000_g = 166;
   }
   /**
    * Same map object as ManaInfoGUIGui.guistate, shared rather than copied.
    */
   private static final HashMap guistate = ManaInfoGUIGui.guistate;

   @Override
   public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
      // func_230446_a_ before the superclass draw and func_230459_a_ after it keeps the first
      // underneath and the last on top.
      this.func_230446_a_(ms);
      super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
      this.func_230459_a_(ms, mouseX, mouseY);
   }

   @Override
   protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
      // Opaque white colour and blending are set before binding so the tablet is drawn untinted
      // with its transparency intact.
      RenderSystem.color4f(1, 1, 1, 1);
      RenderSystem.enableBlend();
      RenderSystem.defaultBlendFunc();
      Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
      // The tablet spans x from field_147003_i-119 to +32 and y from field_147009_r-29 to +171,
      // the area every text line below falls inside.
      this.func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
      Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/dyrad_tablet.png"));
      this.func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 29, 0, 0, 0, 0, 0, 0);
      RenderSystem.disableBlend();
   }

   @Override
   public boolean func_231046_a_(int key, int scanCode, int modifiers) {
      // Key code 256 is consumed and closes the screen through the client player; other keys go to
      // the superclass.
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
      // Lines are written out of order, but only y decides where they appear. For example, ' If
      // your Mana is below the ' at y 115 shows after ' some amout of Mana.' at y 106 even though
      // it is drawn earlier. To insert a line, choose a y between its neighbours (body lines are 9
      // apart), not a place in this list. -16777216 is opaque black, used for the title and
      // headings.
      this.field_230712_o_.func_238421_b_(ms, "Mana Guide", -74, -20, -16777216);
      this.field_230712_o_.func_238421_b_(ms, " Mana is a secondary", -110, 7, -13421773);
      this.field_230712_o_.func_238421_b_(ms, " resource to keep track", -110, 16, -13421773);
      this.field_230712_o_.func_238421_b_(ms, " of during any usage of", -110, 25, -13421773);
      this.field_230712_o_.func_238421_b_(ms, " the Elemental", -110, 34, -13421773);
      this.field_230712_o_.func_238421_b_(ms, " Staffs.", -110, 43, -13421773);
      this.field_230712_o_.func_238421_b_(ms, " If your Mana is below the ", -110, 115, -13421773);
      this.field_230712_o_.func_238421_b_(ms, "What is Mana?", -110, -2, -16777216);
      this.field_230712_o_.func_238421_b_(ms, " However Mana is constantly", -110, 142, -13421773);
      this.field_230712_o_.func_238421_b_(ms, "How does it work?", -110, 61, -16777216);
      this.field_230712_o_.func_238421_b_(ms, " Mana is a int value", -110, 70, -13421773);
      this.field_230712_o_.func_238421_b_(ms, " that starts at 500", -110, 79, -13421773);
      this.field_230712_o_.func_238421_b_(ms, " in question will not work.", -110, 133, -13421773);
      this.field_230712_o_.func_238421_b_(ms, " and any usage of the ", -110, 88, -13421773);
      this.field_230712_o_.func_238421_b_(ms, " Elemental Staffs cost", -110, 97, -13421773);
      this.field_230712_o_.func_238421_b_(ms, " some amout of Mana.", -110, 106, -13421773);
      this.field_230712_o_.func_238421_b_(ms, " required cost the Staff", -110, 124, -13421773);
      this.field_230712_o_.func_238421_b_(ms, " regenerating at 20 Mana/s.", -110, 151, -13421773);
      // Drawn at x -12 on the same y 79 as ' that starts at 500', so it reads as a suffix to that
      // line; moving either line's y breaks the pairing.
      this.field_230712_o_.func_238421_b_(ms, "(+ 30%)", -12, 79, -11579212);
   }

   @Override
   public void func_231164_f_() {
      super.func_231164_f_();
      // Turns off the field_195559_v flag set in func_231158_b_; the two calls must stay paired.
      Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
   }

   @Override
   public void func_231158_b_(Minecraft minecraft, int width, int height) {
      super.func_231158_b_(minecraft, width, height);
      minecraft.field_195559_v.func_197967_a(true);
      // Sits at the tablet's left edge (x-119) and 178 below the origin, just under the tablet's
      // bottom at +171, so it does not cover any text.
      this.func_230480_a_(new Button(this.field_147003_i - 119, this.field_147009_r + 178, 55, 20, new StringTextComponent("< Back"), e -> {
         CreracesMod.PACKET_HANDLER.sendToServer(new ManaInfoGUIGui.ButtonPressedMessage(0, x, y, z));
         ManaInfoGUIGui.handleButtonAction(entity, 0, x, y, z);
      }));
   }
}
