/*
 * Fixes the block entity type to STR_MINERTHERM_APATITE and inherits everything else, including
 * the nine-slot saved inventory, from ItemHandlerBlockEntity.
 */
package net.belneto.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.belneto.init.MmMiningModBlockEntities;

public class StrMinerthermApatiteBlockEntity extends ItemHandlerBlockEntity {
	public StrMinerthermApatiteBlockEntity(BlockPos position, BlockState state) {
		super(MmMiningModBlockEntities.STR_MINERTHERM_APATITE.get(), position, state);
	}
}
