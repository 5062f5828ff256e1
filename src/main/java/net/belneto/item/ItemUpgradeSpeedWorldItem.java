/*
 * Item with default properties and nothing overridden.
 */
package net.belneto.item;

import net.minecraft.world.item.Item;

public class ItemUpgradeSpeedWorldItem extends Item {
	public ItemUpgradeSpeedWorldItem() {
		super(new Item.Properties());
	}
}
