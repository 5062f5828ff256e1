/*
 * Fixes the block entity type to STR_MINERTHERM_TIN and inherits everything else, including the
 * nine-slot inventory, from ItemHandlerBlockEntity.
 */
package net.belneto.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.belneto.init.MmMiningModBlockEntities;

public class StrMinerthermTinBlockEntity extends ItemHandlerBlockEntity {
	public StrMinerthermTinBlockEntity(BlockPos position, BlockState state) {
		super(MmMiningModBlockEntities.STR_MINERTHERM_TIN.get(), position, state);
	}
}
