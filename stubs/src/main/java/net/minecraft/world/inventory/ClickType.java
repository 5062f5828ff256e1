// Stand-in for Minecraft 1.21.1's ClickType: how a slot is clicked; the stand-in knows the plain click.
package net.minecraft.world.inventory;

public enum ClickType {
	PICKUP
}
