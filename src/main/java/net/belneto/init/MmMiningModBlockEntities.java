/*
 * Declares the mod's block entity types, binds each to one block and one block entity constructor,
 * and exposes an item handler capability on every type it declares. Each static field calls
 * register, which only queues a supplier on REGISTRY; the supplier runs later, when the block
 * entity type registry is filled, and at that point it reads the already-registered block. After
 * registration, registerCapabilities reads the same fields through get() and attaches each type's
 * getItemHandler to the block item capability. So the order is: blocks registered, then these
 * types built, then capabilities attached.
 */
package net.belneto.init;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.belneto.block.entity.BlockControllerInputBlockEntity;
import net.belneto.block.entity.BlockControllerSystemBlockEntity;
import net.belneto.block.entity.BlockCrafterMinerBlockEntity;
import net.belneto.block.entity.BlockCrusherControllerBlockEntity;
import net.belneto.block.entity.BlockMinerControllerBlockEntity;
import net.belneto.block.entity.BlockMiningMachineControllerDigitalBlockEntity;
import net.belneto.block.entity.BlockMiningMachineControllerHorizontalBlockEntity;
import net.belneto.block.entity.BlockMiningMachineControllerTunnelBlockEntity;
import net.belneto.block.entity.BlockMiningMachineControllerVerticalBlockEntity;
import net.belneto.block.entity.BlockOreSmelterControllerBlockEntity;
import net.belneto.block.entity.BlockStructureBlockBlockEntity;
import net.belneto.block.entity.StrCrusherBlockEntity;
import net.belneto.block.entity.StrMinerAmethystBlockEntity;
import net.belneto.block.entity.StrMinerCoalBlockEntity;
import net.belneto.block.entity.StrMinerCopperBlockEntity;
import net.belneto.block.entity.StrMinerDebrisBlockEntity;
import net.belneto.block.entity.StrMinerDiamondBlockEntity;
import net.belneto.block.entity.StrMinerEmeraldBlockEntity;
import net.belneto.block.entity.StrMinerGlowstoneBlockEntity;
import net.belneto.block.entity.StrMinerGoldBlockEntity;
import net.belneto.block.entity.StrMinerIronBlockEntity;
import net.belneto.block.entity.StrMinerLapisBlockEntity;
import net.belneto.block.entity.StrMinerQuartzBlockEntity;
import net.belneto.block.entity.StrMinerRedstoneBlockEntity;
import net.belneto.block.entity.StrMinerimmerAluminumBlockEntity;
import net.belneto.block.entity.StrMinerimmerLeadBlockEntity;
import net.belneto.block.entity.StrMinerimmerNickelBlockEntity;
import net.belneto.block.entity.StrMinerimmerSilverBlockEntity;
import net.belneto.block.entity.StrMinerimmerUraniumBlockEntity;
import net.belneto.block.entity.StrMinermekFluoriteBlockEntity;
import net.belneto.block.entity.StrMinermekLeadBlockEntity;
import net.belneto.block.entity.StrMinermekOsmiumBlockEntity;
import net.belneto.block.entity.StrMinermekTinBlockEntity;
import net.belneto.block.entity.StrMinermekUraniumBlockEntity;
import net.belneto.block.entity.StrMinerthermApatiteBlockEntity;
import net.belneto.block.entity.StrMinerthermCinnabarBlockEntity;
import net.belneto.block.entity.StrMinerthermLeadBlockEntity;
import net.belneto.block.entity.StrMinerthermNickelBlockEntity;
import net.belneto.block.entity.StrMinerthermNiterBlockEntity;
import net.belneto.block.entity.StrMinerthermRubyBlockEntity;
import net.belneto.block.entity.StrMinerthermSapphireBlockEntity;
import net.belneto.block.entity.StrMinerthermSilverBlockEntity;
import net.belneto.block.entity.StrMinerthermSulfurBlockEntity;
import net.belneto.block.entity.StrMinerthermTinBlockEntity;
import net.belneto.block.entity.StrMiningMachineDigitalBlockEntity;
import net.belneto.block.entity.StrMiningMachineHorizontalBlockEntity;
import net.belneto.block.entity.StrMiningMachineTunnelBlockEntity;
import net.belneto.block.entity.StrMiningMachineVerticalBlockEntity;
import net.belneto.block.entity.StrOreSmelterBlockEntity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class MmMiningModBlockEntities {
	/**
	 * Every id below is placed in the "belneto" namespace, so "str_crusher" becomes
	 * belneto:str_crusher. Nothing is registered until this DeferredRegister is attached to the
	 * mod event bus. The ids are saved with each block entity in chunk data, so renaming one makes
	 * existing placed blocks lose their contents.
	 */
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(BuiltInRegistries.BLOCK_ENTITY_TYPE, "belneto");

	/**
	 * Queues one block entity type under the given path in REGISTRY and returns a holder that
	 * resolves to it once the registry has been filled. Calling get() on that holder before then
	 * fails, so the static fields can only be dereferenced after registration. Each call pairs
	 * exactly one block with one constructor. registerCapabilities relies on that pairing when it
	 * casts, so the block entity class passed here must be the one named in the matching
	 * capability line.
	 */
	private static DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> register(String registryname, DeferredHolder<Block, Block> block, BlockEntityType.BlockEntitySupplier<?> supplier) {
		// Both block.get() and build run inside the lambda, not when register is called, so the
		// block only has to exist by the time the registry invokes the supplier. Builder.of lists
		// that single block as the valid block for the type. build(null) passes no data-fixer
		// type, which is the usual value for mod block entities.
		return REGISTRY.register(registryname, () -> BlockEntityType.Builder.of(supplier, block.get()).build(null));
	}

	//Associate each block entity type with its corresponding Block.

	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> STR_MINING_MACHINE_TUNNEL = register("str_mining_machine_tunnel", MmMiningModBlocks.STR_MINING_MACHINE_TUNNEL, StrMiningMachineTunnelBlockEntity::new);

	/**
	 * Fields are initialised in declaration order, and that is also the order in which entries are
	 * queued. Every later lookup goes by id or by holder, so rearranging these lines changes
	 * nothing at runtime.
	 */
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> STR_MINING_MACHINE_DIGITAL = register("str_mining_machine_digital", MmMiningModBlocks.STR_MINING_MACHINE_DIGITAL, StrMiningMachineDigitalBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> STR_MINING_MACHINE_VERTICAL = register("str_mining_machine_vertical", MmMiningModBlocks.STR_MINING_MACHINE_VERTICAL, StrMiningMachineVerticalBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> STR_MINING_MACHINE_HORIZONTAL = register("str_mining_machine_horizontal", MmMiningModBlocks.STR_MINING_MACHINE_HORIZONTAL, StrMiningMachineHorizontalBlockEntity::new);
	/**
	 * Each controller type is bound to its own controller block and is separate from the str_ type
	 * of the same family above it. For example, block_mining_machine_controller_digital and
	 * str_mining_machine_digital are two distinct types, and each gets its own capability line
	 * below.
	 */
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> BLOCK_MINING_MACHINE_CONTROLLER_DIGITAL = register("block_mining_machine_controller_digital", MmMiningModBlocks.BLOCK_MINING_MACHINE_CONTROLLER_DIGITAL, BlockMiningMachineControllerDigitalBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> BLOCK_MINING_MACHINE_CONTROLLER_HORIZONTAL = register("block_mining_machine_controller_horizontal", MmMiningModBlocks.BLOCK_MINING_MACHINE_CONTROLLER_HORIZONTAL, BlockMiningMachineControllerHorizontalBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> BLOCK_MINING_MACHINE_CONTROLLER_VERTICAL = register("block_mining_machine_controller_vertical", MmMiningModBlocks.BLOCK_MINING_MACHINE_CONTROLLER_VERTICAL, BlockMiningMachineControllerVerticalBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> BLOCK_MINING_MACHINE_CONTROLLER_TUNNEL = register("block_mining_machine_controller_tunnel", MmMiningModBlocks.BLOCK_MINING_MACHINE_CONTROLLER_TUNNEL, BlockMiningMachineControllerTunnelBlockEntity::new);
	/**
	 * Reading MmMiningModBlocks.STR_CRUSHER here only takes the holder, not the block itself. The
	 * block is resolved later, inside register's lambda, so this initialiser does not depend on
	 * block registration having happened yet.
	 */
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> STR_CRUSHER = register("str_crusher", MmMiningModBlocks.STR_CRUSHER, StrCrusherBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> BLOCK_CRUSHER_CONTROLLER = register("block_crusher_controller", MmMiningModBlocks.BLOCK_CRUSHER_CONTROLLER, BlockCrusherControllerBlockEntity::new);

	/**
	 * The smelter pair follows the same split as the crusher: one str_ type and one controller
	 * type, each with its own block and class.
	 */
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> STR_ORE_SMELTER = register("str_ore_smelter", MmMiningModBlocks.STR_ORE_SMELTER, StrOreSmelterBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> BLOCK_ORE_SMELTER_CONTROLLER = register("block_ore_smelter_controller", MmMiningModBlocks.BLOCK_ORE_SMELTER_CONTROLLER, BlockOreSmelterControllerBlockEntity::new);

	/**
	 * Each ore variant gets its own type and its own block entity class rather than a shared type.
	 * The id, the block holder and the constructor on each line must therefore all name the same
	 * variant. A mismatch is not caught at compile time, because every field has the same wildcard
	 * type.
	 */
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> STR_MINER_AMETHYST = register("str_miner_amethyst", MmMiningModBlocks.STR_MINER_AMETHYST, StrMinerAmethystBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> STR_MINER_REDSTONE = register("str_miner_redstone", MmMiningModBlocks.STR_MINER_REDSTONE, StrMinerRedstoneBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> STR_MINER_QUARTZ = register("str_miner_quartz", MmMiningModBlocks.STR_MINER_QUARTZ, StrMinerQuartzBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> STR_MINER_COAL = register("str_miner_coal", MmMiningModBlocks.STR_MINER_COAL, StrMinerCoalBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> STR_MINER_EMERALD = register("str_miner_emerald", MmMiningModBlocks.STR_MINER_EMERALD, StrMinerEmeraldBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> STR_MINER_DIAMOND = register("str_miner_diamond", MmMiningModBlocks.STR_MINER_DIAMOND, StrMinerDiamondBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> STR_MINER_LAPIS = register("str_miner_lapis", MmMiningModBlocks.STR_MINER_LAPIS, StrMinerLapisBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> STR_MINER_DEBRIS = register("str_miner_debris", MmMiningModBlocks.STR_MINER_DEBRIS, StrMinerDebrisBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> STR_MINER_GLOWSTONE = register("str_miner_glowstone", MmMiningModBlocks.STR_MINER_GLOWSTONE, StrMinerGlowstoneBlockEntity::new);

	/**
	 * Bound only to BLOCK_MINER_CONTROLLER. The str_miner_ types above each stay tied to their own
	 * blocks, so this type's valid-block set contains just this one block.
	 */
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> BLOCK_MINER_CONTROLLER = register("block_miner_controller", MmMiningModBlocks.BLOCK_MINER_CONTROLLER, BlockMinerControllerBlockEntity::new);


	/**
	 * Its id resolves to belneto:block_structure_block. Because REGISTRY places it in the belneto
	 * namespace, it cannot collide with any id in the minecraft namespace.
	 */
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> BLOCK_STRUCTURE_BLOCK = register("block_structure_block", MmMiningModBlocks.BLOCK_STRUCTURE_BLOCK, BlockStructureBlockBlockEntity::new);
	/**
	 * The input and system types are registered just like the rest. Their item handlers are
	 * attached first in registerCapabilities, but that order has no effect.
	 */
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> BLOCK_CONTROLLER_INPUT = register("block_controller_input", MmMiningModBlocks.BLOCK_CONTROLLER_INPUT, BlockControllerInputBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> BLOCK_CONTROLLER_SYSTEM = register("block_controller_system", MmMiningModBlocks.BLOCK_CONTROLLER_SYSTEM, BlockControllerSystemBlockEntity::new);

	/**
	 * The gold, iron and copper miners are declared here, apart from the other str_miner_ fields.
	 * Their ids still follow the same pattern, the lowercase field name.
	 */
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> BLOCK_CRAFTER_MINER = register("block_crafter_miner", MmMiningModBlocks.BLOCK_CRAFTER_MINER, BlockCrafterMinerBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> STR_MINER_GOLD = register("str_miner_gold", MmMiningModBlocks.STR_MINER_GOLD, StrMinerGoldBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> STR_MINER_IRON = register("str_miner_iron", MmMiningModBlocks.STR_MINER_IRON, StrMinerIronBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> STR_MINER_COPPER = register("str_miner_copper", MmMiningModBlocks.STR_MINER_COPPER, StrMinerCopperBlockEntity::new);
	/**
	 * The immer-prefixed ids insert "immer" after "str_miner" with no separator. For example,
	 * STR_MINERIMMER_SILVER becomes str_minerimmer_silver, and the class name keeps the same
	 * spelling.
	 */
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> STR_MINERIMMER_SILVER = register("str_minerimmer_silver", MmMiningModBlocks.STR_MINERIMMER_SILVER, StrMinerimmerSilverBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> STR_MINERIMMER_LEAD = register("str_minerimmer_lead", MmMiningModBlocks.STR_MINERIMMER_LEAD, StrMinerimmerLeadBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> STR_MINERIMMER_URANIUM = register("str_minerimmer_uranium", MmMiningModBlocks.STR_MINERIMMER_URANIUM, StrMinerimmerUraniumBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> STR_MINERIMMER_NICKEL = register("str_minerimmer_nickel", MmMiningModBlocks.STR_MINERIMMER_NICKEL, StrMinerimmerNickelBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> STR_MINERIMMER_ALUMINUM = register("str_minerimmer_aluminum", MmMiningModBlocks.STR_MINERIMMER_ALUMINUM, StrMinerimmerAluminumBlockEntity::new);
	
	/**
	 * Distinct prefixes keep otherwise-equal suffixes apart. str_minerimmer_lead,
	 * str_minermek_lead and str_minertherm_lead are three separate ids with three separate
	 * classes, so all three lead variants can exist side by side without colliding in the
	 * registry.
	 */
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> STR_MINERMEK_URANIUM = register("str_minermek_uranium", MmMiningModBlocks.STR_MINERMEK_URANIUM, StrMinermekUraniumBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> STR_MINERMEK_OSMIUM = register("str_minermek_osmium", MmMiningModBlocks.STR_MINERMEK_OSMIUM, StrMinermekOsmiumBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> STR_MINERMEK_TIN = register("str_minermek_tin", MmMiningModBlocks.STR_MINERMEK_TIN, StrMinermekTinBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> STR_MINERMEK_LEAD = register("str_minermek_lead", MmMiningModBlocks.STR_MINERMEK_LEAD, StrMinermekLeadBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> STR_MINERMEK_FLUORITE = register("str_minermek_fluorite", MmMiningModBlocks.STR_MINERMEK_FLUORITE, StrMinermekFluoriteBlockEntity::new);
	
	/**
	 * The therm-prefixed group follows the same pattern: id = lowercase field name, block holder
	 * of the same name, and a constructor of the matching class.
	 */
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> STR_MINERTHERM_LEAD = register("str_minertherm_lead", MmMiningModBlocks.STR_MINERTHERM_LEAD, StrMinerthermLeadBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> STR_MINERTHERM_TIN = register("str_minertherm_tin", MmMiningModBlocks.STR_MINERTHERM_TIN, StrMinerthermTinBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> STR_MINERTHERM_SILVER = register("str_minertherm_silver", MmMiningModBlocks.STR_MINERTHERM_SILVER, StrMinerthermSilverBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> STR_MINERTHERM_NICKEL = register("str_minertherm_nickel", MmMiningModBlocks.STR_MINERTHERM_NICKEL, StrMinerthermNickelBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> STR_MINERTHERM_NITER = register("str_minertherm_niter", MmMiningModBlocks.STR_MINERTHERM_NITER, StrMinerthermNiterBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> STR_MINERTHERM_CINNABAR = register("str_minertherm_cinnabar", MmMiningModBlocks.STR_MINERTHERM_CINNABAR, StrMinerthermCinnabarBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> STR_MINERTHERM_SULFUR = register("str_minertherm_sulfur", MmMiningModBlocks.STR_MINERTHERM_SULFUR, StrMinerthermSulfurBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> STR_MINERTHERM_RUBY = register("str_minertherm_ruby", MmMiningModBlocks.STR_MINERTHERM_RUBY, StrMinerthermRubyBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> STR_MINERTHERM_SAPPHIRE = register("str_minertherm_sapphire", MmMiningModBlocks.STR_MINERTHERM_SAPPHIRE, StrMinerthermSapphireBlockEntity::new);
	/**
	 * Field declarations end here. registerCapabilities below reads each of these fields, so a new
	 * field added in this list also needs its own capability line there, or its block exposes no
	 * item handler.
	 */
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> STR_MINERTHERM_APATITE = register("str_minertherm_apatite", MmMiningModBlocks.STR_MINERTHERM_APATITE, StrMinerthermApatiteBlockEntity::new);

	/**
	 * The loader calls this once, after the registries are filled, which is why get() on every
	 * holder is valid here. Each call binds Capabilities.ItemHandler.BLOCK for one type to a
	 * provider lambda. The lambdas ignore the context argument, so every side of the block, and a
	 * query with no side, receives the same handler from getItemHandler.
	 */
	@SubscribeEvent
	public static void registerCapabilities(RegisterCapabilitiesEvent event) {
		// The cast from BlockEntityType<?> is unchecked. It is only correct because
		// BLOCK_CONTROLLER_INPUT was registered with BlockControllerInputBlockEntity::new. If
		// register were given another constructor, the cast would still compile, and the lambda
		// would throw ClassCastException when a capability lookup reached a block entity of the
		// wrong class.
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, (BlockEntityType<BlockControllerInputBlockEntity>) BLOCK_CONTROLLER_INPUT.get(), (blockEntity, context) -> blockEntity.getItemHandler());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, (BlockEntityType<BlockControllerSystemBlockEntity>) BLOCK_CONTROLLER_SYSTEM.get(), (blockEntity, context) -> blockEntity.getItemHandler());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, (BlockEntityType<BlockCrafterMinerBlockEntity>) BLOCK_CRAFTER_MINER.get(), (blockEntity, context) -> blockEntity.getItemHandler());
		
		// The controller types from here down to the structure block follow the same shape: a cast
		// to the concrete type, then a lambda that delegates to that class's getItemHandler. Each
		// class must declare that method for its line to compile.
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, (BlockEntityType<BlockCrusherControllerBlockEntity>) BLOCK_CRUSHER_CONTROLLER.get(), (blockEntity, context) -> blockEntity.getItemHandler());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, (BlockEntityType<BlockMinerControllerBlockEntity>) BLOCK_MINER_CONTROLLER.get(), (blockEntity, context) -> blockEntity.getItemHandler());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, (BlockEntityType<BlockMiningMachineControllerDigitalBlockEntity>) BLOCK_MINING_MACHINE_CONTROLLER_DIGITAL.get(), (blockEntity, context) -> blockEntity.getItemHandler());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, (BlockEntityType<BlockMiningMachineControllerHorizontalBlockEntity>) BLOCK_MINING_MACHINE_CONTROLLER_HORIZONTAL.get(), (blockEntity, context) -> blockEntity.getItemHandler());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, (BlockEntityType<BlockMiningMachineControllerTunnelBlockEntity>) BLOCK_MINING_MACHINE_CONTROLLER_TUNNEL.get(), (blockEntity, context) -> blockEntity.getItemHandler());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, (BlockEntityType<BlockMiningMachineControllerVerticalBlockEntity>) BLOCK_MINING_MACHINE_CONTROLLER_VERTICAL.get(), (blockEntity, context) -> blockEntity.getItemHandler());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, (BlockEntityType<BlockOreSmelterControllerBlockEntity>) BLOCK_ORE_SMELTER_CONTROLLER.get(), (blockEntity, context) -> blockEntity.getItemHandler());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, (BlockEntityType<BlockStructureBlockBlockEntity>) BLOCK_STRUCTURE_BLOCK.get(), (blockEntity, context) -> blockEntity.getItemHandler());

		// The str_ types start here. The calls are listed alphabetically rather than in field
		// order. Each call targets a different type, so their order changes nothing.
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, (BlockEntityType<StrCrusherBlockEntity>) STR_CRUSHER.get(), (blockEntity, context) -> blockEntity.getItemHandler());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, (BlockEntityType<StrMiningMachineDigitalBlockEntity>) STR_MINING_MACHINE_DIGITAL.get(), (blockEntity, context) -> blockEntity.getItemHandler());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, (BlockEntityType<StrMiningMachineHorizontalBlockEntity>) STR_MINING_MACHINE_HORIZONTAL.get(), (blockEntity, context) -> blockEntity.getItemHandler());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, (BlockEntityType<StrMiningMachineTunnelBlockEntity>) STR_MINING_MACHINE_TUNNEL.get(), (blockEntity, context) -> blockEntity.getItemHandler());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, (BlockEntityType<StrMiningMachineVerticalBlockEntity>) STR_MINING_MACHINE_VERTICAL.get(), (blockEntity, context) -> blockEntity.getItemHandler());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, (BlockEntityType<StrOreSmelterBlockEntity>) STR_ORE_SMELTER.get(), (blockEntity, context) -> blockEntity.getItemHandler());
		// The miner capability lines cover the ore variants declared in two separate places above.
		// Gold, iron and copper are merged into this alphabetical run with the rest.
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, (BlockEntityType<StrMinerAmethystBlockEntity>) STR_MINER_AMETHYST.get(), (blockEntity, context) -> blockEntity.getItemHandler());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, (BlockEntityType<StrMinerCoalBlockEntity>) STR_MINER_COAL.get(), (blockEntity, context) -> blockEntity.getItemHandler());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, (BlockEntityType<StrMinerCopperBlockEntity>) STR_MINER_COPPER.get(), (blockEntity, context) -> blockEntity.getItemHandler());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, (BlockEntityType<StrMinerDebrisBlockEntity>) STR_MINER_DEBRIS.get(), (blockEntity, context) -> blockEntity.getItemHandler());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, (BlockEntityType<StrMinerDiamondBlockEntity>) STR_MINER_DIAMOND.get(), (blockEntity, context) -> blockEntity.getItemHandler());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, (BlockEntityType<StrMinerEmeraldBlockEntity>) STR_MINER_EMERALD.get(), (blockEntity, context) -> blockEntity.getItemHandler());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, (BlockEntityType<StrMinerGlowstoneBlockEntity>) STR_MINER_GLOWSTONE.get(), (blockEntity, context) -> blockEntity.getItemHandler());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, (BlockEntityType<StrMinerGoldBlockEntity>) STR_MINER_GOLD.get(), (blockEntity, context) -> blockEntity.getItemHandler());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, (BlockEntityType<StrMinerIronBlockEntity>) STR_MINER_IRON.get(), (blockEntity, context) -> blockEntity.getItemHandler());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, (BlockEntityType<StrMinerLapisBlockEntity>) STR_MINER_LAPIS.get(), (blockEntity, context) -> blockEntity.getItemHandler());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, (BlockEntityType<StrMinerQuartzBlockEntity>) STR_MINER_QUARTZ.get(), (blockEntity, context) -> blockEntity.getItemHandler());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, (BlockEntityType<StrMinerRedstoneBlockEntity>) STR_MINER_REDSTONE.get(), (blockEntity, context) -> blockEntity.getItemHandler());
		// The immer lines mirror the five STR_MINERIMMER_ fields one to one. Dropping a line would
		// leave only that variant's block without an item handler.
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, (BlockEntityType<StrMinerimmerAluminumBlockEntity>) STR_MINERIMMER_ALUMINUM.get(), (blockEntity, context) -> blockEntity.getItemHandler());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, (BlockEntityType<StrMinerimmerLeadBlockEntity>) STR_MINERIMMER_LEAD.get(), (blockEntity, context) -> blockEntity.getItemHandler());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, (BlockEntityType<StrMinerimmerNickelBlockEntity>) STR_MINERIMMER_NICKEL.get(), (blockEntity, context) -> blockEntity.getItemHandler());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, (BlockEntityType<StrMinerimmerSilverBlockEntity>) STR_MINERIMMER_SILVER.get(), (blockEntity, context) -> blockEntity.getItemHandler());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, (BlockEntityType<StrMinerimmerUraniumBlockEntity>) STR_MINERIMMER_URANIUM.get(), (blockEntity, context) -> blockEntity.getItemHandler());
		
		// The mek lines cover the five STR_MINERMEK_ fields. The uranium line here and the immer
		// uranium line above bind two different types, so they do not overwrite each other.
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, (BlockEntityType<StrMinermekFluoriteBlockEntity>) STR_MINERMEK_FLUORITE.get(), (blockEntity, context) -> blockEntity.getItemHandler());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, (BlockEntityType<StrMinermekLeadBlockEntity>) STR_MINERMEK_LEAD.get(), (blockEntity, context) -> blockEntity.getItemHandler());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, (BlockEntityType<StrMinermekOsmiumBlockEntity>) STR_MINERMEK_OSMIUM.get(), (blockEntity, context) -> blockEntity.getItemHandler());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, (BlockEntityType<StrMinermekTinBlockEntity>) STR_MINERMEK_TIN.get(), (blockEntity, context) -> blockEntity.getItemHandler());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, (BlockEntityType<StrMinermekUraniumBlockEntity>) STR_MINERMEK_URANIUM.get(), (blockEntity, context) -> blockEntity.getItemHandler());
		
		// The therm lines cover the ten STR_MINERTHERM_ fields, from apatite through tin
		// alphabetically. Together with the lines above, they give every type declared in this
		// class an item handler.
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, (BlockEntityType<StrMinerthermApatiteBlockEntity>) STR_MINERTHERM_APATITE.get(), (blockEntity, context) -> blockEntity.getItemHandler());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, (BlockEntityType<StrMinerthermCinnabarBlockEntity>) STR_MINERTHERM_CINNABAR.get(), (blockEntity, context) -> blockEntity.getItemHandler());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, (BlockEntityType<StrMinerthermLeadBlockEntity>) STR_MINERTHERM_LEAD.get(), (blockEntity, context) -> blockEntity.getItemHandler());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, (BlockEntityType<StrMinerthermNickelBlockEntity>) STR_MINERTHERM_NICKEL.get(), (blockEntity, context) -> blockEntity.getItemHandler());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, (BlockEntityType<StrMinerthermNiterBlockEntity>) STR_MINERTHERM_NITER.get(), (blockEntity, context) -> blockEntity.getItemHandler());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, (BlockEntityType<StrMinerthermRubyBlockEntity>) STR_MINERTHERM_RUBY.get(), (blockEntity, context) -> blockEntity.getItemHandler());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, (BlockEntityType<StrMinerthermSapphireBlockEntity>) STR_MINERTHERM_SAPPHIRE.get(), (blockEntity, context) -> blockEntity.getItemHandler());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, (BlockEntityType<StrMinerthermSilverBlockEntity>) STR_MINERTHERM_SILVER.get(), (blockEntity, context) -> blockEntity.getItemHandler());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, (BlockEntityType<StrMinerthermSulfurBlockEntity>) STR_MINERTHERM_SULFUR.get(), (blockEntity, context) -> blockEntity.getItemHandler());
		// This is the last binding. Once the method returns, a capability lookup at any of these
		// blocks reaches its block entity's getItemHandler. Blocks whose type has no line here
		// return no item handler.
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, (BlockEntityType<StrMinerthermTinBlockEntity>) STR_MINERTHERM_TIN.get(), (blockEntity, context) -> blockEntity.getItemHandler());
	}
}
