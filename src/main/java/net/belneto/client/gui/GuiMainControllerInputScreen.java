/*
 * Plain container screen for the controller input. It has a fixed 176x166 background texture, a
 * translated title and the menu's slots, with no buttons or other widgets.
 */
package net.belneto.client.gui;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.belneto.world.inventory.GuiMainControllerInputMenu;

/**
 * Screen for the controller input: its nine slots and the player's inventory.
 */
public class GuiMainControllerInputScreen extends AbstractContainerScreen<GuiMainControllerInputMenu> {
	public GuiMainControllerInputScreen(GuiMainControllerInputMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// AbstractContainerScreen uses this panel size to centre the screen and place slots, and
		// it matches the region blitted in renderBg.
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The order matters: the dimmed background is drawn first, then the panel and slots
		// through super.render, then the hovered slot's tooltip on top.
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The region and the declared texture size are both 176x166, so the image is drawn once at
		// full size at leftPos, topPos.
		guiGraphics.blit(ResourceLocation.parse("belneto:textures/screens/screen_main_controller_input.png"), this.leftPos + 0, this.topPos + 0, 0, 0, 176, 166, 176, 166);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The label is drawn at 8,6 inside the panel, because labels are rendered with the origin
		// moved to the panel corner, and false turns off the text shadow.
		guiGraphics.drawString(this.font, Component.translatable("gui.belneto.gui_main_controller_input.label_controller_input"), 8, 6, -12829636, false);
	}
}
