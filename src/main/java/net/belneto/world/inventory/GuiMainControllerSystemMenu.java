/*
 * Puts the slots of the block's item handler first, 18 pixels apart along y 36, then the player's
 * 36 inventory slots; the block must expose such a handler.
 */
package net.belneto.world.inventory;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.belneto.init.MmMiningModMenus;

public class GuiMainControllerSystemMenu extends MmMiningModMenu {
	public final static HashMap<String, Object> guistate = new HashMap<>();

	public GuiMainControllerSystemMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(MmMiningModMenus.GUI_MAIN_CONTROLLER_SYSTEM.get(), id, inv, extraData);
		addBlockSlots();
		addPlayerSlots();
	}
}
