/*
 * Fixes the block entity type to BLOCK_CONTROLLER_SYSTEM and inherits everything else, including
 * the nine-slot inventory, from ItemHandlerBlockEntity.
 */
package net.belneto.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.belneto.init.MmMiningModBlockEntities;

public class BlockControllerSystemBlockEntity extends ItemHandlerBlockEntity {
	public BlockControllerSystemBlockEntity(BlockPos position, BlockState state) {
		super(MmMiningModBlockEntities.BLOCK_CONTROLLER_SYSTEM.get(), position, state);
	}
}
