/*
 * Fixes the block entity type to BLOCK_MINING_MACHINE_CONTROLLER_VERTICAL and inherits everything
 * else, including the nine-slot saved inventory, from ItemHandlerBlockEntity.
 */
package net.belneto.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.belneto.init.MmMiningModBlockEntities;

public class BlockMiningMachineControllerVerticalBlockEntity extends ItemHandlerBlockEntity {
	public BlockMiningMachineControllerVerticalBlockEntity(BlockPos position, BlockState state) {
		super(MmMiningModBlockEntities.BLOCK_MINING_MACHINE_CONTROLLER_VERTICAL.get(), position, state);
	}
}
