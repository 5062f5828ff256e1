/*
 * Help screen built on GuiHelpScreen with a fixed translation key for its text. Each button press
 * goes two ways: the button id and the inherited x, y, z position are sent to the server, and the
 * handler also runs here.
 */
package net.belneto.client.gui;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.belneto.network.GuiHelpCrafterMinerButtonMessage;
import net.belneto.world.inventory.GuiHelpCrafterMinerMenu;
import net.neoforged.neoforge.network.PacketDistributor;

public class GuiHelpCrafterMinerScreen extends GuiHelpScreen<GuiHelpCrafterMinerMenu> {
	public GuiHelpCrafterMinerScreen(GuiHelpCrafterMinerMenu container, Inventory inventory, Component text) {
		super(container, inventory, text, "gui.belneto.gui_help_crafter_miner.label_help");
	}

	@Override
	protected void button(int buttonID) {
		PacketDistributor.sendToServer(new GuiHelpCrafterMinerButtonMessage(buttonID, x, y, z));
		// Runs the same static handler locally with this screen's entity, so the press acts on
		// this side too.
		GuiHelpCrafterMinerButtonMessage.handleButtonAction(entity, buttonID, x, y, z);
	}
}
