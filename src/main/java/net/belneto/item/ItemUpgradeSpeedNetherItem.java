/*
 * Plain Item subclass with default properties only.
 */
package net.belneto.item;

import net.minecraft.world.item.Item;

public class ItemUpgradeSpeedNetherItem extends Item {
	public ItemUpgradeSpeedNetherItem() {
		super(new Item.Properties());
	}
}
