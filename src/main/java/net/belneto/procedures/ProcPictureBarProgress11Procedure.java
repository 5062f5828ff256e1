package net.belneto.procedures;

import net.minecraft.world.level.LevelAccessor;

public class ProcPictureBarProgress11Procedure {
	/**
	 * Shows progress stage 11 of 12 while the block's progress is at least 11 twelfths of 100%.
	 */
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		return BlockEntityData.getNumber(world, x, y, z, "belneto_progress") >= 11 * 100 / 12.0;
	}
}
