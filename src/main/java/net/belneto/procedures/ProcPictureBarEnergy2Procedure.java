package net.belneto.procedures;

import net.minecraft.world.level.LevelAccessor;

public class ProcPictureBarEnergy2Procedure {
	/**
	 * Shows energy stage 2 of 8 while the block's stored energy is at least 25%.
	 */
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		return BlockEntityData.getNumber(world, x, y, z, "belneto_energy") >= 2 * 12.5;
	}
}
