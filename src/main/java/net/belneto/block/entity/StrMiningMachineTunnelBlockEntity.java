/*
 * Fixes the block entity type to STR_MINING_MACHINE_TUNNEL and inherits everything else, including
 * the nine-slot saved inventory, from ItemHandlerBlockEntity.
 */
package net.belneto.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.belneto.init.MmMiningModBlockEntities;

public class StrMiningMachineTunnelBlockEntity extends ItemHandlerBlockEntity {
	public StrMiningMachineTunnelBlockEntity(BlockPos position, BlockState state) {
		super(MmMiningModBlockEntities.STR_MINING_MACHINE_TUNNEL.get(), position, state);
	}
}
