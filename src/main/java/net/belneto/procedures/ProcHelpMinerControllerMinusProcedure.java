/*
 * Builds the miner controller help pages: a scan over recipe numbers 0 to 99 turns each number
 * that has a recipe into three stacks (miner block, ancient shard cost, target ore), each with a
 * count of one. A recipe is kept only when its miner and ore are both non-air, and recipes that
 * belong to another mod are kept only when that mod is loaded, so the list length and the number
 * of pages needed depend on the installed mods. The kept stacks are then written into one of two
 * 48-slot menus: if page two is open, page one is opened and filled from list index 0. If neither
 * page is open, page two is opened and filled from index 48 when more than 48 stacks exist,
 * otherwise page one. If page one is already open nothing is opened or filled. The lists are
 * rebuilt on every call, and the counter `slot` is shared by the scan and the filling loops, so it
 * must be reset to zero between them.
 */
package net.belneto.procedures;

import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.belneto.init.MmMiningModItems;
import net.neoforged.fml.ModList;

/**
 * Fills the miner controller help screens with three consecutive slots per miner recipe: the
 * miner block, the shard it costs and the ore it targets. The recipes are split across two 48-slot pages.
 */
public class ProcHelpMinerControllerMinusProcedure {
    /**
     * Only x and z come from the caller; every menu is opened at those coordinates with the height
     * fixed at -65. A null entity returns before any work, and an entity that is not a player
     * still builds the list but opens and fills nothing.
     */
    public static void execute(LevelAccessor world, double x, double z, Entity entity) {
        if (entity == null)
            return;

        //Item Variables
        ItemStack item2 = ItemStack.EMPTY;
        // For each recipe, item1 holds the miner block, item2 the shard it costs and item3 the
        // ore; an air item1 or item3 marks a number that has no recipe.
        ItemStack item1 = ItemStack.EMPTY;
        ItemStack item3 = ItemStack.EMPTY;

        //Number Variables
        double slots = 0;
        // number1 to number3 are the stack counts of the three items of a recipe; every pass sets
        // them to 1.
        double number3 = 0;
        double number1 = 0;
        double number2 = 0;
        // Counts the recipe numbers 0 to 99 during the scan, then, after a reset, serves as the
        // GUI slot index while filling.
        double slot = 0;
        // Number of kept stacks, three per recipe: 36 with only the vanilla recipes, 96 with
        // immersiveengineering, mekanism and thermal all loaded.
        double arraySize = 0;
        
        //Number of slots in one GUI page
        slots = 48;

        // The two lists stay parallel: entry k of listNumbers is the count for entry k of
        // listItems, and both grow by three per kept recipe, in miner, shard, ore order.
        List<ItemStack> listItems = new ArrayList<>();
        List<Integer> listNumbers = new ArrayList<>();

        //Create the arrays
        if ("array".equals("array")) {
            // The string comparisons between identical literals here and in every tier always
            // hold, so only the slot number and the mod checks decide which recipes are kept.
            int i;
            // Each pass tests one recipe number. The tiers use the bands 0-5, 20-28, 40-48, 60-65
            // and 80-81, and numbers outside them yield no recipe; a new recipe needs a number
            // below 100 or this loop never reaches it.
            for (i = 0; i < 100; i++) {
                //Default
                number1 = 1;
                number2 = 1;
                number3 = 1;
                item1 = new ItemStack(Blocks.AIR);
                // Tier 0 recipes keep this tiny shard as their cost, because each later tier block
                // replaces item2 only while item1 is still air.
                item2 = new ItemStack(MmMiningModItems.ITEM_ANCIENT_SHARD_TINY.get());
                item3 = new ItemStack(Blocks.AIR);

                //Tier 0
                if ("Tier 0".equals("Tier 0")) {
                    // Vanilla recipes need no mod check. For example, slot 0 sets the coal miner
                    // and coal ore, after which every later tier block is skipped because item1 is
                    // no longer air.
                    if (slot == 0 && "coal".equals("coal")) {
                        item1 = new ItemStack(net.belneto.init.MmMiningModBlocks.STR_MINER_COAL.get());
                        item3 = new ItemStack(Blocks.COAL_ORE);
                    }
                    if (slot == 1 && "copper".equals("copper")) {
                        item1 = new ItemStack(net.belneto.init.MmMiningModBlocks.STR_MINER_COPPER.get());
                        item3 = new ItemStack(Blocks.COPPER_ORE);
                    }
                    if (slot == 2 && "iron".equals("iron")) {
                        item1 = new ItemStack(net.belneto.init.MmMiningModBlocks.STR_MINER_IRON.get());
                        item3 = new ItemStack(Blocks.IRON_ORE);
                    }
                    // Recipes for other mods look the ore up by registry id and are considered
                    // only when that mod is loaded; with the mod absent, item1 stays air and the
                    // number is dropped.
                    if (slot == 3 && ModList.get().isLoaded("immersiveengineering") && "aluminum".equals("aluminum")) {
                        item1 = new ItemStack(net.belneto.init.MmMiningModBlocks.STR_MINERIMMER_ALUMINUM.get());
                        item3 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("immersiveengineering:ore_aluminum")));
                    }
                    // Mekanism and thermal both supply tin, so each has its own number (4 and 5)
                    // and, when both mods are loaded, its own recipe.
                    if (slot == 4 && ModList.get().isLoaded("mekanism") && "tin".equals("tin")) {
                        item1 = new ItemStack(net.belneto.init.MmMiningModBlocks.STR_MINERMEK_TIN.get());
                        item3 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("mekanism:tin_ore")));
                    }
                    if (slot == 5 && ModList.get().isLoaded("thermal") && "tin".equals("tin")) {
                        item1 = new ItemStack(net.belneto.init.MmMiningModBlocks.STR_MINERTHERM_TIN.get());
                        item3 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:tin_ore")));
                    }
                }

                //Tier 1
                if ("Tier 1".equals("Tier 1") && item1.getItem() == Blocks.AIR.asItem()) {
                    // Runs for every number that tier 0 left empty, so the small shard is also set
                    // on numbers that end with no recipe; those are discarded at the add step.
                    item2 = new ItemStack(MmMiningModItems.ITEM_ANCIENT_SHARD_SMALL.get());
                    // Example: slot 20 passes tier 0 unchanged, then gets the small shard and the
                    // glowstone miner here, giving the recipe glowstone miner, small shard,
                    // glowstone.
                    if (slot == 20 && "glowstone".equals("glowstone")) {
                        item1 = new ItemStack(net.belneto.init.MmMiningModBlocks.STR_MINER_GLOWSTONE.get());
                        item3 = new ItemStack(Blocks.GLOWSTONE);
                    }
                    if (slot == 21 && "lapis".equals("lapis")) {
                        item1 = new ItemStack(net.belneto.init.MmMiningModBlocks.STR_MINER_LAPIS.get());
                        item3 = new ItemStack(Blocks.LAPIS_ORE);
                    }
                    if (slot == 22 && "redstone".equals("redstone")) {
                        item1 = new ItemStack(net.belneto.init.MmMiningModBlocks.STR_MINER_REDSTONE.get());
                        item3 = new ItemStack(Blocks.REDSTONE_ORE);
                    }
                    if (slot == 23 && ModList.get().isLoaded("immersiveengineering") && "lead".equals("lead")) {
                        item1 = new ItemStack(net.belneto.init.MmMiningModBlocks.STR_MINERIMMER_LEAD.get());
                        item3 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("immersiveengineering:ore_lead")));
                    }
                    if (slot == 24 && ModList.get().isLoaded("mekanism") && "lead".equals("lead")) {
                        item1 = new ItemStack(net.belneto.init.MmMiningModBlocks.STR_MINERMEK_LEAD.get());
                        item3 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("mekanism:lead_ore")));
                    }
                    if (slot == 25 && ModList.get().isLoaded("thermal") && "lead".equals("lead")) {
                        item1 = new ItemStack(net.belneto.init.MmMiningModBlocks.STR_MINERTHERM_LEAD.get());
                        item3 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:lead_ore")));
                    }
                    if (slot == 26 && ModList.get().isLoaded("thermal") && "apatite".equals("apatite")) {
                        item1 = new ItemStack(net.belneto.init.MmMiningModBlocks.STR_MINERTHERM_APATITE.get());
                        item3 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:apatite_ore")));
                    }
                    if (slot == 27 && ModList.get().isLoaded("thermal") && "niter".equals("niter")) {
                        item1 = new ItemStack(net.belneto.init.MmMiningModBlocks.STR_MINERTHERM_NITER.get());
                        item3 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:niter_ore")));
                    }
                    if (slot == 28 && ModList.get().isLoaded("thermal") && "sulfur".equals("sulfur")) {
                        item1 = new ItemStack(net.belneto.init.MmMiningModBlocks.STR_MINERTHERM_SULFUR.get());
                        item3 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:sulfur_ore")));
                    }

                }

                //Tier 2
                if ("Tier 2".equals("Tier 2") && item1.getItem() == Blocks.AIR.asItem()) {
                    // Medium shard for numbers 40-48; the check on item1 keeps tier 0 and tier 1
                    // recipes from being repriced.
                    item2 = new ItemStack(MmMiningModItems.ITEM_ANCIENT_SHARD_MEDIUM.get());
                    if (slot == 40 && "amethyst".equals("amethyst")) {
                        item1 = new ItemStack(net.belneto.init.MmMiningModBlocks.STR_MINER_AMETHYST.get());
                        item3 = new ItemStack(Blocks.AMETHYST_BLOCK);
                    }
                    if (slot == 41 && "gold".equals("gold")) {
                        item1 = new ItemStack(net.belneto.init.MmMiningModBlocks.STR_MINER_GOLD.get());
                        item3 = new ItemStack(Blocks.GOLD_ORE);
                    }
                    if (slot == 42 && "quartz".equals("quartz")) {
                        item1 = new ItemStack(net.belneto.init.MmMiningModBlocks.STR_MINER_QUARTZ.get());
                        item3 = new ItemStack(Blocks.NETHER_QUARTZ_ORE);
                    }
                    if (slot == 43 && ModList.get().isLoaded("immersiveengineering") && "nickel".equals("nickel")) {
                        item1 = new ItemStack(net.belneto.init.MmMiningModBlocks.STR_MINERIMMER_NICKEL.get());
                        item3 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("immersiveengineering:ore_nickel")));
                    }
                    if (slot == 44 && ModList.get().isLoaded("immersiveengineering") && "silver".equals("silver")) {
                        item1 = new ItemStack(net.belneto.init.MmMiningModBlocks.STR_MINERIMMER_SILVER.get());
                        item3 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("immersiveengineering:ore_silver")));
                    }
                    if (slot == 45 && ModList.get().isLoaded("mekanism") && "fluorite".equals("fluorite")) {
                        item1 = new ItemStack(net.belneto.init.MmMiningModBlocks.STR_MINERMEK_FLUORITE.get());
                        item3 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("mekanism:fluorite_ore")));
                    }
                    if (slot == 46 && ModList.get().isLoaded("mekanism") && "osmium".equals("osmium")) {
                        item1 = new ItemStack(net.belneto.init.MmMiningModBlocks.STR_MINERMEK_OSMIUM.get());
                        item3 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("mekanism:osmium_ore")));
                    }
                    if (slot == 47 && ModList.get().isLoaded("thermal") && "nickel".equals("nickel")) {
                        item1 = new ItemStack(net.belneto.init.MmMiningModBlocks.STR_MINERTHERM_NICKEL.get());
                        item3 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:nickel_ore")));
                    }
                    if (slot == 48 && ModList.get().isLoaded("thermal") && "silver".equals("silver")) {
                        item1 = new ItemStack(net.belneto.init.MmMiningModBlocks.STR_MINERTHERM_SILVER.get());
                        item3 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:silver_ore")));
                    }
                }

                //Tier 3
                if ("Tier 3".equals("Tier 3") && item1.getItem() == Blocks.AIR.asItem()) {
                    // Big shard for numbers 60-65.
                    item2 = new ItemStack(MmMiningModItems.ITEM_ANCIENT_SHARD_BIG.get());
                    if (slot == 60 && "diamond".equals("diamond")) {
                        item1 = new ItemStack(net.belneto.init.MmMiningModBlocks.STR_MINER_DIAMOND.get());
                        item3 = new ItemStack(Blocks.DIAMOND_ORE);
                    }
                    if (slot == 61 && "emerald".equals("emerald")) {
                        item1 = new ItemStack(net.belneto.init.MmMiningModBlocks.STR_MINER_EMERALD.get());
                        item3 = new ItemStack(Blocks.EMERALD_ORE);
                    }
                    if (slot == 62 && ModList.get().isLoaded("immersiveengineering") && "uranium".equals("uranium")) {
                        item1 = new ItemStack(net.belneto.init.MmMiningModBlocks.STR_MINERIMMER_URANIUM.get());
                        item3 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("immersiveengineering:ore_uranium")));
                    }
                    if (slot == 63 && ModList.get().isLoaded("mekanism") && "uranium".equals("uranium")) {
                        item1 = new ItemStack(net.belneto.init.MmMiningModBlocks.STR_MINERMEK_URANIUM.get());
                        item3 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("mekanism:uranium_ore")));
                    }
                    if (slot == 64 && ModList.get().isLoaded("thermal") && "ruby".equals("ruby")) {
                        item1 = new ItemStack(net.belneto.init.MmMiningModBlocks.STR_MINERTHERM_RUBY.get());
                        item3 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:ruby_ore")));
                    }
                    if (slot == 65 && ModList.get().isLoaded("thermal") && "sapphire".equals("sapphire")) {
                        item1 = new ItemStack(net.belneto.init.MmMiningModBlocks.STR_MINERTHERM_SAPPHIRE.get());
                        item3 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:sapphire_ore")));
                    }
                }

                //Tier 4
                if ("Tier 4".equals("Tier 4") && item1.getItem() == Blocks.AIR.asItem()) {
                    // Tier 4 charges the same big shard as tier 3.
                    item2 = new ItemStack(MmMiningModItems.ITEM_ANCIENT_SHARD_BIG.get());
                    // The only vanilla tier 4 recipe, so without thermal, tier 4 contributes this
                    // single recipe.
                    if (slot == 80 && "debris".equals("debris")) {
                        item1 = new ItemStack(net.belneto.init.MmMiningModBlocks.STR_MINER_DEBRIS.get());
                        item3 = new ItemStack(Blocks.ANCIENT_DEBRIS);
                    }
                    if (slot == 81 && ModList.get().isLoaded("thermal") && "cinnabar".equals("cinnabar")) {
                        item1 = new ItemStack(net.belneto.init.MmMiningModBlocks.STR_MINERTHERM_CINNABAR.get());
                        item3 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:cinnabar_ore")));
                    }
                }
                
                //Add them to the main lists
                if (item1.getItem() != Blocks.AIR.asItem() && item3.getItem() != Blocks.AIR.asItem()) {
                    // Keeps the recipe only when both the miner and the ore are non-air, so an
                    // empty number, an unloaded mod or an ore lookup that yields air drops all
                    // three stacks together and the lists stay aligned.
                    listItems.add(item1);
                    listItems.add(item2);
                    listItems.add(item3);
                    listNumbers.add((int) number1);
                    listNumbers.add((int) number2);
                    listNumbers.add((int) number3);
                }
                //Next slot
                slot = slot + 1;
            }
            // Taken after the scan, so it counts only the recipes kept for the currently loaded
            // mods.
            arraySize = listItems.size();
            // Needed because the filling loops use slot as the GUI index from 0; left at 100,
            // every slot < arraySize test would fail (arraySize is at most 96) and nothing would
            // be filled.
            slot = 0;
        }

        //Send and place the tiers inside the GUI
        if ("gui".equals("gui")) {
            //If the player opened the GUI2, go back to GUI1
            if (entity instanceof Player _player && _player.containerMenu instanceof net.belneto.world.inventory.GuiHelpMinerController2Menu) {
                // Page two is open, so page one is opened instead. Only a ServerPlayer can open a
                // menu; for any other player the current menu stays page two and the fill check
                // below fails.
                if (entity instanceof ServerPlayer _serverPlayer)
                    _serverPlayer.openMenu(new MenuProvider() {
                        @Override
                        public Component getDisplayName() {
                            return Component.literal("GuiHelpMinerController");
                        }

                        @Override
                        public boolean shouldTriggerClientSideContainerClosingOnOpen() {
                            return false;
                        }

                        @Override
                        public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
                            // The menu is built with a fresh buffer holding just the block
                            // position, and the same position is also passed to openMenu.
                            return new net.belneto.world.inventory.GuiHelpMinerControllerMenu(id, inventory,
                                    new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(BlockPos.containing(x, -65, z)));
                        }
                    }, BlockPos.containing(x, -65, z));
                //Put the array inside GUI1
                if (entity instanceof Player _plr && _plr.containerMenu instanceof net.belneto.world.inventory.GuiHelpMinerControllerMenu) {
                    {
                        // Page one fill: i and slot advance together from 0, so GUI slot i
                        // receives list entry i while i is below arraySize; slots past the end of
                        // the list are left as they are.
                        int i;
                        //Fill GUI1 with the slots necessaries
                        for (i = 0; i < slots; i++) {
                            //Only fill slots that have an item
                            if((slot < (arraySize - slots * 0))){   
                                //Add items to slot
                                if(entity instanceof Player _player2 && _player2.containerMenu instanceof Supplier supplier && supplier.get() instanceof Map _slots) {
                                    //Make item
                                    ItemStack _setstack = listItems.get((int) (i + slots * 0));
                                    // setCount changes the stack held in listItems itself, giving
                                    // entry i the count from listNumbers entry i, which is 1 for
                                    // every recipe.
                                    _setstack.setCount(listNumbers.get((int) (i + slots * 0)));
                                    ((Slot) _slots.get((int) (slot))).set(_setstack);
                                    // Syncs the changed slot to the client after each set, so one
                                    // page fill can broadcast up to 48 times.
                                    _player2.containerMenu.broadcastChanges();
                                }
                            }
                            //Next slot
                            slot = slot + 1;
                        }
                    }
                }
            //If GUI1 is already open, only reset the slot
            } else if (entity instanceof Player _player && _player.containerMenu instanceof net.belneto.world.inventory.GuiHelpMinerControllerMenu) {
                // Page one is already open: only the counter is reset, and no menu is opened or
                // filled.
                slot = 0;
            //If the array size is bigger than one GUIs, go to GUI2
            } else if (arraySize > slots) {
                //Go to GUI2
                if (entity instanceof ServerPlayer _serverPlayer)
                    _serverPlayer.openMenu(new MenuProvider() {
                        // Reached only when neither help page is open and there are more than 48
                        // stacks, that is, at least 17 recipes; with all three mods loaded, 96
                        // stacks send the player to page two.
                        @Override
                        public Component getDisplayName() {
                            return Component.literal("GuiHelpMinerController2");
                        }

                        @Override
                        public boolean shouldTriggerClientSideContainerClosingOnOpen() {
                            return false;
                        }

                        @Override
                        public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
                            return new net.belneto.world.inventory.GuiHelpMinerController2Menu(id, inventory,
                                    new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(BlockPos.containing(x, -65, z)));
                        }
                    }, BlockPos.containing(x, -65, z));
                //Put the array inside GUI2
                if (entity instanceof Player _player && _player.containerMenu instanceof net.belneto.world.inventory.GuiHelpMinerController2Menu) {
                   // Page two fill: GUI slot i receives list entry i + 48 while slot < arraySize -
                   // 48. With 96 stacks all 48 slots get entries 48 to 95; with 60 stacks only
                   // slots 0 to 11 are filled.
                   int i;
                   //Fill GUI2 with the slots necessaries
                   for (i = 0; i < slots; i++) {
                       //Only fill slots that have an item
                       if((slot < (arraySize - slots * 1))){   
                           //Add items to slot
                           if(entity instanceof Player _player2 && _player2.containerMenu instanceof Supplier supplier && supplier.get() instanceof Map _slots) {
                               //Make item
                               ItemStack _setstack = listItems.get((int) (i + slots * 1));
                               // Same in-place count change as on page one, offset by one page of
                               // 48.
                               _setstack.setCount(listNumbers.get((int) (i + slots * 1)));
                               ((Slot) _slots.get((int) (slot))).set(_setstack);
                               _player2.containerMenu.broadcastChanges();
                           }
                       }
                       //Next slot
                       slot = slot + 1;
                   }
                }
            } else {
                //Open GUI1
                if (entity instanceof ServerPlayer _serverPlayer)
                    _serverPlayer.openMenu(new MenuProvider() {
                        // Neither page is open and every stack fits on one page of 48, which is at
                        // most 16 recipes, so page one is opened.
                        @Override
                        public Component getDisplayName() {
                            return Component.literal("GuiHelpMinerController");
                        }

                        @Override
                        public boolean shouldTriggerClientSideContainerClosingOnOpen() {
                            return false;
                        }

                        @Override
                        public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
                            return new net.belneto.world.inventory.GuiHelpMinerControllerMenu(id, inventory,
                                    new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(BlockPos.containing(x, -65, z)));
                        }
                    }, BlockPos.containing(x, -65, z));
                //Put the array inside GUI1
                if (entity instanceof Player _player && _player.containerMenu instanceof net.belneto.world.inventory.GuiHelpMinerControllerMenu) {
                   // Same fill as the first branch; with vanilla recipes only, 36 stacks fill
                   // slots 0 to 35 and slots 36 to 47 are left untouched.
                   int i;
                   //Fill GUI1 with the slots necessaries
                   for (i = 0; i < slots; i++) {
                       //Only fill slots that have an item
                       if((slot < (arraySize - slots * 0))){   
                           //Add items to slot
                           if(entity instanceof Player _player2 && _player2.containerMenu instanceof Supplier supplier && supplier.get() instanceof Map _slots) {
                               //Make item
                               ItemStack _setstack = listItems.get((int) (i + slots * 0));
                               _setstack.setCount(listNumbers.get((int) (i + slots * 0)));
                               ((Slot) _slots.get((int) (slot))).set(_setstack);
                               _player2.containerMenu.broadcastChanges();
                           }
                       }
                       //Next slot
                       slot = slot + 1;
                   }
                }
            }

        }

    }
}
