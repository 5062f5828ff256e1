package net.belneto.procedures;

import net.minecraft.world.level.LevelAccessor;

public class ProcPictureBarProgress5Procedure {
	/**
	 * Shows progress stage 5 of 12 while the block's progress is at least 5 twelfths of 100%.
	 */
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		return BlockEntityData.getNumber(world, x, y, z, "belneto_progress") >= 5 * 100 / 12.0;
	}
}
