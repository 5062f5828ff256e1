package net.belneto.procedures;

import net.minecraft.world.level.LevelAccessor;

public class ProcPictureBarProgress2Procedure {
	/**
	 * Shows progress stage 2 of 12 while the block's progress is at least 2 twelfths of 100%.
	 */
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		return BlockEntityData.getNumber(world, x, y, z, "belneto_progress") >= 2 * 100 / 12.0;
	}
}
