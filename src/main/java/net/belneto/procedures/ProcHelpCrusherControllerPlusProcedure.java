/*
 * Shows crusher recipes across up to three help pages. Each call rebuilds a fixed list of
 * input/output stack pairs, adding modded ores only when their mod is loaded, then checks which
 * help menu the player has open. With no help menu open it opens page one with entries 0 to 31;
 * from page one it opens page two with entries 32 to 63, and from page two it opens page three
 * with entries 64 onwards, but only when the list is long enough. Each entry is written into the
 * new menu's slots through the map that menu exposes, then synced with broadcastChanges. The lists
 * are local and rebuilt on every call, so no state carries over between calls.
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
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.belneto.world.inventory.GuiHelpCrusherController2Menu;
import net.belneto.world.inventory.GuiHelpCrusherController3Menu;
import net.belneto.world.inventory.GuiHelpCrusherControllerMenu;
import net.neoforged.fml.ModList;

/**
 * Holds no fields; all the work happens in the static execute method using local lists.
 */
public class ProcHelpCrusherControllerPlusProcedure {
   /**
    * Nothing is returned: the effect is the menu opened for entity and the stacks placed in it.
    * The menu position comes from x and z, and a null entity makes the call do nothing.
    */
   public static void execute(final LevelAccessor world, double x, double z, Entity entity) {
      if (entity == null) return;
      // Counts are held in doubles and cast to int where they are used. slot serves as the recipe
      // number while the list is built, and later as the target menu slot while a page is filled.
      double slots = 0;
      double number1 = 0;
      double number2 = 0;
      double slot = 0;
      // arraysize is set from the list size once building ends, and each page check compares it
      // against a multiple of slots.
      double arraysize = 0;
      ItemStack item2 = ItemStack.EMPTY;
      ItemStack item1 = ItemStack.EMPTY;
      // plus is set when no further page exists for the open menu; in that case nothing is opened
      // or filled.
      boolean plus = false;
      // Each page has 32 slots, so page n shows list indices 32*(n-1) up to 32*n - 1.
      slots = 32;
      // listItems holds the stacks in that alternating order, and listNumbers holds the count for
      // the stack at the same index. The two lists must stay the same length.
      List<ItemStack> listItems = new ArrayList<>();
      List<Integer> listNumbers = new ArrayList<>();
      // Collect input/output pairs and their counts for every known crusher recipe
      if ("array".equals("array")) {
         // The 120 steps walk slot from 0 to 119. Slot numbers with no recipe, such as 6 to 19,
         // add nothing, so the lists hold only real pairs and a stack's page position does not
         // match its slot number.
         for (int index0 = 0; index0 < 120; index0++) {
            // These values are reset on every step. The input count is always 1, and the output
            // count defaults to 3 unless the matched branch sets another, as copper does with 9.
            number1 = 1;
            number2 = 3;
            // Both stacks start as air, and air marks that no branch matched on this step.
            item1 = new ItemStack(Blocks.AIR);
            item2 = new ItemStack(Blocks.AIR);
            if ("Tier 0".equals("Tier 0")) {
               // The string comparisons in these conditions are always true, so each branch
               // depends only on the slot value and, for modded items, on whether the mod is
               // loaded.
               if (slot == 0 && "coal".equals("coal")) {
                  item1 = new ItemStack(Blocks.COAL_ORE);
                  item2 = new ItemStack(Items.COAL);
               }
               if (slot == 1 && "copper".equals("copper")) {
                  number2 = 9;
                  item1 = new ItemStack(Blocks.COPPER_ORE);
                  item2 = new ItemStack(Items.RAW_COPPER);
               }
               if (slot == 2 && "iron".equals("iron")) {
                  item1 = new ItemStack(Blocks.IRON_ORE);
                  item2 = new ItemStack(Items.RAW_IRON);
               }
               // Modded items are looked up by registry id only when ModList reports the mod as
               // loaded. Without the mod, both stacks stay air and the slot is skipped.
               if (slot == 3 && ModList.get().isLoaded("immersiveengineering") && "aluminum".equals("aluminum")) {
                  item1 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("immersiveengineering:ore_aluminum")));
                  item2 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("immersiveengineering:raw_aluminum")));
               }
               if (slot == 4 && ModList.get().isLoaded("mekanism") && "tin".equals("tin")) {
                  item1 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("mekanism:tin_ore")));
                  item2 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("mekanism:raw_tin")));
               }
               if (slot == 5 && ModList.get().isLoaded("thermal") && "tin".equals("tin")) {
                  item1 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:tin_ore")));
                  item2 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:raw_tin")));
               }
            }
            // Later tiers are tested only while item1 is still air. Each slot number appears in
            // exactly one branch, so at most one pair is set per step.
            if ("Tier 1".equals("Tier 1") && item1.getItem() == Blocks.AIR.asItem()) {
               if (slot == 20 && "glowstone".equals("glowstone")) {
                  number2 = 4;
                  item1 = new ItemStack(Blocks.GLOWSTONE);
                  item2 = new ItemStack(Items.GLOWSTONE_DUST);
               }
               if (slot == 21 && "lapis".equals("lapis")) {
                  number2 = 15;
                  item1 = new ItemStack(Blocks.LAPIS_ORE);
                  item2 = new ItemStack(Items.LAPIS_LAZULI);
               }
               if (slot == 22 && "redstone".equals("redstone")) {
                  number2 = 6;
                  item1 = new ItemStack(Blocks.REDSTONE_ORE);
                  item2 = new ItemStack(Items.REDSTONE);
               }
               if (slot == 23 && ModList.get().isLoaded("immersiveengineering") && "lead".equals("lead")) {
                  item1 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("immersiveengineering:ore_lead")));
                  item2 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("immersiveengineering:raw_lead")));
               }
               if (slot == 24 && ModList.get().isLoaded("mekanism") && "lead".equals("lead")) {
                  item1 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("mekanism:lead_ore")));
                  item2 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("mekanism:raw_lead")));
               }
               if (slot == 25 && ModList.get().isLoaded("thermal") && "lead".equals("lead")) {
                  item1 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:lead_ore")));
                  item2 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:raw_lead")));
               }
               if (slot == 26 && ModList.get().isLoaded("thermal") && "apatite".equals("apatite")) {
                  number2 = 15;
                  item1 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:apatite_ore")));
                  item2 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:apatite")));
               }
               if (slot == 27 && ModList.get().isLoaded("thermal") && "niter".equals("niter")) {
                  number2 = 9;
                  item1 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:niter_ore")));
                  item2 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:niter")));
               }
               if (slot == 28 && ModList.get().isLoaded("thermal") && "sulfur".equals("sulfur")) {
                  number2 = 9;
                  item1 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:sulfur_ore")));
                  item2 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:sulfur")));
               }
            }
            if ("Tier 2".equals("Tier 2") && item1.getItem() == Blocks.AIR.asItem()) {
               if (slot == 40 && "amethyst".equals("amethyst")) {
                  number2 = 4;
                  item1 = new ItemStack(Blocks.AMETHYST_BLOCK);
                  item2 = new ItemStack(Items.AMETHYST_SHARD);
               }
               if (slot == 41 && "gold".equals("gold")) {
                  item1 = new ItemStack(Blocks.GOLD_ORE);
                  item2 = new ItemStack(Items.RAW_GOLD);
               }
               if (slot == 42 && "quartz".equals("quartz")) {
                  number2 = 3;
                  item1 = new ItemStack(Blocks.NETHER_QUARTZ_ORE);
                  item2 = new ItemStack(Items.QUARTZ);
               }
               if (slot == 43 && ModList.get().isLoaded("immersiveengineering") && "nickel".equals("nickel")) {
                  item1 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("immersiveengineering:ore_nickel")));
                  item2 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("immersiveengineering:raw_nickel")));
               }
               if (slot == 44 && ModList.get().isLoaded("immersiveengineering") && "silver".equals("silver")) {
                  item1 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("immersiveengineering:ore_silver")));
                  item2 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("immersiveengineering:raw_silver")));
               }
               if (slot == 45 && ModList.get().isLoaded("mekanism") && "fluorite".equals("fluorite")) {
                  number2 = 6;
                  item1 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("mekanism:fluorite_ore")));
                  item2 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("mekanism:fluorite_gem")));
               }
               if (slot == 46 && ModList.get().isLoaded("mekanism") && "osmium".equals("osmium")) {
                  item1 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("mekanism:osmium_ore")));
                  item2 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("mekanism:raw_osmium")));
               }
               if (slot == 47 && ModList.get().isLoaded("thermal") && "nickel".equals("nickel")) {
                  item1 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:nickel_ore")));
                  item2 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:raw_nickel")));
               }
               if (slot == 48 && ModList.get().isLoaded("thermal") && "silver".equals("silver")) {
                  item1 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:silver_ore")));
                  item2 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:raw_silver")));
               }
            }
            if ("Tier 3".equals("Tier 3") && item1.getItem() == Blocks.AIR.asItem()) {
               if (slot == 60 && "diamond".equals("diamond")) {
                  item1 = new ItemStack(Blocks.DIAMOND_ORE);
                  item2 = new ItemStack(Items.DIAMOND);
               }
               if (slot == 61 && "emerald".equals("emerald")) {
                  item1 = new ItemStack(Blocks.EMERALD_ORE);
                  item2 = new ItemStack(Items.EMERALD);
               }
               if (slot == 62 && ModList.get().isLoaded("immersiveengineering") && "uranium".equals("uranium")) {
                  item1 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("immersiveengineering:ore_uranium")));
                  item2 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("immersiveengineering:raw_uranium")));
               }
               if (slot == 63 && ModList.get().isLoaded("mekanism") && "uranium".equals("uranium")) {
                  item1 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("mekanism:uranium_ore")));
                  item2 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("mekanism:raw_uranium")));
               }
               if (slot == 64 && ModList.get().isLoaded("thermal") && "ruby".equals("ruby")) {
                  item1 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:ruby_ore")));
                  item2 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:ruby")));
               }
               if (slot == 65 && ModList.get().isLoaded("thermal") && "sapphire".equals("sapphire")) {
                  item1 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:sapphire_ore")));
                  item2 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:sapphire")));
               }
            }
            if ("Tier 4".equals("Tier 4") && item1.getItem() == Blocks.AIR.asItem()) {
               if (slot == 80 && "debris".equals("debris")) {
                  number2 = 2;
                  item1 = new ItemStack(Blocks.ANCIENT_DEBRIS);
                  item2 = new ItemStack(Items.NETHERITE_SCRAP);
               }
               if (slot == 81 && ModList.get().isLoaded("thermal") && "cinnabar".equals("cinnabar")) {
                  item1 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:cinnabar_ore")));
                  item2 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:cinnabar")));
               }
            }
            // Tier 5 entries set their own output counts: cobblestone gives 1 gravel, sandstone
            // gives 2 sand, and wool gives 4 string.
            if ("Tier 5".equals("Tier 5") && item1.getItem() == Blocks.AIR.asItem()) {
               if (slot == 100 && "cobblestone".equals("cobblestone")) {
                  number2 = 1;
                  item1 = new ItemStack(Blocks.COBBLESTONE);
                  item2 = new ItemStack(Blocks.GRAVEL);
               }
               if (slot == 101 && "gravel".equals("gravel")) {
                  number2 = 1;
                  item1 = new ItemStack(Blocks.GRAVEL);
                  item2 = new ItemStack(Items.FLINT);
               }
               if (slot == 102 && "sandstone".equals("sandstone")) {
                  number2 = 2;
                  item1 = new ItemStack(Blocks.SANDSTONE);
                  item2 = new ItemStack(Blocks.SAND);
               }
               if (slot == 103 && "wool".equals("wool")) {
                  number2 = 4;
                  item1 = new ItemStack(Blocks.WHITE_WOOL);
                  item2 = new ItemStack(Items.STRING);
               }
               if (slot == 104 && "blaze rod".equals("blaze rod")) {
                  number2 = 4;
                  item1 = new ItemStack(Items.BLAZE_ROD);
                  item2 = new ItemStack(Items.BLAZE_POWDER);
               }
               if (slot == 105 && "clay".equals("clay")) {
                  number2 = 4;
                  item1 = new ItemStack(Blocks.CLAY);
                  item2 = new ItemStack(Items.CLAY_BALL);
               }
               if (slot == 106 && "quartz".equals("quartz")) {
                  number2 = 4;
                  item1 = new ItemStack(Blocks.QUARTZ_BLOCK);
                  item2 = new ItemStack(Items.QUARTZ);
               }
            }
            // A pair is kept only if both its input and its output are non-air. Each kept pair
            // adds two stacks and two counts, so index 2k is always an input and 2k+1 is its
            // output.
            if (item1.getItem() != Blocks.AIR.asItem() && item2.getItem() != Blocks.AIR.asItem()) {
               listItems.add(item1);
               listItems.add(item2);
               // Counts are stored in parallel with the stacks instead of being set now; they are
               // applied just before each stack is placed.
               listNumbers.add((int) number1);
               listNumbers.add((int) number2);
            }
            // slot advances on every step whether or not a pair matched, so it stays equal to
            // index0.
            slot++;
         }
         // arraysize counts stacks, not recipes. With none of the three mods loaded, 19 recipes
         // give 38 stacks; with all three loaded, 39 recipes give 78.
         arraysize = listItems.size();
         // Resetting slot makes each filling loop below start writing at menu slot 0.
         slot = 0;
      }
      // Open the next help page and fill it with the following block of entries
      if ("gui".equals("gui")) {
         // The branch is chosen by the menu that was open before this call, and each page leads to
         // the next one.
         if (entity instanceof Player _player && _player.containerMenu instanceof GuiHelpCrusherControllerMenu) {
            // Page two opens only if entries remain past the first page, that is more than 32.
            if (arraysize > slots * 1) {
               // A menu can be opened only for a server player; on the client this block is
               // skipped.
               if (entity instanceof ServerPlayer _ent) {
                  // The position is built from the caller's x and z with y fixed at -65. It is
                  // passed to openMenu and also written into the buffer given to the menu
                  // constructor.
                  final BlockPos _bpos = BlockPos.containing(x, -65, z);
                  _ent.openMenu(new MenuProvider() {
                     @Override
                     public Component getDisplayName() {
                        return Component.literal("GuiHelpCrusherController2");
                     }

					// Returning false tells NeoForge not to close the client screen before this
					// menu opens, because the player moves from one help page straight to the
					// next.
					@Override
					public boolean shouldTriggerClientSideContainerClosingOnOpen() {
						return false;
					}

                     @Override
                     public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
                        // Each page has its own menu class, and the buffer carries only the block
                        // position.
                        return new GuiHelpCrusherController2Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
                     }
                  }, _bpos);
               }
               // Filling runs only if the player's open menu is now page two, which holds after
               // openMenu succeeds on the server.
               if (entity instanceof Player _openedPlayer && _openedPlayer.containerMenu instanceof GuiHelpCrusherController2Menu) {
                  for (int index0 = 0; index0 < (int) slots; index0++) {
                     // slot rises together with index0, so this test keeps index0 + 32 below
                     // arraysize. With 38 stacks, indices 32 to 37 go into slots 0 to 5, and slots
                     // 6 to 31 are not written.
                     if (slot < arraysize - slots * 1) {
                        // The open menu is reached as a Supplier whose value is a Map from slot
                        // number to Slot. If the menu does not match that shape, the slot is
                        // skipped.
                        if (entity instanceof Player _player2 && _player2.containerMenu instanceof Supplier _current && _current.get() instanceof Map _slots) {
                           ItemStack _setstack = listItems.get((int) (index0 + slots * 1));
                           // The count is set on the stack stored in listItems, which is placed only
                           // once. For example, copper shows 1 ore and 9 raw copper.
                           _setstack.setCount(listNumbers.get((int) (index0 + slots * 1)));
                           ((Slot) _slots.get((int) slot)).set(_setstack);
                           // broadcastChanges sends the changed slot contents to the client after
                           // each stack is placed.
                           _player2.containerMenu.broadcastChanges();
                        }
                     }
                     slot++;
                  }
               }
            } else {
               // With 32 stacks or fewer there is no page two, so page one stays open unchanged.
               plus = true;
            }
         } else if (entity instanceof Player _player && _player.containerMenu instanceof GuiHelpCrusherController2Menu) {
            // Page three needs more than 64 stacks. For example, with all three mods loaded the 78
            // stacks give page three the entries 64 to 77.
            if (arraysize > slots * 2) {
               if (entity instanceof ServerPlayer _ent) {
                  final BlockPos _bpos = BlockPos.containing(x, -65, z);
                  _ent.openMenu(new MenuProvider() {
                     @Override
                     public Component getDisplayName() {
                        return Component.literal("GuiHelpCrusherController3");
                     }

					@Override
					public boolean shouldTriggerClientSideContainerClosingOnOpen() {
						return false;
					}

                     @Override
                     public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
                        return new GuiHelpCrusherController3Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
                     }
                  }, _bpos);
               }
               // Page three is filled only if openMenu actually replaced page two for this player.
               if (entity instanceof Player _openedPlayer && _openedPlayer.containerMenu instanceof GuiHelpCrusherController3Menu) {
                  for (int index1 = 0; index1 < (int) slots; index1++) {
                     // This uses the same bound as page two, offset by 64. With 78 stacks, 14
                     // entries fill slots 0 to 13.
                     if (slot < arraysize - slots * 2) {
                        if (entity instanceof Player _player2 && _player2.containerMenu instanceof Supplier _current && _current.get() instanceof Map _slots) {
                           ItemStack _setstack = listItems.get((int) (index1 + slots * 2));
                           // Each count comes from the same index as its stack, so an input shows
                           // 1 and its output shows its own yield.
                           _setstack.setCount(listNumbers.get((int) (index1 + slots * 2)));
                           ((Slot) _slots.get((int) slot)).set(_setstack);
                           _player2.containerMenu.broadcastChanges();
                        }
                     }
                     slot++;
                  }
               }
            } else {
               // With 64 stacks or fewer, page two stays open and nothing is placed.
               plus = true;
            }
         } else if (entity instanceof Player _player && _player.containerMenu instanceof GuiHelpCrusherController3Menu) {
            // Page three is the last page, so calling from it opens nothing.
            plus = true;
         } else {
            // With no help page open, page one is opened and given the first 32 stacks.
            if (entity instanceof ServerPlayer _ent) {
               final BlockPos _bpos = BlockPos.containing(x, -65, z);
               _ent.openMenu(new MenuProvider() {
                  @Override
                  public Component getDisplayName() {
                     return Component.literal("GuiHelpCrusherController");
                  }

					@Override
					public boolean shouldTriggerClientSideContainerClosingOnOpen() {
						return false;
					}

                  @Override
                  public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
                     return new GuiHelpCrusherControllerMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
                  }
               }, _bpos);
            }
            // Filling runs only once page one is actually the player's open menu.
            if (entity instanceof Player _player && _player.containerMenu instanceof GuiHelpCrusherControllerMenu) {
               for (int index2 = 0; index2 < (int) slots; index2++) {
                  // Subtracting 32*0 leaves arraysize itself, so a list shorter than 32 fills only
                  // its first arraysize slots. For example, 20 stacks fill slots 0 to 19.
                  if (slot < arraysize - slots * 0) {
                     if (entity instanceof Player _player2 && _player2.containerMenu instanceof Supplier _current && _current.get() instanceof Map _slots) {
                        ItemStack _setstack = listItems.get((int) (index2 + slots * 0));
                        // Example: the lapis pair appears as 1 lapis ore followed by 15 lapis
                        // lazuli.
                        _setstack.setCount(listNumbers.get((int) (index2 + slots * 0)));
                        ((Slot) _slots.get((int) slot)).set(_setstack);
                        _player2.containerMenu.broadcastChanges();
                     }
                  }
                  slot++;
               }
            }
         }
         // When no new page was opened, slot is returned to 0.
         if (plus) slot = 0;
      }
   }
}
