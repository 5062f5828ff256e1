/*
 * Fixes the block entity type to BLOCK_MINING_MACHINE_CONTROLLER_HORIZONTAL and inherits
 * everything else, including the nine-slot saved inventory and its syncing, from
 * ItemHandlerBlockEntity.
 */
package net.belneto.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.belneto.init.MmMiningModBlockEntities;

public class BlockMiningMachineControllerHorizontalBlockEntity extends ItemHandlerBlockEntity {
	public BlockMiningMachineControllerHorizontalBlockEntity(BlockPos position, BlockState state) {
		super(MmMiningModBlockEntities.BLOCK_MINING_MACHINE_CONTROLLER_HORIZONTAL.get(), position, state);
	}
}
