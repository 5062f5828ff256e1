// Stand-in for Minecraft 1.21.1's HolderLookup: the stand-in's stacks and block entities look nothing up through it.
package net.minecraft.core;

public interface HolderLookup {
	interface Provider {
	}
}
