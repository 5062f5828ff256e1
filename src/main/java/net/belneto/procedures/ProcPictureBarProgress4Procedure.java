package net.belneto.procedures;

import net.minecraft.world.level.LevelAccessor;

public class ProcPictureBarProgress4Procedure {
	/**
	 * Shows progress stage 4 of 12 while the block's progress is at least 4 twelfths of 100%.
	 */
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		return BlockEntityData.getNumber(world, x, y, z, "belneto_progress") >= 4 * 100 / 12.0;
	}
}
