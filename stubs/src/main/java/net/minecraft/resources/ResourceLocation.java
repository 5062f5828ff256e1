// Stand-in for Minecraft 1.21.1's ResourceLocation: a namespace and a path, "minecraft" when no namespace is given.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {
	public static ResourceLocation parse(String id) {
		int colon = id.indexOf(':');
		ResourceLocation location = colon < 0 ? withDefaultNamespace(id) : fromNamespaceAndPath(id.substring(0, colon), id.substring(colon + 1));
		// Unlike the game, ":x" throws here instead of giving minecraft:x.
		if (!location.path.matches("[a-z0-9_./-]+") || !location.namespace.matches("[a-z0-9_.-]+"))
			throw new IllegalArgumentException("Invalid resource location: " + id);
		return location;
	}

	/**
	 * Unchecked here, unlike the game.
	 */
	public static ResourceLocation fromNamespaceAndPath(String namespace, String path) {
		return new ResourceLocation(namespace, path);
	}

	public static ResourceLocation withDefaultNamespace(String path) {
		return new ResourceLocation("minecraft", path);
	}

	public String getNamespace() {
		return namespace;
	}

	public String getPath() {
		return path;
	}

	@Override
	public String toString() {
		return namespace + ":" + path;
	}
}
