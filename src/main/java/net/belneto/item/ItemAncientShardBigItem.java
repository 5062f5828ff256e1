/*
 * Item with default properties and no behaviour beyond Item's own.
 */
package net.belneto.item;

import net.minecraft.world.item.Item;

public class ItemAncientShardBigItem extends Item {
	public ItemAncientShardBigItem() {
		super(new Item.Properties());
	}
}
