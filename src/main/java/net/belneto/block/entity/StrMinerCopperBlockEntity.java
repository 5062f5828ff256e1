/*
 * Fixes the block entity type to STR_MINER_COPPER and inherits everything else, including the
 * nine-slot inventory, from ItemHandlerBlockEntity.
 */
package net.belneto.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.belneto.init.MmMiningModBlockEntities;

public class StrMinerCopperBlockEntity extends ItemHandlerBlockEntity {
	public StrMinerCopperBlockEntity(BlockPos position, BlockState state) {
		super(MmMiningModBlockEntities.STR_MINER_COPPER.get(), position, state);
	}
}
