package net.belneto.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ProcPictureMiningMachineImageProcedure {
	/**
	 * True while the mining machine is off, so the screen draws the off picture under the switch button.
	 */
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		return !BlockEntityData.getBoolean(world, x, y, z, "belneto_on");
	}
}
