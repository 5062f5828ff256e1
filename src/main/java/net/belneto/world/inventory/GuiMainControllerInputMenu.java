/*
 * Opens on the item handler of the block at the read position: its slots come first, one row along
 * y 36, then the player's 27 storage and 9 hotbar slots.
 */
package net.belneto.world.inventory;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.belneto.init.MmMiningModMenus;

public class GuiMainControllerInputMenu extends MmMiningModMenu {
	public final static HashMap<String, Object> guistate = new HashMap<>();

	public GuiMainControllerInputMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(MmMiningModMenus.GUI_MAIN_CONTROLLER_INPUT.get(), id, inv, extraData);
		addBlockSlots();
		addPlayerSlots();
	}
}
