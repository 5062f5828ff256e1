package net.belneto.procedures;

import net.minecraft.world.level.LevelAccessor;

public class ProcPictureBarEnergy0Procedure {
	/**
	 * Shows energy stage 0 of 8 while the block's stored energy is at least 0%.
	 */
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		return BlockEntityData.getNumber(world, x, y, z, "belneto_energy") >= 0 * 12.5;
	}
}
