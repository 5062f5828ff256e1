/*
 * Menu for the first crafter miner help screen. It runs the shared MmMiningModMenu constructor
 * with its registered type, then calls addHelpSlots(80). The static guistate map is shared by
 * every instance of this class.
 */
package net.belneto.world.inventory;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.belneto.init.MmMiningModMenus;

public class GuiHelpCrafterMinerMenu extends MmMiningModMenu {
	public final static HashMap<String, Object> guistate = new HashMap<>();

	public GuiHelpCrafterMinerMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(MmMiningModMenus.GUI_HELP_CRAFTER_MINER.get(), id, inv, extraData);
		addHelpSlots(80);
	}
}
