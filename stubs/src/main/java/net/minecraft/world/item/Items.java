// Stand-in for Minecraft 1.21.1's Items: the vanilla items the mod names, and a block item for every vanilla block.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class Items {
	public static final Item AIR = block(Blocks.AIR);
	public static final Item AMETHYST_SHARD = register("amethyst_shard");
	public static final Item BLAZE_POWDER = register("blaze_powder");
	public static final Item BLAZE_ROD = register("blaze_rod");
	public static final Item CLAY_BALL = register("clay_ball");
	public static final Item COAL = register("coal");
	public static final Item COPPER_INGOT = register("copper_ingot");
	public static final Item DIAMOND = register("diamond");
	public static final Item EMERALD = register("emerald");
	public static final Item FLINT = register("flint");
	public static final Item GLOWSTONE_DUST = register("glowstone_dust");
	public static final Item GOLD_INGOT = register("gold_ingot");
	public static final Item IRON_INGOT = register("iron_ingot");
	public static final Item LAPIS_LAZULI = register("lapis_lazuli");
	public static final Item NETHERITE_SCRAP = register("netherite_scrap");
	public static final Item QUARTZ = register("quartz");
	public static final Item RAW_COPPER = register("raw_copper");
	public static final Item RAW_GOLD = register("raw_gold");
	public static final Item RAW_IRON = register("raw_iron");
	public static final Item REDSTONE = register("redstone");
	public static final Item STRING = register("string");

	static {
		// Unlike the game, where blocks such as water or fire have no item, every vanilla block
		// but cave_air gets a block item here.
		for (ResourceLocation id : BuiltInRegistries.BLOCK.keySet())
			if (id.getNamespace().equals("minecraft") && !BuiltInRegistries.ITEM.containsKey(id) && !id.getPath().equals("cave_air"))
				block(BuiltInRegistries.BLOCK.get(id));
	}

	private static Item register(String path) {
		return Registry.register(BuiltInRegistries.ITEM, ResourceLocation.withDefaultNamespace(path), new Item(new Item.Properties()));
	}

	private static Item block(Block block) {
		return Registry.register(BuiltInRegistries.ITEM, BuiltInRegistries.BLOCK.getKey(block), new BlockItem(block, new Item.Properties()));
	}
}
