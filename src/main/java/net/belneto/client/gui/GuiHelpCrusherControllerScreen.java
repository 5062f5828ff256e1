/*
 * First crusher controller help page. GuiHelpScreen draws the panel, label and buttons, and this
 * class supplies only the label key and the click routing.
 */
package net.belneto.client.gui;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.belneto.network.GuiHelpCrusherControllerButtonMessage;
import net.belneto.world.inventory.GuiHelpCrusherControllerMenu;
import net.neoforged.neoforge.network.PacketDistributor;

public class GuiHelpCrusherControllerScreen extends GuiHelpScreen<GuiHelpCrusherControllerMenu> {
	public GuiHelpCrusherControllerScreen(GuiHelpCrusherControllerMenu container, Inventory inventory, Component text) {
		super(container, inventory, text, "gui.belneto.gui_help_crusher_controller.label_help");
	}

	@Override
	protected void button(int buttonID) {
		// The payload is sent before the local call. Both take the menu's position, which the
		// handler passes on as x and z.
		PacketDistributor.sendToServer(new GuiHelpCrusherControllerButtonMessage(buttonID, x, y, z));
		GuiHelpCrusherControllerButtonMessage.handleButtonAction(entity, buttonID, x, y, z);
	}
}
