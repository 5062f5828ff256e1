/*
 * Fixes the block entity type to STR_MINERIMMER_SILVER and inherits everything else, including the
 * nine-slot saved inventory, from ItemHandlerBlockEntity.
 */
package net.belneto.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.belneto.init.MmMiningModBlockEntities;

public class StrMinerimmerSilverBlockEntity extends ItemHandlerBlockEntity {
	public StrMinerimmerSilverBlockEntity(BlockPos position, BlockState state) {
		super(MmMiningModBlockEntities.STR_MINERIMMER_SILVER.get(), position, state);
	}
}
