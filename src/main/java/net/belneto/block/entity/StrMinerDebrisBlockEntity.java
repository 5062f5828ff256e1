/*
 * Fixes the block entity type to STR_MINER_DEBRIS and inherits everything else, including the
 * nine-slot inventory, from ItemHandlerBlockEntity.
 */
package net.belneto.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.belneto.init.MmMiningModBlockEntities;

public class StrMinerDebrisBlockEntity extends ItemHandlerBlockEntity {
	public StrMinerDebrisBlockEntity(BlockPos position, BlockState state) {
		super(MmMiningModBlockEntities.STR_MINER_DEBRIS.get(), position, state);
	}
}
