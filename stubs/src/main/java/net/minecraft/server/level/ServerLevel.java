// Stand-in for Minecraft 1.21.1's ServerLevel: the server side of the world, which also keeps the entities added to
// it and sends each block update to the client's level.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level {
	private final List<Entity> entities = new ArrayList<>();
	/** The connected client's level. */
	public ClientLevel client;

	public ServerLevel() {
		super(false);
	}

	public boolean addFreshEntity(Entity entity) {
		return entities.add(entity);
	}

	public List<Entity> getAllEntities() {
		return entities;
	}

	/** The block goes to the client, then whatever its block entity's getUpdatePacket gives. */
	@Override
	public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
		client.setBlock(pos, getBlockState(pos), flags);
		BlockEntity blockEntity = getBlockEntity(pos);
		if (blockEntity != null && blockEntity.getUpdatePacket() instanceof ClientboundBlockEntityDataPacket packet)
			client.handleBlockEntityData(packet);
	}

	/**
	 * Closing and opening the world: every block entity is saved and loaded into a new one, and the client's level
	 * gets new ones filled from their update packets.
	 */
	public void reload() {
		for (BlockEntity saved : List.copyOf(blockEntities.values())) {
			CompoundTag tag = saved.saveWithoutMetadata(registryAccess());
			BlockPos pos = saved.getBlockPos();
			BlockState state = getBlockState(pos);
			EntityBlock block = (EntityBlock) state.getBlock();
			BlockEntity loaded = block.newBlockEntity(pos, state);
			loaded.loadWithComponents(tag, registryAccess());
			setBlockEntity(loaded);
			client.setBlockEntity(block.newBlockEntity(pos, state));
			sendBlockUpdated(pos, state, state, 3);
		}
	}
}
