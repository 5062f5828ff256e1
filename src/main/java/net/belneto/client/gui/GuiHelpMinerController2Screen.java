/*
 * Second miner controller help page. It is a GuiHelpScreen with its own label key, and its buttons
 * go through GuiHelpMinerController2ButtonMessage.
 */
package net.belneto.client.gui;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.belneto.network.GuiHelpMinerController2ButtonMessage;
import net.belneto.world.inventory.GuiHelpMinerController2Menu;
import net.neoforged.neoforge.network.PacketDistributor;

public class GuiHelpMinerController2Screen extends GuiHelpScreen<GuiHelpMinerController2Menu> {
	public GuiHelpMinerController2Screen(GuiHelpMinerController2Menu container, Inventory inventory, Component text) {
		super(container, inventory, text, "gui.belneto.gui_help_miner_controller_2.label_help");
	}

	@Override
	protected void button(int buttonID) {
		// On either side the handler maps id 0 to the miner minus procedure and id 1 to the plus
		// one.
		PacketDistributor.sendToServer(new GuiHelpMinerController2ButtonMessage(buttonID, x, y, z));
		GuiHelpMinerController2ButtonMessage.handleButtonAction(entity, buttonID, x, y, z);
	}
}
