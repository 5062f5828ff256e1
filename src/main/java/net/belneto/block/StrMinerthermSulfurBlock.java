/*
 * Block type whose newBlockEntity override gives each placed instance a fresh
 * StrMinerthermSulfurBlockEntity, which holds nine saved item slots.
 */
package net.belneto.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.belneto.block.entity.StrMinerthermSulfurBlockEntity;

public class StrMinerthermSulfurBlock extends HorizontalFacingEntityBlock {
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new StrMinerthermSulfurBlockEntity(pos, state);
	}
}
