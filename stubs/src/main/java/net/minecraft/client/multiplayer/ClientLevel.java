// Stand-in for Minecraft 1.21.1's ClientLevel: the client's copy of the server level's blocks and block entities.
package net.minecraft.client.multiplayer;

import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;

public class ClientLevel extends Level {
	public ClientLevel(ServerLevel server) {
		super(true);
		server.client = this;
	}

	/** NeoForge's default onDataPacket: the block entity of that type there loads a tag that is not empty. */
	public void handleBlockEntityData(ClientboundBlockEntityDataPacket packet) {
		BlockEntity blockEntity = getBlockEntity(packet.getPos());
		if (blockEntity != null && blockEntity.getType() == packet.getType() && !packet.getTag().isEmpty())
			blockEntity.loadWithComponents(packet.getTag(), registryAccess());
	}
}
