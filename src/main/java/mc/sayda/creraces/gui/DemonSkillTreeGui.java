/*
 * Turns the demon skill tree's button IDs 0 to 24 into calls on skill procedures, each given
 * dependencies(entity, x, y, z) built from the player and the coordinates passed in. IDs 0 to 4
 * rank a skill up, and 5 to 9 select a skill and then run the three ultimate procedures. IDs 10 to
 * 19 put a skill on Q1 or Q2, and 20 to 24 put it on Q0. The branches are plain ifs on distinct
 * values, so one click runs at most one branch, and an ID outside 0 to 24 does nothing.
 */
package mc.sayda.creraces.gui;

import mc.sayda.creraces.procedures.GluttonyUltimateProcedure;
import mc.sayda.creraces.procedures.LustUltimateProcedure;
import mc.sayda.creraces.procedures.PrideUltimateProcedure;
import mc.sayda.creraces.procedures.SetDemonSkillLabelsProcedure;
import mc.sayda.creraces.procedures.SetQ0Skill1Procedure;
import mc.sayda.creraces.procedures.SetQ0Skill2Procedure;
import mc.sayda.creraces.procedures.SetQ0Skill3Procedure;
import mc.sayda.creraces.procedures.SetQ0Skill4Procedure;
import mc.sayda.creraces.procedures.SetQ0Skill5Procedure;
import mc.sayda.creraces.procedures.SetQ1Skill1Procedure;
import mc.sayda.creraces.procedures.SetQ1Skill2Procedure;
import mc.sayda.creraces.procedures.SetQ1Skill3Procedure;
import mc.sayda.creraces.procedures.SetQ1Skill4Procedure;
import mc.sayda.creraces.procedures.SetQ1Skill5Procedure;
import mc.sayda.creraces.procedures.SetQ2Skill1Procedure;
import mc.sayda.creraces.procedures.SetQ2Skill2Procedure;
import mc.sayda.creraces.procedures.SetQ2Skill3Procedure;
import mc.sayda.creraces.procedures.SetQ2Skill4Procedure;
import mc.sayda.creraces.procedures.SetQ2Skill5Procedure;
import mc.sayda.creraces.procedures.Skill1RankupProcedure;
import mc.sayda.creraces.procedures.Skill2RankupProcedure;
import mc.sayda.creraces.procedures.Skill3RankupProcedure;
import mc.sayda.creraces.procedures.Skill4RankupProcedure;
import mc.sayda.creraces.procedures.Skill5RankupProcedure;
import mc.sayda.creraces.procedures.SkillSelect1Procedure;
import mc.sayda.creraces.procedures.SkillSelect2Procedure;
import mc.sayda.creraces.procedures.SkillSelect3Procedure;
import mc.sayda.creraces.procedures.SkillSelect4Procedure;
import mc.sayda.creraces.procedures.SkillSelect5Procedure;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.ContainerType;
import net.minecraftforge.fml.common.Mod;

