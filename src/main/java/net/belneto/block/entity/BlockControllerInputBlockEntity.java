/*
 * Fixes the block entity type to BLOCK_CONTROLLER_INPUT and inherits everything else, including
 * the nine-slot inventory, from ItemHandlerBlockEntity.
 */
package net.belneto.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.belneto.init.MmMiningModBlockEntities;

public class BlockControllerInputBlockEntity extends ItemHandlerBlockEntity {
	public BlockControllerInputBlockEntity(BlockPos position, BlockState state) {
		super(MmMiningModBlockEntities.BLOCK_CONTROLLER_INPUT.get(), position, state);
	}
}
