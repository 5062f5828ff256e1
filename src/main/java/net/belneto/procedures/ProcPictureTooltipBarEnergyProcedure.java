package net.belneto.procedures;

import net.minecraft.world.level.LevelAccessor;

public class ProcPictureTooltipBarEnergyProcedure {
	/**
	 * The energy bar's tooltip: the stored energy in whole percent, for example "Energy: 40%".
	 */
	public static String execute(LevelAccessor world, double x, double y, double z) {
		return "Energy: " + Math.round(BlockEntityData.getNumber(world, x, y, z, "belneto_energy")) + "%";
	}
}
