/*
 * Plain block with default properties that holds a BlockStructureBlockBlockEntity; it has no
 * facing property and no use handler.
 */
package net.belneto.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.belneto.block.entity.BlockStructureBlockBlockEntity;

public class BlockStructureBlockBlock extends Block implements EntityBlock {
	public BlockStructureBlockBlock() {
		super(BlockBehaviour.Properties.of());
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		// Called for each placed block, giving every position its own entity.
		return new BlockStructureBlockBlockEntity(pos, state);
	}
}
