/*
 * Item with default properties and no code of its own.
 */
package net.belneto.item;

import net.minecraft.world.item.Item;

public class ItemUpgradeSpeedEnderItem extends Item {
	public ItemUpgradeSpeedEnderItem() {
		super(new Item.Properties());
	}
}
