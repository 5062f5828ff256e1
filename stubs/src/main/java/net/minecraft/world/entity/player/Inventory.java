// Stand-in for Minecraft 1.21.1's Inventory: the player's 36 stacks, hotbar first.
package net.minecraft.world.entity.player;

import java.util.Arrays;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
	public final Player player;
	private final ItemStack[] items = new ItemStack[36];

	public Inventory(Player player) {
		this.player = player;
		Arrays.fill(items, ItemStack.EMPTY);
	}

	/** Fills the stacks of the same item first, then empty slots; what does not fit stays in the given stack. */
	public boolean add(ItemStack stack) {
		for (boolean merge : new boolean[] { true, false })
			for (int slot = 0; slot < items.length && !stack.isEmpty(); slot++)
				if (merge ? ItemStack.isSameItemSameComponents(items[slot], stack) : items[slot].isEmpty()) {
					int moved = Math.min(stack.getCount(), stack.getMaxStackSize() - items[slot].getCount());
					items[slot] = stack.copyWithCount(items[slot].getCount() + moved);
					stack.setCount(stack.getCount() - moved);
				}
		return stack.isEmpty();
	}

	@Override
	public int getContainerSize() {
		return items.length;
	}

	@Override
	public ItemStack getItem(int slot) {
		return items[slot];
	}

	@Override
	public void setItem(int slot, ItemStack stack) {
		items[slot] = stack;
	}
}
