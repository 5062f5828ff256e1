package net.belneto.procedures;

import net.minecraft.world.level.LevelAccessor;

public class ProcPictureBarEnergy4Procedure {
	/**
	 * Shows energy stage 4 of 8 while the block's stored energy is at least 50%.
	 */
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		return BlockEntityData.getNumber(world, x, y, z, "belneto_energy") >= 4 * 12.5;
	}
}
