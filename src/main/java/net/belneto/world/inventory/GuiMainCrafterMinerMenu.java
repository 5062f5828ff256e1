/*
 * Lists the item handler slots of the block at the opened position before the player's inventory,
 * so block slot indices start at 0 in the menu.
 */
package net.belneto.world.inventory;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.belneto.init.MmMiningModMenus;

public class GuiMainCrafterMinerMenu extends MmMiningModMenu {
	public final static HashMap<String, Object> guistate = new HashMap<>();

	public GuiMainCrafterMinerMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(MmMiningModMenus.GUI_MAIN_CRAFTER_MINER.get(), id, inv, extraData);
		addBlockSlots();
		addPlayerSlots();
	}
}
