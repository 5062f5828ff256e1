/*
 * Creates, when the class loads, a block register for the "belneto" namespace and one handle per
 * block. Each handle pairs a registry path with a constructor reference that is not called yet.
 * Nothing is registered until code elsewhere attaches REGISTRY to the mod event bus. NeoForge then
 * calls each supplier during block registration and binds the handles, and calling get() on a
 * handle before that binding fails. Every block is exposed only as the base Block type.
 */
package net.belneto.init;

import net.minecraft.world.level.block.Block;
import net.belneto.block.BlockControllerInputBlock;
import net.belneto.block.BlockControllerSystemBlock;
import net.belneto.block.BlockCrafterMinerBlock;
import net.belneto.block.BlockCrusherControllerBlock;
import net.belneto.block.BlockMinerControllerBlock;
import net.belneto.block.BlockMiningMachineControllerDigitalBlock;
import net.belneto.block.BlockMiningMachineControllerHorizontalBlock;
import net.belneto.block.BlockMiningMachineControllerTunnelBlock;
import net.belneto.block.BlockMiningMachineControllerVerticalBlock;
import net.belneto.block.BlockOreSmelterControllerBlock;
import net.belneto.block.BlockStructureBlockBlock;
import net.belneto.block.StrCrusherBlock;
import net.belneto.block.StrMinerAmethystBlock;
import net.belneto.block.StrMinerCoalBlock;
import net.belneto.block.StrMinerCopperBlock;
import net.belneto.block.StrMinerDebrisBlock;
import net.belneto.block.StrMinerDiamondBlock;
import net.belneto.block.StrMinerEmeraldBlock;
import net.belneto.block.StrMinerGlowstoneBlock;
import net.belneto.block.StrMinerGoldBlock;
import net.belneto.block.StrMinerIronBlock;
import net.belneto.block.StrMinerLapisBlock;
import net.belneto.block.StrMinerQuartzBlock;
import net.belneto.block.StrMinerRedstoneBlock;
import net.belneto.block.StrMinerimmerAluminumBlock;
import net.belneto.block.StrMinerimmerLeadBlock;
import net.belneto.block.StrMinerimmerNickelBlock;
import net.belneto.block.StrMinerimmerSilverBlock;
import net.belneto.block.StrMinerimmerUraniumBlock;
import net.belneto.block.StrMinermekFluoriteBlock;
import net.belneto.block.StrMinermekLeadBlock;
import net.belneto.block.StrMinermekOsmiumBlock;
import net.belneto.block.StrMinermekTinBlock;
import net.belneto.block.StrMinermekUraniumBlock;
import net.belneto.block.StrMinerthermApatiteBlock;
import net.belneto.block.StrMinerthermCinnabarBlock;
import net.belneto.block.StrMinerthermLeadBlock;
import net.belneto.block.StrMinerthermNickelBlock;
import net.belneto.block.StrMinerthermNiterBlock;
import net.belneto.block.StrMinerthermRubyBlock;
import net.belneto.block.StrMinerthermSapphireBlock;
import net.belneto.block.StrMinerthermSilverBlock;
import net.belneto.block.StrMinerthermSulfurBlock;
import net.belneto.block.StrMinerthermTinBlock;
import net.belneto.block.StrMiningMachineDigitalBlock;
import net.belneto.block.StrMiningMachineHorizontalBlock;
import net.belneto.block.StrMiningMachineTunnelBlock;
import net.belneto.block.StrMiningMachineVerticalBlock;
import net.belneto.block.StrOreSmelterBlock;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Holds one deferred handle per block this mod adds. Each field's string is the block's registry
 * path, so the full id becomes "belneto:<path>". For example, STR_CRUSHER is
 * "belneto:str_crusher". Saved worlds store blocks by these ids, so renaming a path makes blocks
 * already placed under the old id fail to load as that block. Paths must be lowercase and may use
 * only characters valid in a resource location (letters, digits, underscore, dot, dash and slash),
 * or registration fails.
 */
