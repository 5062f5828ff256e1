/*
 * Fixes the block entity type to STR_MINERTHERM_LEAD and inherits everything else, including the
 * nine-slot saved inventory, from ItemHandlerBlockEntity.
 */
package net.belneto.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.belneto.init.MmMiningModBlockEntities;

public class StrMinerthermLeadBlockEntity extends ItemHandlerBlockEntity {
	public StrMinerthermLeadBlockEntity(BlockPos position, BlockState state) {
		super(MmMiningModBlockEntities.STR_MINERTHERM_LEAD.get(), position, state);
	}
}
