package net.belneto.client.gui;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.components.WidgetSprites;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.belneto.world.inventory.MmMiningModMenu;

/**
 * What the recipe help pages share: a 304x130 panel with the page's stacks, its label, a previous button (button id 0)
 * and a next button (button id 1).
 */
public abstract class GuiHelpScreen<T extends MmMiningModMenu> extends AbstractContainerScreen<T> {
	protected final int x, y, z;
	protected final Player entity;
	private final String label;

	protected GuiHelpScreen(T container, Inventory inventory, Component text, String label) {
		super(container, inventory, text);
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.label = label;
		this.imageWidth = 304;
		this.imageHeight = 130;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		guiGraphics.blit(ResourceLocation.parse("belneto:textures/screens/screen_help.png"), this.leftPos, this.topPos, 0, 0, 304, 130, 304, 130);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.drawString(font, Component.translatable(label), 8, 6, -12829636, false);
	}

	@Override
	public void init() {
		super.init();
		pageButton(8, "button_previous", 0);
		pageButton(280, "button_next", 1);
	}

	/**
	 * A 16x16 button at the bottom of the panel that draws its whole texture, as the controller screens' buttons do.
	 */
	private void pageButton(int left, String texture, int buttonID) {
		ResourceLocation image = ResourceLocation.parse("belneto:textures/screens/" + texture + ".png");
		this.addRenderableWidget(new ImageButton(this.leftPos + left, this.topPos + 110, 16, 16, new WidgetSprites(image, image), e -> button(buttonID)) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mx, int my, float partialTick) {
				guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		});
	}

	/**
	 * Sends the clicked button to the server with this page's position, and runs it here too, as the controller
	 * screens do.
	 */
	protected abstract void button(int buttonID);
}