/**
 * The demon's skill tree: five skills to rank up, look up and put on the quick-skill keys.
 * Runs SetDemonSkillLabelsProcedure each time it opens.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class DemonSkillTreeGui extends CreracesModGui {
	/**
	 * Registers the screen as demon_skill_tree with handleButtonAction for clicks,
	 * SetDemonSkillLabelsProcedure::executeProcedure as the procedure run on opening, and a
	 * supplier of the window constructor. Other screens pass the returned ContainerType to open to
	 * show a page.
	 */
	public static final ContainerType<GuiContainerMod> containerType = register("demon_skill_tree", DemonSkillTreeGui::handleButtonAction,
			SetDemonSkillLabelsProcedure::executeProcedure, () -> DemonSkillTreeGuiWindow::new);

	/**
	 * Each procedure call gets its argument map from a fresh call to dependencies, so no two
	 * procedure calls are handed the same dependencies call result.
	 */
	static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		// The rank-up IDs do not follow skill order: 0 is skill 3, 1 is skill 2, 2 is skill 4, 3
		// is skill 5 and 4 is skill 1. Check this table before renumbering buttons.
		if (buttonID == 0)
			Skill3RankupProcedure.executeProcedure(dependencies(entity, x, y, z));
		if (buttonID == 1)
			Skill2RankupProcedure.executeProcedure(dependencies(entity, x, y, z));
		if (buttonID == 2)
			Skill4RankupProcedure.executeProcedure(dependencies(entity, x, y, z));
		if (buttonID == 3)
			Skill5RankupProcedure.executeProcedure(dependencies(entity, x, y, z));
		if (buttonID == 4)
			Skill1RankupProcedure.executeProcedure(dependencies(entity, x, y, z));
		// IDs 5 to 9 select skill ID minus 4, so ID 7 selects skill 3. Within each of these
		// branches the Gluttony, Lust and Pride ultimate procedures then run in that order, after
		// the selection.
		if (buttonID == 5) {
			SkillSelect1Procedure.executeProcedure(dependencies(entity, x, y, z));
			GluttonyUltimateProcedure.executeProcedure(dependencies(entity, x, y, z));
			LustUltimateProcedure.executeProcedure(dependencies(entity, x, y, z));
			PrideUltimateProcedure.executeProcedure(dependencies(entity, x, y, z));
		}
		if (buttonID == 6) {
			SkillSelect2Procedure.executeProcedure(dependencies(entity, x, y, z));
			GluttonyUltimateProcedure.executeProcedure(dependencies(entity, x, y, z));
			LustUltimateProcedure.executeProcedure(dependencies(entity, x, y, z));
			PrideUltimateProcedure.executeProcedure(dependencies(entity, x, y, z));
		}
		if (buttonID == 7) {
			SkillSelect3Procedure.executeProcedure(dependencies(entity, x, y, z));
			GluttonyUltimateProcedure.executeProcedure(dependencies(entity, x, y, z));
			LustUltimateProcedure.executeProcedure(dependencies(entity, x, y, z));
			PrideUltimateProcedure.executeProcedure(dependencies(entity, x, y, z));
		}
		if (buttonID == 8) {
			SkillSelect4Procedure.executeProcedure(dependencies(entity, x, y, z));
			GluttonyUltimateProcedure.executeProcedure(dependencies(entity, x, y, z));
			LustUltimateProcedure.executeProcedure(dependencies(entity, x, y, z));
			PrideUltimateProcedure.executeProcedure(dependencies(entity, x, y, z));
		}
		if (buttonID == 9) {
			SkillSelect5Procedure.executeProcedure(dependencies(entity, x, y, z));
			GluttonyUltimateProcedure.executeProcedure(dependencies(entity, x, y, z));
			LustUltimateProcedure.executeProcedure(dependencies(entity, x, y, z));
			PrideUltimateProcedure.executeProcedure(dependencies(entity, x, y, z));
		}
		// IDs 10 to 19 come in pairs. The skill number is (ID - 10) / 2 + 1, an even ID sets Q1
		// and an odd one sets Q2. For ID 15: (15 - 10) / 2 + 1 = 3, and 15 is odd, so SetQ2Skill3
		// runs.
		if (buttonID == 10)
			SetQ1Skill1Procedure.executeProcedure(dependencies(entity, x, y, z));
		if (buttonID == 11)
			SetQ2Skill1Procedure.executeProcedure(dependencies(entity, x, y, z));
		if (buttonID == 12)
			SetQ1Skill2Procedure.executeProcedure(dependencies(entity, x, y, z));
		if (buttonID == 13)
			SetQ2Skill2Procedure.executeProcedure(dependencies(entity, x, y, z));
		if (buttonID == 14)
			SetQ1Skill3Procedure.executeProcedure(dependencies(entity, x, y, z));
		if (buttonID == 15)
			SetQ2Skill3Procedure.executeProcedure(dependencies(entity, x, y, z));
		if (buttonID == 16)
			SetQ1Skill4Procedure.executeProcedure(dependencies(entity, x, y, z));
		if (buttonID == 17)
			SetQ2Skill4Procedure.executeProcedure(dependencies(entity, x, y, z));
		if (buttonID == 18)
			SetQ1Skill5Procedure.executeProcedure(dependencies(entity, x, y, z));
		if (buttonID == 19)
			SetQ2Skill5Procedure.executeProcedure(dependencies(entity, x, y, z));
		// IDs 20 to 24 set Q0 to skill ID minus 19, so ID 22 runs SetQ0Skill3.
		if (buttonID == 20)
			SetQ0Skill1Procedure.executeProcedure(dependencies(entity, x, y, z));
		if (buttonID == 21)
			SetQ0Skill2Procedure.executeProcedure(dependencies(entity, x, y, z));
		if (buttonID == 22)
			SetQ0Skill3Procedure.executeProcedure(dependencies(entity, x, y, z));
		if (buttonID == 23)
			SetQ0Skill4Procedure.executeProcedure(dependencies(entity, x, y, z));
		if (buttonID == 24)
			SetQ0Skill5Procedure.executeProcedure(dependencies(entity, x, y, z));
	}
}