public class MmMiningModBlocks {
    /**
     * The namespace passed here is shared by every entry below, so changing it changes the id of
     * all blocks at once, with the same world-loading effect as renaming every path. This register
     * must be attached to the mod event bus before block registration runs, and adding entries
     * after that event has fired throws.
     */
    public static final DeferredRegister.Blocks REGISTRY = DeferredRegister.createBlocks("belneto");
    /**
     * Each register call runs during this class's static initialisation and only records the name
     * and supplier. BlockControllerInputBlock's constructor runs later, when NeoForge fires block
     * registration. A second entry with a path already used here throws while the class loads,
     * which stops mod loading.
     */
    public static final DeferredBlock<Block> BLOCK_CONTROLLER_INPUT = REGISTRY.register("block_controller_input",
            BlockControllerInputBlock::new);
    /**
     * The handle is typed DeferredBlock<Block> even though the supplier builds a subclass, so code
     * that needs BlockControllerSystemBlock's own methods must cast the result of get().
     */
    public static final DeferredBlock<Block> BLOCK_CONTROLLER_SYSTEM = REGISTRY.register("block_controller_system",
            BlockControllerSystemBlock::new);
    public static final DeferredBlock<Block> BLOCK_CRAFTER_MINER = REGISTRY.register("block_crafter_miner",
            BlockCrafterMinerBlock::new);
    public static final DeferredBlock<Block> BLOCK_CRUSHER_CONTROLLER = REGISTRY.register("block_crusher_controller",
            BlockCrusherControllerBlock::new);
    public static final DeferredBlock<Block> BLOCK_MINER_CONTROLLER = REGISTRY.register("block_miner_controller",
            BlockMinerControllerBlock::new);
    /**
     * These four controller paths end in digital, horizontal, tunnel and vertical, like the
     * str_mining_machine entries further down. Nothing in this class links the two sets, so any
     * pairing between them depends on the block classes themselves.
     */
    public static final DeferredBlock<Block> BLOCK_MINING_MACHINE_CONTROLLER_DIGITAL = REGISTRY.register("block_mining_machine_controller_digital",
            BlockMiningMachineControllerDigitalBlock::new);
    public static final DeferredBlock<Block> BLOCK_MINING_MACHINE_CONTROLLER_HORIZONTAL = REGISTRY.register("block_mining_machine_controller_horizontal",
            BlockMiningMachineControllerHorizontalBlock::new);
    public static final DeferredBlock<Block> BLOCK_MINING_MACHINE_CONTROLLER_TUNNEL = REGISTRY.register("block_mining_machine_controller_tunnel",
            BlockMiningMachineControllerTunnelBlock::new);
    public static final DeferredBlock<Block> BLOCK_MINING_MACHINE_CONTROLLER_VERTICAL = REGISTRY.register("block_mining_machine_controller_vertical",
            BlockMiningMachineControllerVerticalBlock::new);
    public static final DeferredBlock<Block> BLOCK_ORE_SMELTER_CONTROLLER = REGISTRY.register("block_ore_smelter_controller",
            BlockOreSmelterControllerBlock::new);
    public static final DeferredBlock<Block> BLOCK_STRUCTURE_BLOCK = REGISTRY.register("block_structure_block",
            BlockStructureBlockBlock::new);
    /**
     * Entries are kept in the order they are declared, so REGISTRY.getEntries() lists them in this
     * order. Moving a line changes only that iteration order, not any block's id.
     */
    public static final DeferredBlock<Block> STR_CRUSHER = REGISTRY.register("str_crusher", StrCrusherBlock::new);
    public static final DeferredBlock<Block> STR_MINING_MACHINE_DIGITAL = REGISTRY.register("str_mining_machine_digital", StrMiningMachineDigitalBlock::new);
    public static final DeferredBlock<Block> STR_MINING_MACHINE_HORIZONTAL = REGISTRY.register("str_mining_machine_horizontal",
            StrMiningMachineHorizontalBlock::new);
    public static final DeferredBlock<Block> STR_MINING_MACHINE_TUNNEL = REGISTRY.register("str_mining_machine_tunnel",
            StrMiningMachineTunnelBlock::new);
    public static final DeferredBlock<Block> STR_MINING_MACHINE_VERTICAL = REGISTRY.register("str_mining_machine_vertical",
            StrMiningMachineVerticalBlock::new);
    public static final DeferredBlock<Block> STR_ORE_SMELTER = REGISTRY.register("str_ore_smelter", StrOreSmelterBlock::new);
    /**
     * The path string and the class name are independent. Renaming StrMinerAmethystBlock leaves
     * the saved id "belneto:str_miner_amethyst" unchanged, while editing only the string changes
     * the id and leaves the class as it is.
     */
    public static final DeferredBlock<Block> STR_MINER_AMETHYST = REGISTRY.register("str_miner_amethyst", StrMinerAmethystBlock::new);
    public static final DeferredBlock<Block> STR_MINER_COAL = REGISTRY.register("str_miner_coal", StrMinerCoalBlock::new);
    public static final DeferredBlock<Block> STR_MINER_COPPER = REGISTRY.register("str_miner_copper", StrMinerCopperBlock::new);
    public static final DeferredBlock<Block> STR_MINER_DEBRIS = REGISTRY.register("str_miner_debris", StrMinerDebrisBlock::new);
    public static final DeferredBlock<Block> STR_MINER_DIAMOND = REGISTRY.register("str_miner_diamond", StrMinerDiamondBlock::new);
    public static final DeferredBlock<Block> STR_MINER_EMERALD = REGISTRY.register("str_miner_emerald", StrMinerEmeraldBlock::new);
    public static final DeferredBlock<Block> STR_MINER_GLOWSTONE = REGISTRY.register("str_miner_glowstone", StrMinerGlowstoneBlock::new);
    public static final DeferredBlock<Block> STR_MINER_GOLD = REGISTRY.register("str_miner_gold", StrMinerGoldBlock::new);
    public static final DeferredBlock<Block> STR_MINER_IRON = REGISTRY.register("str_miner_iron", StrMinerIronBlock::new);
    public static final DeferredBlock<Block> STR_MINER_LAPIS = REGISTRY.register("str_miner_lapis", StrMinerLapisBlock::new);
    public static final DeferredBlock<Block> STR_MINER_QUARTZ = REGISTRY.register("str_miner_quartz", StrMinerQuartzBlock::new);
    public static final DeferredBlock<Block> STR_MINER_REDSTONE = REGISTRY.register("str_miner_redstone", StrMinerRedstoneBlock::new);
    /**
     * The minerimmer, minermek and minertherm groups repeat some ore suffixes. Lead appears in all
     * three, tin in minermek and minertherm, and nickel and silver in minerimmer and minertherm.
     * Uranium appears in minerimmer and minermek. Each entry still has its own path, so
     * "belneto:str_minerimmer_lead" and "belneto:str_minermek_lead" are separate blocks with
     * separate ids.
     */
    public static final DeferredBlock<Block> STR_MINERIMMER_ALUMINUM = REGISTRY.register("str_minerimmer_aluminum", StrMinerimmerAluminumBlock::new);
    public static final DeferredBlock<Block> STR_MINERIMMER_LEAD = REGISTRY.register("str_minerimmer_lead", StrMinerimmerLeadBlock::new);
    public static final DeferredBlock<Block> STR_MINERIMMER_NICKEL = REGISTRY.register("str_minerimmer_nickel", StrMinerimmerNickelBlock::new);
    public static final DeferredBlock<Block> STR_MINERIMMER_SILVER = REGISTRY.register("str_minerimmer_silver", StrMinerimmerSilverBlock::new);
    public static final DeferredBlock<Block> STR_MINERIMMER_URANIUM = REGISTRY.register("str_minerimmer_uranium", StrMinerimmerUraniumBlock::new);
    public static final DeferredBlock<Block> STR_MINERMEK_FLUORITE = REGISTRY.register("str_minermek_fluorite", StrMinermekFluoriteBlock::new);
    public static final DeferredBlock<Block> STR_MINERMEK_LEAD = REGISTRY.register("str_minermek_lead", StrMinermekLeadBlock::new);
    public static final DeferredBlock<Block> STR_MINERMEK_OSMIUM = REGISTRY.register("str_minermek_osmium", StrMinermekOsmiumBlock::new);
    public static final DeferredBlock<Block> STR_MINERMEK_TIN = REGISTRY.register("str_minermek_tin", StrMinermekTinBlock::new);
    public static final DeferredBlock<Block> STR_MINERMEK_URANIUM = REGISTRY.register("str_minermek_uranium", StrMinermekUraniumBlock::new);
    /**
     * A new block follows the same pattern: a static final field holding REGISTRY.register with a
     * unique lowercase path and a constructor reference. Nothing else in this class has to change
     * for its id to exist once registration runs.
     */
    public static final DeferredBlock<Block> STR_MINERTHERM_APATITE = REGISTRY.register("str_minertherm_apatite", StrMinerthermApatiteBlock::new);
    public static final DeferredBlock<Block> STR_MINERTHERM_CINNABAR = REGISTRY.register("str_minertherm_cinnabar", StrMinerthermCinnabarBlock::new);
    public static final DeferredBlock<Block> STR_MINERTHERM_LEAD = REGISTRY.register("str_minertherm_lead", StrMinerthermLeadBlock::new);
    public static final DeferredBlock<Block> STR_MINERTHERM_NICKEL = REGISTRY.register("str_minertherm_nickel", StrMinerthermNickelBlock::new);
    public static final DeferredBlock<Block> STR_MINERTHERM_NITER = REGISTRY.register("str_minertherm_niter", StrMinerthermNiterBlock::new);
    public static final DeferredBlock<Block> STR_MINERTHERM_RUBY = REGISTRY.register("str_minertherm_ruby", StrMinerthermRubyBlock::new);
    public static final DeferredBlock<Block> STR_MINERTHERM_SAPPHIRE = REGISTRY.register("str_minertherm_sapphire", StrMinerthermSapphireBlock::new);
    public static final DeferredBlock<Block> STR_MINERTHERM_SILVER = REGISTRY.register("str_minertherm_silver", StrMinerthermSilverBlock::new);
    public static final DeferredBlock<Block> STR_MINERTHERM_SULFUR = REGISTRY.register("str_minertherm_sulfur", StrMinerthermSulfurBlock::new);
    /**
     * Deleting an entry such as this one leaves blocks already placed under its id with no
     * matching block when a world loads, just as renaming the path does. The Java field name can
     * change freely, since only the path string is used as the id.
     */
    public static final DeferredBlock<Block> STR_MINERTHERM_TIN = REGISTRY.register("str_minertherm_tin", StrMinerthermTinBlock::new);
}
