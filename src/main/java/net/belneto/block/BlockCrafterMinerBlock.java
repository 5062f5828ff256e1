/*
 * Block with a BlockCrafterMinerBlockEntity that opens the GuiMainCrafterMiner menu for its
 * position on use. Unlike the controller blocks, it has no facing property.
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
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.belneto.block.entity.BlockCrafterMinerBlockEntity;
import net.belneto.world.inventory.GuiMainCrafterMinerMenu;

public class BlockCrafterMinerBlock extends Block implements EntityBlock {
	/**
	 * Default block properties and no getStateForPlacement override, so every placement gives the
	 * default state with no facing.
	 */
	public BlockCrafterMinerBlock() {
		super(BlockBehaviour.Properties.of());
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		// A fresh entity for each placed block, holding that position's state.
		return new BlockCrafterMinerBlockEntity(pos, state);
	}

	/**
	 * Opens the block's GUI on the server; the client builds its copy of the menu from the position written here.
	 */
	@Override
	public InteractionResult useWithoutItem(BlockState blockstate, Level world, BlockPos pos, Player entity, BlockHitResult hit) {
		// The server builds its menu from a new buffer holding only pos, matching the position
		// openMenu sends. On the client this branch is skipped, since the player there is not a
		// ServerPlayer.
		if (entity instanceof ServerPlayer player)
			player.openMenu(new SimpleMenuProvider((id, inventory, owner) -> new GuiMainCrafterMinerMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(pos)),
					Component.literal("GuiMainCrafterMiner")), pos);
		// SUCCESS on both sides ends the interaction as handled.
		return InteractionResult.SUCCESS;
	}
}
