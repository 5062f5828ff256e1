/*
 * Fixes the block entity type to STR_MINERIMMER_LEAD and inherits everything else, including the
 * nine-slot saved inventory, from ItemHandlerBlockEntity.
 */
package net.belneto.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.belneto.init.MmMiningModBlockEntities;

public class StrMinerimmerLeadBlockEntity extends ItemHandlerBlockEntity {
	public StrMinerimmerLeadBlockEntity(BlockPos position, BlockState state) {
		super(MmMiningModBlockEntities.STR_MINERIMMER_LEAD.get(), position, state);
	}
}
