/*
 * Only the player's 27 storage and 9 hotbar slots are added here, with no block slots, so the map
 * from get() stays empty.
 */
package net.belneto.world.inventory;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.belneto.init.MmMiningModMenus;

public class GuiMainOreSmelterControllerMenu extends MmMiningModMenu {
	public final static HashMap<String, Object> guistate = new HashMap<>();

	public GuiMainOreSmelterControllerMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(MmMiningModMenus.GUI_MAIN_ORE_SMELTER_CONTROLLER.get(), id, inv, extraData);
		addPlayerSlots();
	}
}
