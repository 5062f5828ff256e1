package net.belneto.procedures;

import net.minecraft.world.level.LevelAccessor;

public class ProcPictureBarProgress3Procedure {
	/**
	 * Shows progress stage 3 of 12 while the block's progress is at least 3 twelfths of 100%.
	 */
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		return BlockEntityData.getNumber(world, x, y, z, "belneto_progress") >= 3 * 100 / 12.0;
	}
}
