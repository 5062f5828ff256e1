/*
 * Facing block that carries a BlockControllerSystemBlockEntity and opens the
 * GuiMainControllerSystem menu for its own position when a player uses it with an empty hand.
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
import net.belneto.block.entity.BlockControllerSystemBlockEntity;
import net.belneto.world.inventory.GuiMainControllerSystemMenu;

public class BlockControllerSystemBlock extends HorizontalFacingEntityBlock {
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		// Each placed block gets its own new entity, tied to this position and state.
		return new BlockControllerSystemBlockEntity(pos, state);
	}

	/**
	 * Opens the block's GUI on the server; the client builds its copy of the menu from the position written here.
	 */
	@Override
	public InteractionResult useWithoutItem(BlockState blockstate, Level world, BlockPos pos, Player entity, BlockHitResult hit) {
		// Only a ServerPlayer passes, which keeps menu creation on the server. The server copy of
		// the menu is built from a buffer into which only pos was written, so it reads the same
		// position the client receives.
		if (entity instanceof ServerPlayer player)
			player.openMenu(new SimpleMenuProvider((id, inventory, owner) -> new GuiMainControllerSystemMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(pos)),
					Component.literal("GuiMainControllerSystem")), pos);
		// Returned on client and server alike, marking the use as consumed.
		return InteractionResult.SUCCESS;
	}
}
