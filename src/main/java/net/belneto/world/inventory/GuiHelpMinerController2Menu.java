/*
 * Menu for the second miner controller help screen. It runs the shared MmMiningModMenu constructor
 * with its registered type, then calls addHelpSlots(48). The static guistate map is shared by
 * every instance of this class.
 */
package net.belneto.world.inventory;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.belneto.init.MmMiningModMenus;

public class GuiHelpMinerController2Menu extends MmMiningModMenu {
	public final static HashMap<String, Object> guistate = new HashMap<>();

	public GuiHelpMinerController2Menu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(MmMiningModMenus.GUI_HELP_MINER_CONTROLLER_2.get(), id, inv, extraData);
		addHelpSlots(48);
	}
}
