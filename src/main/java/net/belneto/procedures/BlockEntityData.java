package net.belneto.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

/**
 * Reads the persistent data of the block entity at a position; a missing block entity or key reads 0 or false.
 */
public class BlockEntityData {
	public static double getNumber(LevelAccessor world, double x, double y, double z, String tag) {
		BlockEntity blockEntity = world.getBlockEntity(BlockPos.containing(x, y, z));
		return blockEntity == null ? 0 : blockEntity.getPersistentData().getDouble(tag);
	}

	public static boolean getBoolean(LevelAccessor world, double x, double y, double z, String tag) {
		BlockEntity blockEntity = world.getBlockEntity(BlockPos.containing(x, y, z));
		return blockEntity != null && blockEntity.getPersistentData().getBoolean(tag);
	}
}
