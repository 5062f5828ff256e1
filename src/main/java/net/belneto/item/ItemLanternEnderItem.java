/*
 * Item with default properties and no added behaviour.
 */
package net.belneto.item;

import net.minecraft.world.item.Item;

public class ItemLanternEnderItem extends Item {
	public ItemLanternEnderItem() {
		super(new Item.Properties());
	}
}
