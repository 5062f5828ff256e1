package net.belneto.procedures;

import net.minecraft.world.level.LevelAccessor;

public class ProcPictureBarEnergy6Procedure {
	/**
	 * Shows energy stage 6 of 8 while the block's stored energy is at least 75%.
	 */
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		return BlockEntityData.getNumber(world, x, y, z, "belneto_energy") >= 6 * 12.5;
	}
}
