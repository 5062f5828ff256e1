// Stand-in for Minecraft 1.21.1's BlockBehaviour: only its Properties are used.
package net.minecraft.world.level.block.state;

public abstract class BlockBehaviour {
	public static class Properties {
		public static Properties of() {
			return new Properties();
		}
	}
}
