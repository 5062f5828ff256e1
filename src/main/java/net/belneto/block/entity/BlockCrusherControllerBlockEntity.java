/*
 * Fixes the block entity type to BLOCK_CRUSHER_CONTROLLER and inherits everything else, including
 * the nine-slot inventory, from ItemHandlerBlockEntity.
 */
package net.belneto.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.belneto.init.MmMiningModBlockEntities;

public class BlockCrusherControllerBlockEntity extends ItemHandlerBlockEntity {
	public BlockCrusherControllerBlockEntity(BlockPos position, BlockState state) {
		super(MmMiningModBlockEntities.BLOCK_CRUSHER_CONTROLLER.get(), position, state);
	}
}
