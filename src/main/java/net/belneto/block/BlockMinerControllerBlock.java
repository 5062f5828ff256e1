/*
 * Facing block that keeps a BlockMinerControllerBlockEntity and opens the GuiMainMinerController
 * menu for its position when used with an empty hand.
 */
package net.belneto.block;

import io.netty.buffer.Unpooled;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.belneto.block.entity.BlockMinerControllerBlockEntity;
import net.belneto.world.inventory.GuiMainMinerControllerMenu;

public class BlockMinerControllerBlock extends HorizontalFacingEntityBlock {
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		// One new entity per placed block, holding that block's own state.
		return new BlockMinerControllerBlockEntity(pos, state);
	}

	/**
	 * Opens the block's GUI on the server; the client builds its copy of the menu from the position written here.
	 */
	@Override
	public InteractionResult useWithoutItem(BlockState blockstate, Level world, BlockPos pos, Player entity, BlockHitResult hit) {
		// Skipped on the client, where the player is not a ServerPlayer. The server menu gets its
		// position from a buffer with only pos written, the same value openMenu sends to the
		// client.
		if (entity instanceof ServerPlayer player)
			player.openMenu(new SimpleMenuProvider((id, inventory, owner) -> new GuiMainMinerControllerMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(pos)),
					Component.literal("GuiMainMinerController")), pos);
		// Both sides report SUCCESS, so the use is treated as handled.
		return InteractionResult.SUCCESS;
	}
}
