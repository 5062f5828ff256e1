/*
 * Fixes the block entity type to STR_ORE_SMELTER and inherits everything else, including the
 * nine-slot inventory, from ItemHandlerBlockEntity.
 */
package net.belneto.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.belneto.init.MmMiningModBlockEntities;

public class StrOreSmelterBlockEntity extends ItemHandlerBlockEntity {
	public StrOreSmelterBlockEntity(BlockPos position, BlockState state) {
		super(MmMiningModBlockEntities.STR_ORE_SMELTER.get(), position, state);
	}
}
