/*
 * Holds only the player's inventory slots, none of the block's, so get() gives an empty map;
 * guistate is a single map shared by all instances.
 */
package net.belneto.world.inventory;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.belneto.init.MmMiningModMenus;

public class GuiMainMiningMachineControllerTunnelMenu extends MmMiningModMenu {
	public final static HashMap<String, Object> guistate = new HashMap<>();

	public GuiMainMiningMachineControllerTunnelMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(MmMiningModMenus.GUI_MAIN_MINING_MACHINE_CONTROLLER_TUNNEL.get(), id, inv, extraData);
		addPlayerSlots();
	}
}
