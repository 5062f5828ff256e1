/*
 * Second help page for the crusher controller. It is the shared help panel with this page's label
 * key, and its previous and next clicks go through GuiHelpCrusherController2ButtonMessage.
 */
package net.belneto.client.gui;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.belneto.network.GuiHelpCrusherController2ButtonMessage;
import net.belneto.world.inventory.GuiHelpCrusherController2Menu;
import net.neoforged.neoforge.network.PacketDistributor;

public class GuiHelpCrusherController2Screen extends GuiHelpScreen<GuiHelpCrusherController2Menu> {
	public GuiHelpCrusherController2Screen(GuiHelpCrusherController2Menu container, Inventory inventory, Component text) {
		super(container, inventory, text, "gui.belneto.gui_help_crusher_controller_2.label_help");
	}

	@Override
	protected void button(int buttonID) {
		// The same id and position go to the server and to the local handler, where id 0 runs the
		// crusher minus procedure and id 1 runs the plus one.
		PacketDistributor.sendToServer(new GuiHelpCrusherController2ButtonMessage(buttonID, x, y, z));
		GuiHelpCrusherController2ButtonMessage.handleButtonAction(entity, buttonID, x, y, z);
	}
}
