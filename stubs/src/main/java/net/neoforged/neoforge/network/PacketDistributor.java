// Stand-in for NeoForge 21.1's PacketDistributor: a payload sent to the server is encoded with its codec and queued;
// the host delivers the queue after the client's click or key has been handled, decoding each payload and running
// its handler with the server player.
package net.neoforged.neoforge.network;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.function.Consumer;

import io.netty.buffer.Unpooled;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class PacketDistributor {
	private static final Deque<Consumer<ServerPlayer>> TO_SERVER = new ArrayDeque<>();

	public static void sendToServer(CustomPacketPayload payload, CustomPacketPayload... payloads) {
		queue(payload);
		for (CustomPacketPayload other : payloads)
			queue(other);
	}

	@SuppressWarnings("unchecked")
	private static <T extends CustomPacketPayload> void queue(T payload) {
		PayloadRegistrar.Registration<T> registration = (PayloadRegistrar.Registration<T>) PayloadRegistrar.TO_SERVER.get(payload.type());
		if (registration == null)
			throw new IllegalStateException("Unregistered payload " + payload.type().id());
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer());
		registration.codec().encode(buffer, payload);
		TO_SERVER.add(sender -> registration.handler().handle(registration.codec().decode(buffer), new IPayloadContext() {
			public Player player() {
				return sender;
			}

			public void enqueueWork(Runnable work) {
				work.run();
			}
		}));
	}

	/** Delivers the queued payloads to the server, from the given player. */
	public static void deliverToServer(ServerPlayer player) {
		while (!TO_SERVER.isEmpty())
			TO_SERVER.poll().accept(player);
	}
}
