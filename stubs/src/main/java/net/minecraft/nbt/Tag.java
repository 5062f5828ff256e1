// Stand-in for Minecraft 1.21.1's Tag: a value of a CompoundTag.
package net.minecraft.nbt;

public interface Tag {
}
