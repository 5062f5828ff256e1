// Stand-in for Minecraft 1.21.1's Blocks: the vanilla blocks the mod names, plus short grass for the replaceable tag.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
	public static final Block AIR = register("air");
	public static final Block CAVE_AIR = register("cave_air");
	public static final Block SHORT_GRASS = register("short_grass");
	public static final Block AMETHYST_BLOCK = register("amethyst_block");
	public static final Block ANCIENT_DEBRIS = register("ancient_debris");
	public static final Block CLAY = register("clay");
	public static final Block COAL_BLOCK = register("coal_block");
	public static final Block COAL_ORE = register("coal_ore");
	public static final Block COBBLESTONE = register("cobblestone");
	public static final Block COPPER_ORE = register("copper_ore");
	/**
	 * This is a plain Block with no properties here, so its states have no axis, unlike the game's
	 * crimson stem, which is a rotated pillar block.
	 */
	public static final Block CRIMSON_STEM = register("crimson_stem");
	public static final Block DIAMOND_BLOCK = register("diamond_block");
	public static final Block DIAMOND_ORE = register("diamond_ore");
	public static final Block EMERALD_BLOCK = register("emerald_block");
	public static final Block EMERALD_ORE = register("emerald_ore");
	public static final Block GLOWSTONE = register("glowstone");
	public static final Block GOLD_ORE = register("gold_ore");
	public static final Block GRAVEL = register("gravel");
	public static final Block IRON_ORE = register("iron_ore");
	public static final Block LAPIS_BLOCK = register("lapis_block");
	public static final Block LAPIS_ORE = register("lapis_ore");
	public static final Block NETHER_QUARTZ_ORE = register("nether_quartz_ore");
	/**
	 * This is a plain Block with no axis property here, unlike the game's oak log, which is a
	 * rotated pillar block.
	 */
	public static final Block OAK_LOG = register("oak_log");
	public static final Block QUARTZ_BLOCK = register("quartz_block");
	public static final Block RAW_COPPER_BLOCK = register("raw_copper_block");
	public static final Block RAW_GOLD_BLOCK = register("raw_gold_block");
	public static final Block RAW_IRON_BLOCK = register("raw_iron_block");
	public static final Block REDSTONE_BLOCK = register("redstone_block");
	public static final Block REDSTONE_ORE = register("redstone_ore");
	public static final Block SAND = register("sand");
	public static final Block SANDSTONE = register("sandstone");
	public static final Block WHITE_WOOL = register("white_wool");

	/**
	 * Every block here is a plain Block with default properties and no state properties, unlike
	 * the game, which uses its own block classes such as air and logs.
	 */
	private static Block register(String path) {
		return Registry.register(BuiltInRegistries.BLOCK, ResourceLocation.withDefaultNamespace(path), new Block(BlockBehaviour.Properties.of()));
	}
}
