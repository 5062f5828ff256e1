/*
 * Plain Item using default properties and no overrides.
 */
package net.belneto.item;

import net.minecraft.world.item.Item;

public class ItemLanternNetherItem extends Item {
	public ItemLanternNetherItem() {
		super(new Item.Properties());
	}
}
