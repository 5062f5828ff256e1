package net.belneto.procedures;

import net.minecraft.world.level.LevelAccessor;

public class ProcPictureBarEnergy8Procedure {
	/**
	 * Shows energy stage 8 of 8 while the block's stored energy is at least 100%.
	 */
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		return BlockEntityData.getNumber(world, x, y, z, "belneto_energy") >= 8 * 12.5;
	}
}
