// Stand-in for Minecraft 1.21.1's Packet: a message to the listener of the other side.
package net.minecraft.network.protocol;

public interface Packet<T> {
}
