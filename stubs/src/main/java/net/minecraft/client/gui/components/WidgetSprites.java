// Stand-in for Minecraft 1.21.1's WidgetSprites: the picture of a widget, and the one shown while it is hovered.
package net.minecraft.client.gui.components;

import net.minecraft.resources.ResourceLocation;

public record WidgetSprites(ResourceLocation enabled, ResourceLocation enabledFocused) {
	public ResourceLocation get(boolean enabled, boolean focused) {
		return enabled && focused ? enabledFocused : this.enabled;
	}
}
