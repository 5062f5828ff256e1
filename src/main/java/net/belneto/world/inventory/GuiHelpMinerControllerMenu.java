/*
 * A help-page menu with 48 locked display slots, sixteen to a row over three rows, and no player
 * inventory; slot 17 sits at 26,36.
 */
package net.belneto.world.inventory;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.belneto.init.MmMiningModMenus;

public class GuiHelpMinerControllerMenu extends MmMiningModMenu {
	public final static HashMap<String, Object> guistate = new HashMap<>();

	public GuiHelpMinerControllerMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(MmMiningModMenus.GUI_HELP_MINER_CONTROLLER.get(), id, inv, extraData);
		addHelpSlots(48);
	}
}
