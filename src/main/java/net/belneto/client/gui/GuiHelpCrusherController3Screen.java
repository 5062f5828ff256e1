/*
 * Third crusher controller help page, built like the other two. It passes its label key to
 * GuiHelpScreen and routes its clicks through GuiHelpCrusherController3ButtonMessage.
 */
package net.belneto.client.gui;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.belneto.network.GuiHelpCrusherController3ButtonMessage;
import net.belneto.world.inventory.GuiHelpCrusherController3Menu;
import net.neoforged.neoforge.network.PacketDistributor;

public class GuiHelpCrusherController3Screen extends GuiHelpScreen<GuiHelpCrusherController3Menu> {
	public GuiHelpCrusherController3Screen(GuiHelpCrusherController3Menu container, Inventory inventory, Component text) {
		super(container, inventory, text, "gui.belneto.gui_help_crusher_controller_3.label_help");
	}

	@Override
	protected void button(int buttonID) {
		// Its message calls the same minus and plus procedures as the other two crusher pages'
		// messages, with the position copied from the menu.
		PacketDistributor.sendToServer(new GuiHelpCrusherController3ButtonMessage(buttonID, x, y, z));
		GuiHelpCrusherController3ButtonMessage.handleButtonAction(entity, buttonID, x, y, z);
	}
}
