/*
 * Fixes the block entity type to STR_MINERMEK_URANIUM and inherits everything else, including the
 * nine-slot saved inventory, from ItemHandlerBlockEntity.
 */
package net.belneto.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.belneto.init.MmMiningModBlockEntities;

public class StrMinermekUraniumBlockEntity extends ItemHandlerBlockEntity {
	public StrMinermekUraniumBlockEntity(BlockPos position, BlockState state) {
		super(MmMiningModBlockEntities.STR_MINERMEK_URANIUM.get(), position, state);
	}
}
