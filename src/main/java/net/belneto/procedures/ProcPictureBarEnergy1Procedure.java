package net.belneto.procedures;

import net.minecraft.world.level.LevelAccessor;

public class ProcPictureBarEnergy1Procedure {
	/**
	 * Shows energy stage 1 of 8 while the block's stored energy is at least 12.5%.
	 */
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		return BlockEntityData.getNumber(world, x, y, z, "belneto_energy") >= 1 * 12.5;
	}
}
