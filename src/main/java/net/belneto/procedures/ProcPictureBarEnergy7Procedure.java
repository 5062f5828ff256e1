package net.belneto.procedures;

import net.minecraft.world.level.LevelAccessor;

public class ProcPictureBarEnergy7Procedure {
	/**
	 * Shows energy stage 7 of 8 while the block's stored energy is at least 87.5%.
	 */
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		return BlockEntityData.getNumber(world, x, y, z, "belneto_energy") >= 7 * 12.5;
	}
}
