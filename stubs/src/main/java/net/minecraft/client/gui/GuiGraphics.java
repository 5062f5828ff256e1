// Stand-in for Minecraft 1.21.1's GuiGraphics: records what a screen draws, in GUI coordinates, instead of drawing it.
// Drawing a texture that the class path lacks fails, as a missing texture would show in the game.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
	public final List<String> drawn = new ArrayList<>();
	private int offsetX, offsetY;

	/** Moves later drawing by this much, as the pose stack's translate does. */
	public void translate(int x, int y) {
		offsetX += x;
		offsetY += y;
	}

	public void blit(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		if (GuiGraphics.class.getClassLoader().getResource("assets/" + texture.getNamespace() + "/" + texture.getPath()) == null)
			throw new IllegalStateException("Missing texture " + texture);
		drawn.add("texture " + texture + " at " + (x + offsetX) + "," + (y + offsetY) + " size " + width + "x" + height);
	}

	/** A sprite of the game's GUI atlas, which holds none of a mod's screen textures. */
	public void blitSprite(ResourceLocation sprite, int x, int y, int width, int height) {
		drawn.add("sprite " + sprite + " at " + (x + offsetX) + "," + (y + offsetY) + " size " + width + "x" + height);
	}

	public int drawString(Font font, Component text, int x, int y, int color, boolean dropShadow) {
		drawn.add("text \"" + text.getString() + "\" at " + (x + offsetX) + "," + (y + offsetY));
		return x + text.getString().length() * 6;
	}

	public void renderTooltip(Font font, Component text, int mouseX, int mouseY) {
		drawn.add("tooltip \"" + text.getString() + "\" at " + mouseX + "," + mouseY);
	}

	public void renderItem(ItemStack stack, int x, int y) {
		drawn.add("item " + stack.getItem() + " x" + stack.getCount() + " at " + (x + offsetX) + "," + (y + offsetY));
	}

	public void fill(int x1, int y1, int x2, int y2, int color) {
		drawn.add("fill " + (x1 + offsetX) + "," + (y1 + offsetY) + " to " + (x2 + offsetX) + "," + (y2 + offsetY));
	}
}
