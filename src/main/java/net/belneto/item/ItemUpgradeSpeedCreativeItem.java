/*
 * Bare Item built from default properties, with no overrides.
 */
package net.belneto.item;

import net.minecraft.world.item.Item;

public class ItemUpgradeSpeedCreativeItem extends Item {
	public ItemUpgradeSpeedCreativeItem() {
		super(new Item.Properties());
	}
}
