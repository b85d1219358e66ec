/*
 * Describes the Succubi with three stacked images and a block of fixed text, and lays out six
 * buttons. Each press is sent twice with the same numeric id. One copy goes to the server as a
 * ButtonPressedMessage carrying the stored x, y, z, and the other goes to
 * LustSelectorGUIGui.handleButtonAction locally, so ids 0 to 5 must mean the same on both sides.
 * Five buttons are drawn and act only while a procedure checked against the player returns true;
 * the '>' button has no such check.
 */
package mc.sayda.creraces.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.procedures.AllowSubSelectProcedure;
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
public class LustSelectorGUIGuiWindow extends ContainerScreen<LustSelectorGUIGui.GuiContainerMod> {
   private World world;
   /**
    * Copied from the container and echoed unchanged in every ButtonPressedMessage this screen
    * sends.
    */
   private int x, y, z;
   /**
    * The player handed to every procedure check and to handleButtonAction.
    */
   private PlayerEntity entity;

   public LustSelectorGUIGuiWindow(LustSelectorGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
      super(container, inventory, text);
      this.world = container.world;
      this.x = container.x;
      this.y = container.y;
      this.z = container.z;
      this.entity = container.entity;
      // Fixed 176x166 size. The images, text and buttons are placed at fixed offsets from
      // field_147003_i and field_147009_r rather than scaled from these values, so many of them
      // lie outside this box (the tablet starts 119 to its left).
      field_146999_f = 176;
      field_147000_g = 166;
   }
   /**
    * Same map object as LustSelectorGUIGui.guistate, not a copy, so a change made through either
    * name is seen through both.
    */
   private static final HashMap guistate = LustSelectorGUIGui.guistate;

