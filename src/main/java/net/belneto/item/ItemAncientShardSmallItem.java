/*
 * Item with default properties and no methods of its own.
 */
package net.belneto.item;

import net.minecraft.world.item.Item;

public class ItemAncientShardSmallItem extends Item {
	public ItemAncientShardSmallItem() {
		super(new Item.Properties());
	}
}
