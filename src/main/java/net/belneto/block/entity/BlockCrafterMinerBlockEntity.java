/*
 * Fixes the block entity type to BLOCK_CRAFTER_MINER and inherits everything else, including the
 * nine-slot inventory, from ItemHandlerBlockEntity.
 */
package net.belneto.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.belneto.init.MmMiningModBlockEntities;

public class BlockCrafterMinerBlockEntity extends ItemHandlerBlockEntity {
	public BlockCrafterMinerBlockEntity(BlockPos position, BlockState state) {
		super(MmMiningModBlockEntities.BLOCK_CRAFTER_MINER.get(), position, state);
	}
}
