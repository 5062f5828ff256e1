/*
 * Fixes the block entity type to STR_MINERIMMER_ALUMINUM and inherits everything else, including
 * the nine-slot saved inventory, from ItemHandlerBlockEntity.
 */
package net.belneto.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.belneto.init.MmMiningModBlockEntities;

public class StrMinerimmerAluminumBlockEntity extends ItemHandlerBlockEntity {
	public StrMinerimmerAluminumBlockEntity(BlockPos position, BlockState state) {
		super(MmMiningModBlockEntities.STR_MINERIMMER_ALUMINUM.get(), position, state);
	}
}
