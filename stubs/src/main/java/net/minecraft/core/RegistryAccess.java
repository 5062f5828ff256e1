// Stand-in for Minecraft 1.21.1's RegistryAccess: the registries a level hands to saving and loading.
package net.minecraft.core;

public interface RegistryAccess extends HolderLookup.Provider {
	RegistryAccess EMPTY = new RegistryAccess() {
	};
}
