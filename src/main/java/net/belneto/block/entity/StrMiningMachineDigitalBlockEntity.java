/*
 * Fixes the block entity type to STR_MINING_MACHINE_DIGITAL and inherits everything else,
 * including the nine-slot saved inventory, from ItemHandlerBlockEntity.
 */
package net.belneto.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.belneto.init.MmMiningModBlockEntities;

public class StrMiningMachineDigitalBlockEntity extends ItemHandlerBlockEntity {
	public StrMiningMachineDigitalBlockEntity(BlockPos position, BlockState state) {
		super(MmMiningModBlockEntities.STR_MINING_MACHINE_DIGITAL.get(), position, state);
	}
}
