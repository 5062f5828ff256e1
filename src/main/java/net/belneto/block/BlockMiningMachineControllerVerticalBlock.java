/*
 * Facing block holding a BlockMiningMachineControllerVerticalBlockEntity that, used with an empty
 * hand, opens the GuiMainMiningMachineControllerVertical menu tied to its position.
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
import net.belneto.block.entity.BlockMiningMachineControllerVerticalBlockEntity;
import net.belneto.world.inventory.GuiMainMiningMachineControllerVerticalMenu;

public class BlockMiningMachineControllerVerticalBlock extends HorizontalFacingEntityBlock {
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		// Every placed block gets a fresh entity, so each controller keeps its own state.
		return new BlockMiningMachineControllerVerticalBlockEntity(pos, state);
	}

	/**
	 * Opens the block's GUI on the server; the client builds its copy of the menu from the position written here.
	 */
	@Override
	public InteractionResult useWithoutItem(BlockState blockstate, Level world, BlockPos pos, Player entity, BlockHitResult hit) {
		// A client-side player is not a ServerPlayer, so the menu is opened from the server only.
		// The server menu reads pos from a buffer holding nothing else, matching what openMenu
		// sends.
		if (entity instanceof ServerPlayer player)
			player.openMenu(new SimpleMenuProvider((id, inventory, owner) -> new GuiMainMiningMachineControllerVerticalMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(pos)),
					Component.literal("GuiMainMiningMachineControllerVertical")), pos);
		// Both sides return SUCCESS, marking the click as consumed.
		return InteractionResult.SUCCESS;
	}
}
