/*
 * Fixes the block entity type to STR_MINING_MACHINE_VERTICAL and inherits everything else,
 * including the nine-slot saved inventory and syncing, from ItemHandlerBlockEntity.
 */
package net.belneto.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.belneto.init.MmMiningModBlockEntities;

public class StrMiningMachineVerticalBlockEntity extends ItemHandlerBlockEntity {
	public StrMiningMachineVerticalBlockEntity(BlockPos position, BlockState state) {
		super(MmMiningModBlockEntities.STR_MINING_MACHINE_VERTICAL.get(), position, state);
	}
}
