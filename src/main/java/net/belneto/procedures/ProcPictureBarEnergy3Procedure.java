package net.belneto.procedures;

import net.minecraft.world.level.LevelAccessor;

public class ProcPictureBarEnergy3Procedure {
	/**
	 * Shows energy stage 3 of 8 while the block's stored energy is at least 37.5%.
	 */
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		return BlockEntityData.getNumber(world, x, y, z, "belneto_energy") >= 3 * 12.5;
	}
}
