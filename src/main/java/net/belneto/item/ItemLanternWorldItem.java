/*
 * Item with default properties; every behaviour comes from Item.
 */
package net.belneto.item;

import net.minecraft.world.item.Item;

public class ItemLanternWorldItem extends Item {
	public ItemLanternWorldItem() {
		super(new Item.Properties());
	}
}
