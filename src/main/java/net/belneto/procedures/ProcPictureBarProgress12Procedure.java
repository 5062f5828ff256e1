package net.belneto.procedures;

import net.minecraft.world.level.LevelAccessor;

public class ProcPictureBarProgress12Procedure {
	/**
	 * Shows progress stage 12 of 12 while the block's progress is at least 12 twelfths of 100%.
	 */
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		return BlockEntityData.getNumber(world, x, y, z, "belneto_progress") >= 12 * 100 / 12.0;
	}
}
