/*
 * Second ore smelter controller help page. GuiHelpScreen supplies the panel, the label drawing and
 * the buttons, and this subclass only names the label key and the message type used for clicks.
 */
package net.belneto.client.gui;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.belneto.network.GuiHelpOreSmelterController2ButtonMessage;
import net.belneto.world.inventory.GuiHelpOreSmelterController2Menu;
import net.neoforged.neoforge.network.PacketDistributor;

public class GuiHelpOreSmelterController2Screen extends GuiHelpScreen<GuiHelpOreSmelterController2Menu> {
	public GuiHelpOreSmelterController2Screen(GuiHelpOreSmelterController2Menu container, Inventory inventory, Component text) {
		super(container, inventory, text, "gui.belneto.gui_help_ore_smelter_controller_2.label_help");
	}

	@Override
	protected void button(int buttonID) {
		// x, y and z are the menu's position, copied in the GuiHelpScreen constructor, and the
		// server reads them back from the payload.
		PacketDistributor.sendToServer(new GuiHelpOreSmelterController2ButtonMessage(buttonID, x, y, z));
		GuiHelpOreSmelterController2ButtonMessage.handleButtonAction(entity, buttonID, x, y, z);
	}
}
