/*
 * Plain Item built from default properties; it overrides nothing.
 */
package net.belneto.item;

import net.minecraft.world.item.Item;

public class ItemAncientShardMediumItem extends Item {
	public ItemAncientShardMediumItem() {
		super(new Item.Properties());
	}
}
