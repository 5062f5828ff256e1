/*
 * A controller menu holding only the player's 36 inventory slots, so the slot map from get() stays
 * empty; guistate is one map shared by every instance.
 */
package net.belneto.world.inventory;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.belneto.init.MmMiningModMenus;

public class GuiMainCrusherControllerMenu extends MmMiningModMenu {
	public final static HashMap<String, Object> guistate = new HashMap<>();

	public GuiMainCrusherControllerMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(MmMiningModMenus.GUI_MAIN_CRUSHER_CONTROLLER.get(), id, inv, extraData);
		addPlayerSlots();
	}
}
