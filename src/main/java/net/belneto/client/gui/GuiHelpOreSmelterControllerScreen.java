/*
 * First ore smelter controller help page. It wires its label key and
 * GuiHelpOreSmelterControllerButtonMessage into the shared help screen.
 */
package net.belneto.client.gui;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.belneto.network.GuiHelpOreSmelterControllerButtonMessage;
import net.belneto.world.inventory.GuiHelpOreSmelterControllerMenu;
import net.neoforged.neoforge.network.PacketDistributor;

public class GuiHelpOreSmelterControllerScreen extends GuiHelpScreen<GuiHelpOreSmelterControllerMenu> {
	public GuiHelpOreSmelterControllerScreen(GuiHelpOreSmelterControllerMenu container, Inventory inventory, Component text) {
		super(container, inventory, text, "gui.belneto.gui_help_ore_smelter_controller.label_help");
	}

	@Override
	protected void button(int buttonID) {
		// The click is sent first and then handled locally, so both sides act on it. entity is the
		// player taken from the menu.
		PacketDistributor.sendToServer(new GuiHelpOreSmelterControllerButtonMessage(buttonID, x, y, z));
		GuiHelpOreSmelterControllerButtonMessage.handleButtonAction(entity, buttonID, x, y, z);
	}
}
