/*
 * Fixes the block entity type to BLOCK_STRUCTURE_BLOCK and inherits everything else, including the
 * nine-slot inventory, from ItemHandlerBlockEntity.
 */
package net.belneto.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.belneto.init.MmMiningModBlockEntities;

public class BlockStructureBlockBlockEntity extends ItemHandlerBlockEntity {
	public BlockStructureBlockBlockEntity(BlockPos position, BlockState state) {
		super(MmMiningModBlockEntities.BLOCK_STRUCTURE_BLOCK.get(), position, state);
	}
}
