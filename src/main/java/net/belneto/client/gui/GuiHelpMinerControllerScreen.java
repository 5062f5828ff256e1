/*
 * First miner controller help page. It is the shared help panel with this page's label, and both
 * page buttons route through GuiHelpMinerControllerButtonMessage.
 */
package net.belneto.client.gui;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.belneto.network.GuiHelpMinerControllerButtonMessage;
import net.belneto.world.inventory.GuiHelpMinerControllerMenu;
import net.neoforged.neoforge.network.PacketDistributor;

public class GuiHelpMinerControllerScreen extends GuiHelpScreen<GuiHelpMinerControllerMenu> {
	public GuiHelpMinerControllerScreen(GuiHelpMinerControllerMenu container, Inventory inventory, Component text) {
		super(container, inventory, text, "gui.belneto.gui_help_miner_controller.label_help");
	}

	@Override
	protected void button(int buttonID) {
		// The payload is sent before the local call. Both get the same id, 0 for previous or 1 for
		// next, along with the menu's position.
		PacketDistributor.sendToServer(new GuiHelpMinerControllerButtonMessage(buttonID, x, y, z));
		GuiHelpMinerControllerButtonMessage.handleButtonAction(entity, buttonID, x, y, z);
	}
}
