/*
 * Declares the mod's items in the "belneto" namespace and collects them all in one
 * DeferredRegister. Eleven standalone items are built from their own classes. The rest are
 * BlockItems, one for each block holder taken from MmMiningModBlocks. Each constant is a
 * DeferredItem handle whose value exists only after REGISTRY has been registered with the mod
 * event bus and the item registry event has run, so calling get() on one while classes are still
 * loading fails. Standalone items use literal ids, while block items reuse their block's id
 * through the block helper.
 */
package net.belneto.init;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.belneto.item.ItemAncientShardBigItem;
import net.belneto.item.ItemAncientShardMediumItem;
import net.belneto.item.ItemAncientShardSmallItem;
import net.belneto.item.ItemAncientShardTinyItem;
import net.belneto.item.ItemLanternEnderItem;
import net.belneto.item.ItemLanternNetherItem;
import net.belneto.item.ItemLanternWorldItem;
import net.belneto.item.ItemUpgradeSpeedCreativeItem;
import net.belneto.item.ItemUpgradeSpeedEnderItem;
import net.belneto.item.ItemUpgradeSpeedNetherItem;
import net.belneto.item.ItemUpgradeSpeedWorldItem;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class MmMiningModItems {
	/**
	 * This must stay the first static field. Java runs static initializers in textual order, so a
	 * register call placed above this line would see REGISTRY as null and throw a
	 * NullPointerException during class loading. Id strings are lowercase snake case because
	 * resource location paths reject uppercase letters.
	 */
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("belneto");
	/**
	 * The constructor reference serves as the Supplier. Each item class therefore needs a
	 * no-argument constructor, and it is instantiated only when the registry event runs, not when
	 * this class loads. Each id string must be unique within REGISTRY, because registering a name
	 * twice makes register throw.
	 */
	public static final DeferredItem<Item> ITEM_ANCIENT_SHARD_BIG = REGISTRY.register("item_ancient_shard_big", ItemAncientShardBigItem::new);
	public static final DeferredItem<Item> ITEM_ANCIENT_SHARD_MEDIUM = REGISTRY.register("item_ancient_shard_medium", ItemAncientShardMediumItem::new);
	public static final DeferredItem<Item> ITEM_ANCIENT_SHARD_SMALL = REGISTRY.register("item_ancient_shard_small", ItemAncientShardSmallItem::new);
	public static final DeferredItem<Item> ITEM_ANCIENT_SHARD_TINY = REGISTRY.register("item_ancient_shard_tiny", ItemAncientShardTinyItem::new);
	public static final DeferredItem<Item> ITEM_LANTERN_ENDER = REGISTRY.register("item_lantern_ender", ItemLanternEnderItem::new);
	public static final DeferredItem<Item> ITEM_LANTERN_NETHER = REGISTRY.register("item_lantern_nether", ItemLanternNetherItem::new);
	public static final DeferredItem<Item> ITEM_LANTERN_WORLD = REGISTRY.register("item_lantern_world", ItemLanternWorldItem::new);
	/**
	 * The four speed upgrades and three lanterns follow the same pattern: a literal id and a
	 * dedicated class. Changing an id string changes the registry key that saved worlds and
	 * recipes refer to.
	 */
	public static final DeferredItem<Item> ITEM_UPGRADE_SPEED_CREATIVE = REGISTRY.register("item_upgrade_speed_creative", ItemUpgradeSpeedCreativeItem::new);
	public static final DeferredItem<Item> ITEM_UPGRADE_SPEED_ENDER = REGISTRY.register("item_upgrade_speed_ender", ItemUpgradeSpeedEnderItem::new);
	public static final DeferredItem<Item> ITEM_UPGRADE_SPEED_NETHER = REGISTRY.register("item_upgrade_speed_nether", ItemUpgradeSpeedNetherItem::new);
	public static final DeferredItem<Item> ITEM_UPGRADE_SPEED_WORLD = REGISTRY.register("item_upgrade_speed_world", ItemUpgradeSpeedWorldItem::new);
	/**
	 * From here on every entry is a plain BlockItem. Reading MmMiningModBlocks here triggers that
	 * class's static initialization. Each referenced holder must already be non-null at that
	 * point, otherwise block() throws a NullPointerException when it calls getId().
	 */
	public static final DeferredItem<Item> BLOCK_CONTROLLER_INPUT = block(MmMiningModBlocks.BLOCK_CONTROLLER_INPUT);
	public static final DeferredItem<Item> BLOCK_CONTROLLER_SYSTEM = block(MmMiningModBlocks.BLOCK_CONTROLLER_SYSTEM);
	public static final DeferredItem<Item> BLOCK_CRAFTER_MINER = block(MmMiningModBlocks.BLOCK_CRAFTER_MINER);
	public static final DeferredItem<Item> BLOCK_CRUSHER_CONTROLLER = block(MmMiningModBlocks.BLOCK_CRUSHER_CONTROLLER);
	public static final DeferredItem<Item> BLOCK_MINER_CONTROLLER = block(MmMiningModBlocks.BLOCK_MINER_CONTROLLER);
	public static final DeferredItem<Item> BLOCK_MINING_MACHINE_CONTROLLER_DIGITAL = block(MmMiningModBlocks.BLOCK_MINING_MACHINE_CONTROLLER_DIGITAL);
	public static final DeferredItem<Item> BLOCK_MINING_MACHINE_CONTROLLER_HORIZONTAL = block(MmMiningModBlocks.BLOCK_MINING_MACHINE_CONTROLLER_HORIZONTAL);
	public static final DeferredItem<Item> BLOCK_MINING_MACHINE_CONTROLLER_TUNNEL = block(MmMiningModBlocks.BLOCK_MINING_MACHINE_CONTROLLER_TUNNEL);
	public static final DeferredItem<Item> BLOCK_MINING_MACHINE_CONTROLLER_VERTICAL = block(MmMiningModBlocks.BLOCK_MINING_MACHINE_CONTROLLER_VERTICAL);
	public static final DeferredItem<Item> BLOCK_ORE_SMELTER_CONTROLLER = block(MmMiningModBlocks.BLOCK_ORE_SMELTER_CONTROLLER);
	public static final DeferredItem<Item> BLOCK_STRUCTURE_BLOCK = block(MmMiningModBlocks.BLOCK_STRUCTURE_BLOCK);
	/**
	 * The STR_ entries go through the same helper, so their item ids equal their block paths. A
	 * block added to MmMiningModBlocks gets no item until a matching line is added here.
	 */
	public static final DeferredItem<Item> STR_CRUSHER = block(MmMiningModBlocks.STR_CRUSHER);
	public static final DeferredItem<Item> STR_MINING_MACHINE_DIGITAL = block(MmMiningModBlocks.STR_MINING_MACHINE_DIGITAL);
	public static final DeferredItem<Item> STR_MINING_MACHINE_HORIZONTAL = block(MmMiningModBlocks.STR_MINING_MACHINE_HORIZONTAL);
	public static final DeferredItem<Item> STR_MINING_MACHINE_TUNNEL = block(MmMiningModBlocks.STR_MINING_MACHINE_TUNNEL);
	public static final DeferredItem<Item> STR_MINING_MACHINE_VERTICAL = block(MmMiningModBlocks.STR_MINING_MACHINE_VERTICAL);
	public static final DeferredItem<Item> STR_ORE_SMELTER = block(MmMiningModBlocks.STR_ORE_SMELTER);
	public static final DeferredItem<Item> STR_MINER_AMETHYST = block(MmMiningModBlocks.STR_MINER_AMETHYST);
	public static final DeferredItem<Item> STR_MINER_COAL = block(MmMiningModBlocks.STR_MINER_COAL);
	public static final DeferredItem<Item> STR_MINER_COPPER = block(MmMiningModBlocks.STR_MINER_COPPER);
	public static final DeferredItem<Item> STR_MINER_DEBRIS = block(MmMiningModBlocks.STR_MINER_DEBRIS);
	public static final DeferredItem<Item> STR_MINER_DIAMOND = block(MmMiningModBlocks.STR_MINER_DIAMOND);
	public static final DeferredItem<Item> STR_MINER_EMERALD = block(MmMiningModBlocks.STR_MINER_EMERALD);
	public static final DeferredItem<Item> STR_MINER_GLOWSTONE = block(MmMiningModBlocks.STR_MINER_GLOWSTONE);
	public static final DeferredItem<Item> STR_MINER_GOLD = block(MmMiningModBlocks.STR_MINER_GOLD);
	public static final DeferredItem<Item> STR_MINER_IRON = block(MmMiningModBlocks.STR_MINER_IRON);
	public static final DeferredItem<Item> STR_MINER_LAPIS = block(MmMiningModBlocks.STR_MINER_LAPIS);
	public static final DeferredItem<Item> STR_MINER_QUARTZ = block(MmMiningModBlocks.STR_MINER_QUARTZ);
	public static final DeferredItem<Item> STR_MINER_REDSTONE = block(MmMiningModBlocks.STR_MINER_REDSTONE);
	public static final DeferredItem<Item> STR_MINERIMMER_ALUMINUM = block(MmMiningModBlocks.STR_MINERIMMER_ALUMINUM);
	public static final DeferredItem<Item> STR_MINERIMMER_LEAD = block(MmMiningModBlocks.STR_MINERIMMER_LEAD);
	public static final DeferredItem<Item> STR_MINERIMMER_NICKEL = block(MmMiningModBlocks.STR_MINERIMMER_NICKEL);
	public static final DeferredItem<Item> STR_MINERIMMER_SILVER = block(MmMiningModBlocks.STR_MINERIMMER_SILVER);
	public static final DeferredItem<Item> STR_MINERIMMER_URANIUM = block(MmMiningModBlocks.STR_MINERIMMER_URANIUM);
	public static final DeferredItem<Item> STR_MINERMEK_FLUORITE = block(MmMiningModBlocks.STR_MINERMEK_FLUORITE);
	public static final DeferredItem<Item> STR_MINERMEK_LEAD = block(MmMiningModBlocks.STR_MINERMEK_LEAD);
	public static final DeferredItem<Item> STR_MINERMEK_OSMIUM = block(MmMiningModBlocks.STR_MINERMEK_OSMIUM);
	public static final DeferredItem<Item> STR_MINERMEK_TIN = block(MmMiningModBlocks.STR_MINERMEK_TIN);
	public static final DeferredItem<Item> STR_MINERMEK_URANIUM = block(MmMiningModBlocks.STR_MINERMEK_URANIUM);
	public static final DeferredItem<Item> STR_MINERTHERM_APATITE = block(MmMiningModBlocks.STR_MINERTHERM_APATITE);
	public static final DeferredItem<Item> STR_MINERTHERM_CINNABAR = block(MmMiningModBlocks.STR_MINERTHERM_CINNABAR);
	public static final DeferredItem<Item> STR_MINERTHERM_LEAD = block(MmMiningModBlocks.STR_MINERTHERM_LEAD);
	public static final DeferredItem<Item> STR_MINERTHERM_NICKEL = block(MmMiningModBlocks.STR_MINERTHERM_NICKEL);
	public static final DeferredItem<Item> STR_MINERTHERM_NITER = block(MmMiningModBlocks.STR_MINERTHERM_NITER);
	public static final DeferredItem<Item> STR_MINERTHERM_RUBY = block(MmMiningModBlocks.STR_MINERTHERM_RUBY);
	public static final DeferredItem<Item> STR_MINERTHERM_SAPPHIRE = block(MmMiningModBlocks.STR_MINERTHERM_SAPPHIRE);
	public static final DeferredItem<Item> STR_MINERTHERM_SILVER = block(MmMiningModBlocks.STR_MINERTHERM_SILVER);
	public static final DeferredItem<Item> STR_MINERTHERM_SULFUR = block(MmMiningModBlocks.STR_MINERTHERM_SULFUR);
	/**
	 * The last block item. Order in this list decides only the order of registration inside
	 * REGISTRY, not the ids.
	 */
	public static final DeferredItem<Item> STR_MINERTHERM_TIN = block(MmMiningModBlocks.STR_MINERTHERM_TIN);

	/**
	 * Registers a BlockItem under the same path as its block, so each block and its item share one
	 * id in the "belneto" namespace. For example, BLOCK_CRUSHER_CONTROLLER's item gets whatever
	 * path that block was registered with.
	 */
	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block) {
		// getId() is available as soon as the block holder exists, so the path can be read
		// eagerly. block.get() sits inside the supplier because the Block object does not exist
		// until the block registry event has run. Item.Properties is left at its defaults, for
		// example a stack size of 64.
		return REGISTRY.register(block.getId().getPath(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