   @Override
   public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
      // func_230446_a_ runs before the superclass draw and func_230459_a_ after it, so what the
      // first draws ends up underneath and what the last draws ends up on top; swapping them would
      // hide one behind the other.
      this.func_230446_a_(ms);
      super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
      this.func_230459_a_(ms, mouseX, mouseY);
   }

   @Override
   protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
      // Colour is reset to opaque white and blending is turned on before any image is bound, so
      // the images are drawn untinted and their transparent areas let earlier layers show through.
      RenderSystem.color4f(1, 1, 1, 1);
      RenderSystem.enableBlend();
      RenderSystem.defaultBlendFunc();
      // Draw order is the layering: tablet first, splash over it, text image last. Each texture is
      // bound immediately before its own draw call because that call uses whatever was bound last.
      Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/gui_tablet.png"));
      this.func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
      Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/succubus_splash.png"));
      // Example: with field_147003_i at 152 the splash starts at x 132 and, being 225 wide,
      // reaches x 357.
      this.func_238463_a_(ms, this.field_147003_i - 20, this.field_147009_r - 65, 0, 0, 225, 250, 225, 250);
      Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/succubus_text.png"));
      this.func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 27, 0, 0, 147, 57, 147, 57);
      RenderSystem.disableBlend();
   }

   @Override
   public boolean func_231046_a_(int key, int scanCode, int modifiers) {
      // Key code 256 is consumed here (returns true) and closes the screen through the client
      // player instead of reaching the superclass handler; every other key falls through.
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
      // Coordinates are relative to the container origin, so x -110 sits inside the tablet drawn
      // 119 to its left. Lines are 9 apart with an 18 step between paragraphs, and colour -1 is
      // opaque white.
      this.field_230712_o_.func_238421_b_(ms, "The Succubi are Demons", -110, 25, -1);
      this.field_230712_o_.func_238421_b_(ms, "who specialises themselves", -110, 34, -1);
      this.field_230712_o_.func_238421_b_(ms, "on stealth and seduction.", -110, 43, -1);
      this.field_230712_o_.func_238421_b_(ms, "The Succubi have 3 forms", -110, 61, -1);
      this.field_230712_o_.func_238421_b_(ms, "which they can appear as", -110, 70, -1);
      this.field_230712_o_.func_238421_b_(ms, "1. Camouflaged", -110, 88, -1);
      this.field_230712_o_.func_238421_b_(ms, "2. Seduction", -110, 97, -1);
      this.field_230712_o_.func_238421_b_(ms, "3. Demon", -110, 106, -1);
      this.field_230712_o_.func_238421_b_(ms, "So be careful, you never", -110, 124, -1);
      this.field_230712_o_.func_238421_b_(ms, "truly know someone...", -110, 133, -1);
   }

   @Override
   public void func_231164_f_() {
      // Paired with func_231158_b_: the flag on field_195559_v that is set true when buttons are
      // laid out is set false here, after the superclass close.
      super.func_231164_f_();
      Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
   }

   @Override
   public void func_231158_b_(Minecraft minecraft, int width, int height) {
      super.func_231158_b_(minecraft, width, height);
      // Button positions read field_147003_i and field_147009_r as they stand after the superclass
      // call, so the buttons must be added after it.
      minecraft.field_195559_v.func_197967_a(true);
      // Id 0 is the bottom-left '<<'. The click sends only while ShowFarProcedure is true, and the
      // overridden draw below skips drawing under the same check, so the button is invisible and
      // does nothing at the same times.
      this.func_230480_a_(new Button(this.field_147003_i - 119, this.field_147009_r + 178, 30, 20, new StringTextComponent("<<"), e -> {
         // The one-entry map {"entity" -> entity} is built with collect and HashMap.put rather
         // than Collectors.toMap, which would throw on a null value; a fresh map is built on every
         // click and every frame.
         if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
            CreracesMod.PACKET_HANDLER.sendToServer(new LustSelectorGUIGui.ButtonPressedMessage(0, x, y, z));
            LustSelectorGUIGui.handleButtonAction(entity, 0, x, y, z);
         }
      }) {
         @Override
         public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
            if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
               super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
         }
      });
      // Id 1 is the far-right '>>', gated by the same ShowFarProcedure check as id 0.
      this.func_230480_a_(new Button(this.field_147003_i + 267, this.field_147009_r + 178, 30, 20, new StringTextComponent(">>"), e -> {
         if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
            CreracesMod.PACKET_HANDLER.sendToServer(new LustSelectorGUIGui.ButtonPressedMessage(1, x, y, z));
            LustSelectorGUIGui.handleButtonAction(entity, 1, x, y, z);
         }
      }) {
         @Override
         public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
            if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
               super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
         }
      });
      // Id 2, 'Select', is gated by AllowSubSelectProcedure instead, so it can appear
      // independently of the paging buttons.
      this.func_230480_a_(new Button(this.field_147003_i + 60, this.field_147009_r + 178, 55, 20, new StringTextComponent("Select"), e -> {
         if (AllowSubSelectProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
            CreracesMod.PACKET_HANDLER.sendToServer(new LustSelectorGUIGui.ButtonPressedMessage(2, x, y, z));
            LustSelectorGUIGui.handleButtonAction(entity, 2, x, y, z);
         }
      }) {
         @Override
         public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
            if (AllowSubSelectProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
               super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
         }
      });
      // Id 3, '>', is the only button without a check; it is always drawn and always sends on
      // click.
      this.func_230480_a_(new Button(this.field_147003_i + 6, this.field_147009_r + 142, 18, 20, new StringTextComponent(">"), e -> {
         CreracesMod.PACKET_HANDLER.sendToServer(new LustSelectorGUIGui.ButtonPressedMessage(3, x, y, z));
         LustSelectorGUIGui.handleButtonAction(entity, 3, x, y, z);
      }));
      // Ids 4 and 5 are the inner '<<' and '>>' pair on either side of Select (x+24 to x+59 and
      // x+116 to x+151), gated by ShowCloseProcedure. The two '<<' labels therefore send different
      // ids, 0 and 4.
      this.func_230480_a_(new Button(this.field_147003_i + 24, this.field_147009_r + 178, 35, 20, new StringTextComponent("<<"), e -> {
         if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
            CreracesMod.PACKET_HANDLER.sendToServer(new LustSelectorGUIGui.ButtonPressedMessage(4, x, y, z));
            LustSelectorGUIGui.handleButtonAction(entity, 4, x, y, z);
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
            CreracesMod.PACKET_HANDLER.sendToServer(new LustSelectorGUIGui.ButtonPressedMessage(5, x, y, z));
            LustSelectorGUIGui.handleButtonAction(entity, 5, x, y, z);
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
