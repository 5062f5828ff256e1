/*
 * Fixes the block entity type to BLOCK_MINING_MACHINE_CONTROLLER_TUNNEL and inherits everything
 * else, including the nine-slot saved inventory, from ItemHandlerBlockEntity.
 */
package net.belneto.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.belneto.init.MmMiningModBlockEntities;

public class BlockMiningMachineControllerTunnelBlockEntity extends ItemHandlerBlockEntity {
	public BlockMiningMachineControllerTunnelBlockEntity(BlockPos position, BlockState state) {
		super(MmMiningModBlockEntities.BLOCK_MINING_MACHINE_CONTROLLER_TUNNEL.get(), position, state);
	}
}
