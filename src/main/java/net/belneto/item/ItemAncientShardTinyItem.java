/*
 * Bare Item subclass; its constructor only passes default properties.
 */
package net.belneto.item;

import net.minecraft.world.item.Item;

public class ItemAncientShardTinyItem extends Item {
	public ItemAncientShardTinyItem() {
		super(new Item.Properties());
	}
}
