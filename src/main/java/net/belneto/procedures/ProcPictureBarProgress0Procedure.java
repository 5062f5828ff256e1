package net.belneto.procedures;

import net.minecraft.world.level.LevelAccessor;

public class ProcPictureBarProgress0Procedure {
	/**
	 * Shows progress stage 0 of 12 while the block's progress is at least 0 twelfths of 100%.
	 */
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		return BlockEntityData.getNumber(world, x, y, z, "belneto_progress") >= 0 * 100 / 12.0;
	}
}
