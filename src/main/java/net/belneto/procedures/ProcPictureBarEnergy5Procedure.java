package net.belneto.procedures;

import net.minecraft.world.level.LevelAccessor;

public class ProcPictureBarEnergy5Procedure {
	/**
	 * Shows energy stage 5 of 8 while the block's stored energy is at least 62.5%.
	 */
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		return BlockEntityData.getNumber(world, x, y, z, "belneto_energy") >= 5 * 12.5;
	}
}
