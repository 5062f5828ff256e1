package net.belneto.world.inventory;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.ItemStackHandler;
import net.neoforged.neoforge.items.SlotItemHandler;

/**
 * What the menus of this mod share: the position their opener wrote, and their own slots, which get() hands out keyed
 * 0..n-1 for the procedures to fill.
 */
public abstract class MmMiningModMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	protected MmMiningModMenu(MenuType<?> type, int id, Inventory inv, FriendlyByteBuf extraData) {
		super(type, id);
		this.entity = inv.player;
		this.world = inv.player.level();
		BlockPos pos = extraData.readBlockPos();
		this.x = pos.getX();
		this.y = pos.getY();
		this.z = pos.getZ();
	}

	/**
	 * Slots that only show what a help page puts there: the player can neither take from nor put into them, and
	 * nothing in them goes to the player when the page closes.
	 */
	protected void addHelpSlots(int count) {
		ItemStackHandler internal = new ItemStackHandler(count);
		for (int slot = 0; slot < count; slot++)
			customSlots.put(slot, this.addSlot(new SlotItemHandler(internal, slot, 8 + slot % 16 * 18, 18 + slot / 16 * 18) {
				@Override
				public boolean mayPickup(Player player) {
					return false;
				}

				@Override
				public boolean mayPlace(ItemStack stack) {
					return false;
				}
			}));
	}

	/**
	 * The slots of the item handler of the block at the menu's position.
	 */
	protected void addBlockSlots() {
		IItemHandler internal = world.getCapability(Capabilities.ItemHandler.BLOCK, new BlockPos(x, y, z), null);
		for (int slot = 0; slot < internal.getSlots(); slot++)
			customSlots.put(slot, this.addSlot(new SlotItemHandler(internal, slot, 8 + slot * 18, 36)));
	}

	protected void addPlayerSlots() {
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.addSlot(new Slot(entity.getInventory(), sj + (si + 1) * 9, 8 + sj * 18, 84 + si * 18));
		for (int si = 0; si < 9; ++si)
			this.addSlot(new Slot(entity.getInventory(), si, 8 + si * 18, 142));
	}

	/**
	 * Valid while open: the help pages stand at y = -65, where no block is, so there is no distance or block check.
	 */
	@Override
	public boolean stillValid(Player player) {
		return true;
	}

	/**
	 * A shift-click moves nothing, which also keeps the help slots display-only.
	 */
	@Override
	public ItemStack quickMoveStack(Player player, int index) {
		return ItemStack.EMPTY;
	}

	@Override
	public Map<Integer, Slot> get() {
		return customSlots;
	}
}
