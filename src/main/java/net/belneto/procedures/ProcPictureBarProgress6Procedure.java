package net.belneto.procedures;

import net.minecraft.world.level.LevelAccessor;

public class ProcPictureBarProgress6Procedure {
	/**
	 * Shows progress stage 6 of 12 while the block's progress is at least 6 twelfths of 100%.
	 */
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		return BlockEntityData.getNumber(world, x, y, z, "belneto_progress") >= 6 * 100 / 12.0;
	}
}
