/*
 * Container screen for the crafter miner with one image button. A click sends
 * GuiMainCrafterMinerButtonMessage with id 0 and the menu's position to the server, and also runs
 * its handler on the client. The button is stored in the menu's static guistate map under a fixed
 * key, replacing any earlier entry.
 */
package net.belneto.client.gui;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.components.WidgetSprites;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.belneto.network.GuiMainCrafterMinerButtonMessage;
import net.belneto.world.inventory.GuiMainCrafterMinerMenu;
import net.neoforged.neoforge.network.PacketDistributor;

/**
 * Screen for the crafter miner: its nine slots, the player's inventory and a help button that opens the recipe pages.
 */
public class GuiMainCrafterMinerScreen extends AbstractContainerScreen<GuiMainCrafterMinerMenu> {
	/**
	 * This is the same static map as GuiMainCrafterMinerMenu.guistate, not a copy, so entries put
	 * here are visible through the menu class and stay after this screen closes.
	 */
	private final static HashMap<String, Object> guistate = GuiMainCrafterMinerMenu.guistate;
	/**
	 * The block position and player are taken from the menu, stay fixed for this screen's life,
	 * and are sent with every click.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_button_help;

	public GuiMainCrafterMinerScreen(GuiMainCrafterMinerMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		guiGraphics.blit(ResourceLocation.parse("belneto:textures/screens/screen_main_crafter_miner.png"), this.leftPos + 0, this.topPos + 0, 0, 0, 176, 166, 176, 166);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.drawString(this.font, Component.translatable("gui.belneto.gui_main_crafter_miner.label_crafter_miner"), 8, 6, -12829636, false);
	}

	@Override
	public void init() {
		super.init();
		// The button is created after super.init so that leftPos and topPos are already centred.
		// The offset 151,5 puts the 18x14 button at the panel's top right, level with the title.
		imagebutton_button_help = new ImageButton(this.leftPos + 151, this.topPos + 5, 18, 14, new WidgetSprites(ResourceLocation.parse("belneto:textures/screens/button_help.png"),
				ResourceLocation.parse("belneto:textures/screens/button_help_w.png")), e -> {
					// Id 0 is the only button id this screen sends.
					PacketDistributor.sendToServer(new GuiMainCrafterMinerButtonMessage(0, x, y, z));
					GuiMainCrafterMinerButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mx, int my, float partialTick) {
				// The sprite is picked by the active and hovered-or-focused state, then drawn as
				// one whole texture into the button's 18x14 area.
				guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		// init runs again when the screen is resized and builds a new button, so this put replaces
		// the old entry with the current one.
		guistate.put("button:imagebutton_button_help", imagebutton_button_help);
		this.addRenderableWidget(imagebutton_button_help);
	}
}
