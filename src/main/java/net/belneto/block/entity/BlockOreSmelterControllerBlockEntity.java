/*
 * Fixes the block entity type to BLOCK_ORE_SMELTER_CONTROLLER and inherits everything else,
 * including the nine-slot saved inventory, from ItemHandlerBlockEntity.
 */
package net.belneto.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.belneto.init.MmMiningModBlockEntities;

public class BlockOreSmelterControllerBlockEntity extends ItemHandlerBlockEntity {
	public BlockOreSmelterControllerBlockEntity(BlockPos position, BlockState state) {
		super(MmMiningModBlockEntities.BLOCK_ORE_SMELTER_CONTROLLER.get(), position, state);
	}
}
