// Stand-in for Minecraft 1.21.1's RenderSystem: the stand-in host has no renderer, so render state changes have nothing to act on.
package com.mojang.blaze3d.systems;

public class RenderSystem {
	public static void setShaderColor(float r, float g, float b, float a) {
	}

	public static void enableBlend() {
	}

	public static void defaultBlendFunc() {
	}

	public static void disableBlend() {
	}
}
