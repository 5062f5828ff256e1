// Stand-in for Minecraft 1.21.1's AbstractContainerMenu: slots, the stack the mouse carries, a plain click on a slot,
// and changes sent to the client copy of the menu. stillValid and quickMoveStack are abstract, as in the game.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
	public final List<Slot> slots = new ArrayList<>();
	public final int containerId;
	private final MenuType<?> menuType;
	private Consumer<AbstractContainerMenu> synchronizer;
	private ItemStack carried = ItemStack.EMPTY;

	protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
		this.menuType = menuType;
		this.containerId = containerId;
	}

	public MenuType<?> getType() {
		return menuType;
	}

	protected Slot addSlot(Slot slot) {
		slot.index = slots.size();
		slots.add(slot);
		return slot;
	}

	public Slot getSlot(int index) {
		return slots.get(index);
	}

	public ItemStack getCarried() {
		return carried;
	}

	public void setCarried(ItemStack carried) {
		this.carried = carried;
	}

	/**
	 * A plain click: an empty hand takes the slot's stack if the slot lets it be picked up; a carried stack goes into
	 * the slot, as far as it fits, if the slot takes it, or swaps with a different stack that may be picked up.
	 */
	public void clicked(int slotId, int button, ClickType clickType, Player player) {
		Slot slot = slots.get(slotId);
		ItemStack inSlot = slot.getItem();
		if (carried.isEmpty()) {
			if (slot.mayPickup(player)) {
				carried = inSlot;
				slot.set(ItemStack.EMPTY);
			}
		} else if (slot.mayPlace(carried)) {
			if (inSlot.isEmpty() || ItemStack.isSameItemSameComponents(inSlot, carried)) {
				int moved = Math.min(carried.getCount(), carried.getMaxStackSize() - inSlot.getCount());
				slot.set(carried.copyWithCount(inSlot.getCount() + moved));
				carried = carried.copyWithCount(carried.getCount() - moved);
			} else if (slot.mayPickup(player)) {
				slot.set(carried);
				carried = inSlot;
			}
		}
	}

	public abstract boolean stillValid(Player player);

	public abstract ItemStack quickMoveStack(Player player, int index);

	/** Set by the server player that opened this menu. */
	public void setSynchronizer(Consumer<AbstractContainerMenu> synchronizer) {
		this.synchronizer = synchronizer;
	}

	public void broadcastChanges() {
		if (synchronizer != null)
			synchronizer.accept(this);
	}

	public void removed(Player player) {
	}
}
