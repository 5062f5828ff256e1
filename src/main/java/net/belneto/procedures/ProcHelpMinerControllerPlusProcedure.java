/*
 * Builds the list of ore miners available with the loaded mods and shows it, 48 slots per page, in
 * one of two help screens for the miner controller. execute first walks slot numbers 0 to 99,
 * matches fixed numbers in five tier bands to a miner block, the ancient shard for that band and
 * the ore it mines, and collects each match as three consecutive stacks. It then checks the
 * player's open menu. With page one open and more than 48 stacks, it opens page two and fills it
 * with the remainder; with page two open, nothing changes; otherwise it opens page one and fills
 * it from the start. Slots are written through the menu's Supplier of a slot map and then pushed
 * to the client.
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
import net.belneto.init.MmMiningModBlocks;
import net.belneto.init.MmMiningModItems;
import net.belneto.world.inventory.GuiHelpMinerController2Menu;
import net.belneto.world.inventory.GuiHelpMinerControllerMenu;
import net.neoforged.fml.ModList;

public class ProcHelpMinerControllerPlusProcedure {
	/**
	 * x and z become the block position handed to whichever menu is opened. A null entity ends the
	 * call before anything is built or opened.
	 */
	public static void execute(LevelAccessor world, double x, double z, Entity entity) {
		if (entity == null)
			return;
		ItemStack Item_Display = ItemStack.EMPTY;
		ItemStack Item_Ancient = ItemStack.EMPTY;
		ItemStack Item_Vanilla = ItemStack.EMPTY;
		double Slots = 0;
		double Number_Display = 0;
		double Number_Ancient = 0;
		double Number_Vanilla = 0;
		// SlotNumber has two jobs: while the list is built it is the candidate number and equals
		// the loop index, and while a page is filled it is the menu slot being written.
		double SlotNumber = 0;
		double ArraySize = 0;
		boolean fullpage = false;
		// Page capacity is 48 slots, which is 16 miner triples per screen. Both fill loops offset
		// list indexes by multiples of this value, so page two starts at list entry 48.
		Slots = 48;
		// The lists run in parallel: entry i of NumberList is the stack size for entry i of
		// ItemList, and a match adds three entries to each.
		List<ItemStack> ItemList = new ArrayList<>();
		List<Integer> NumberList = new ArrayList<>();
		if ("array".equals("array")) {
			// Each available miner adds three entries: the miner, its ancient shard and the ore it mines
			{
				// Candidates run from 0 to 99, but only 0-5, 20-28, 40-48, 60-65 and 80-81 can
				// match. At most 32 miners match, giving 96 entries, which is exactly two full
				// pages of 48.
				for (int index0 = 0; index0 < 100; index0++) {
					Number_Display = 1;
					Number_Vanilla = 1;
					Number_Ancient = 1;
					// Fresh stacks are made on each pass, so the count later set on a listed stack
					// belongs to that entry alone. AIR means no match yet.
					Item_Display = new ItemStack(Blocks.AIR);
					Item_Ancient = new ItemStack(MmMiningModItems.ITEM_ANCIENT_SHARD_TINY.get());
					Item_Vanilla = new ItemStack(Blocks.AIR);
					// The tier string tests always hold. From Tier 1 on, a band is entered only
					// while Item_Display is still AIR, so a number matched in an earlier band
					// keeps that band's shard.
					if ("Tier 0".equals("Tier 0")) {
						if (SlotNumber == 0 && "coal".equals("coal")) {
							Item_Display = new ItemStack(MmMiningModBlocks.STR_MINER_COAL.get());
							Item_Vanilla = new ItemStack(Blocks.COAL_ORE);
						}
						if (SlotNumber == 1 && "copper".equals("copper")) {
							Item_Display = new ItemStack(MmMiningModBlocks.STR_MINER_COPPER.get());
							Item_Vanilla = new ItemStack(Blocks.COPPER_ORE);
						}
						if (SlotNumber == 2 && "iron".equals("iron")) {
							Item_Display = new ItemStack(MmMiningModBlocks.STR_MINER_IRON.get());
							Item_Vanilla = new ItemStack(Blocks.IRON_ORE);
						}
						// Mod ores are looked up by registry id only when that mod is loaded;
						// otherwise the entry stays AIR and is skipped.
						if (SlotNumber == 3 && ModList.get().isLoaded("immersiveengineering") && "aluminum".equals("aluminum")) {
							Item_Display = new ItemStack(MmMiningModBlocks.STR_MINERIMMER_ALUMINUM.get());
							Item_Vanilla = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("immersiveengineering:ore_aluminum")));
						}
						if (SlotNumber == 4 && ModList.get().isLoaded("mekanism") && "tin".equals("tin")) {
							Item_Display = new ItemStack(MmMiningModBlocks.STR_MINERMEK_TIN.get());
							Item_Vanilla = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("mekanism:tin_ore")));
						}
						if (SlotNumber == 5 && ModList.get().isLoaded("thermal") && "tin".equals("tin")) {
							Item_Display = new ItemStack(MmMiningModBlocks.STR_MINERTHERM_TIN.get());
							Item_Vanilla = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:tin_ore")));
						}
					}
					if ("Tier 1".equals("Tier 1") && Item_Display.getItem() == Blocks.AIR.asItem()) {
						// Entering this band swaps in the small shard even if no number in 20-28
						// matches. Later bands overwrite it again, so an unmatched number ends
						// with the big shard, which is never listed.
						Item_Ancient = new ItemStack(MmMiningModItems.ITEM_ANCIENT_SHARD_SMALL.get());
						// Trace for SlotNumber 21: Tier 0 leaves AIR, this band sets the small
						// shard and the lapis miner, and bands 2 to 4 are skipped. The result is
						// lapis miner, small shard, lapis ore.
						if (SlotNumber == 20 && "glowstone".equals("glowstone")) {
							Item_Display = new ItemStack(MmMiningModBlocks.STR_MINER_GLOWSTONE.get());
							Item_Vanilla = new ItemStack(Blocks.GLOWSTONE);
						}
						if (SlotNumber == 21 && "lapis".equals("lapis")) {
							Item_Display = new ItemStack(MmMiningModBlocks.STR_MINER_LAPIS.get());
							Item_Vanilla = new ItemStack(Blocks.LAPIS_ORE);
						}
						if (SlotNumber == 22 && "redstone".equals("redstone")) {
							Item_Display = new ItemStack(MmMiningModBlocks.STR_MINER_REDSTONE.get());
							Item_Vanilla = new ItemStack(Blocks.REDSTONE_ORE);
						}
						if (SlotNumber == 23 && ModList.get().isLoaded("immersiveengineering") && "lead".equals("lead")) {
							Item_Display = new ItemStack(MmMiningModBlocks.STR_MINERIMMER_LEAD.get());
							Item_Vanilla = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("immersiveengineering:ore_lead")));
						}
						if (SlotNumber == 24 && ModList.get().isLoaded("mekanism") && "lead".equals("lead")) {
							Item_Display = new ItemStack(MmMiningModBlocks.STR_MINERMEK_LEAD.get());
							Item_Vanilla = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("mekanism:lead_ore")));
						}
						if (SlotNumber == 25 && ModList.get().isLoaded("thermal") && "lead".equals("lead")) {
							Item_Display = new ItemStack(MmMiningModBlocks.STR_MINERTHERM_LEAD.get());
							Item_Vanilla = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:lead_ore")));
						}
						if (SlotNumber == 26 && ModList.get().isLoaded("thermal") && "apatite".equals("apatite")) {
							Item_Display = new ItemStack(MmMiningModBlocks.STR_MINERTHERM_APATITE.get());
							Item_Vanilla = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:apatite_ore")));
						}
						if (SlotNumber == 27 && ModList.get().isLoaded("thermal") && "niter".equals("niter")) {
							Item_Display = new ItemStack(MmMiningModBlocks.STR_MINERTHERM_NITER.get());
							Item_Vanilla = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:niter_ore")));
						}
						if (SlotNumber == 28 && ModList.get().isLoaded("thermal") && "sulfur".equals("sulfur")) {
							Item_Display = new ItemStack(MmMiningModBlocks.STR_MINERTHERM_SULFUR.get());
							Item_Vanilla = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:sulfur_ore")));
						}
					}
					if ("Tier 2".equals("Tier 2") && Item_Display.getItem() == Blocks.AIR.asItem()) {
						Item_Ancient = new ItemStack(MmMiningModItems.ITEM_ANCIENT_SHARD_MEDIUM.get());
						if (SlotNumber == 40 && "amethyst".equals("amethyst")) {
							Item_Display = new ItemStack(MmMiningModBlocks.STR_MINER_AMETHYST.get());
							Item_Vanilla = new ItemStack(Blocks.AMETHYST_BLOCK);
						}
						if (SlotNumber == 41 && "gold".equals("gold")) {
							Item_Display = new ItemStack(MmMiningModBlocks.STR_MINER_GOLD.get());
							Item_Vanilla = new ItemStack(Blocks.GOLD_ORE);
						}
						if (SlotNumber == 42 && "quartz".equals("quartz")) {
							Item_Display = new ItemStack(MmMiningModBlocks.STR_MINER_QUARTZ.get());
							Item_Vanilla = new ItemStack(Blocks.NETHER_QUARTZ_ORE);
						}
						if (SlotNumber == 43 && ModList.get().isLoaded("immersiveengineering") && "nickel".equals("nickel")) {
							Item_Display = new ItemStack(MmMiningModBlocks.STR_MINERIMMER_NICKEL.get());
							Item_Vanilla = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("immersiveengineering:ore_nickel")));
						}
						if (SlotNumber == 44 && ModList.get().isLoaded("immersiveengineering") && "silver".equals("silver")) {
							Item_Display = new ItemStack(MmMiningModBlocks.STR_MINERIMMER_SILVER.get());
							Item_Vanilla = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("immersiveengineering:ore_silver")));
						}
						if (SlotNumber == 45 && ModList.get().isLoaded("mekanism") && "fluorite".equals("fluorite")) {
							Item_Display = new ItemStack(MmMiningModBlocks.STR_MINERMEK_FLUORITE.get());
							Item_Vanilla = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("mekanism:fluorite_ore")));
						}
						if (SlotNumber == 46 && ModList.get().isLoaded("mekanism") && "osmium".equals("osmium")) {
							Item_Display = new ItemStack(MmMiningModBlocks.STR_MINERMEK_OSMIUM.get());
							Item_Vanilla = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("mekanism:osmium_ore")));
						}
						if (SlotNumber == 47 && ModList.get().isLoaded("thermal") && "nickel".equals("nickel")) {
							Item_Display = new ItemStack(MmMiningModBlocks.STR_MINERTHERM_NICKEL.get());
							Item_Vanilla = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:nickel_ore")));
						}
						if (SlotNumber == 48 && ModList.get().isLoaded("thermal") && "silver".equals("silver")) {
							Item_Display = new ItemStack(MmMiningModBlocks.STR_MINERTHERM_SILVER.get());
							Item_Vanilla = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:silver_ore")));
						}
					}
					if ("Tier 3".equals("Tier 3") && Item_Display.getItem() == Blocks.AIR.asItem()) {
						Item_Ancient = new ItemStack(MmMiningModItems.ITEM_ANCIENT_SHARD_BIG.get());
						if (SlotNumber == 60 && "diamond".equals("diamond")) {
							Item_Display = new ItemStack(MmMiningModBlocks.STR_MINER_DIAMOND.get());
							Item_Vanilla = new ItemStack(Blocks.DIAMOND_ORE);
						}
						if (SlotNumber == 61 && "emerald".equals("emerald")) {
							Item_Display = new ItemStack(MmMiningModBlocks.STR_MINER_EMERALD.get());
							Item_Vanilla = new ItemStack(Blocks.EMERALD_ORE);
						}
						if (SlotNumber == 62 && ModList.get().isLoaded("immersiveengineering") && "uranium".equals("uranium")) {
							Item_Display = new ItemStack(MmMiningModBlocks.STR_MINERIMMER_URANIUM.get());
							Item_Vanilla = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("immersiveengineering:ore_uranium")));
						}
						if (SlotNumber == 63 && ModList.get().isLoaded("mekanism") && "uranium".equals("uranium")) {
							Item_Display = new ItemStack(MmMiningModBlocks.STR_MINERMEK_URANIUM.get());
							Item_Vanilla = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("mekanism:uranium_ore")));
						}
						if (SlotNumber == 64 && ModList.get().isLoaded("thermal") && "ruby".equals("ruby")) {
							Item_Display = new ItemStack(MmMiningModBlocks.STR_MINERTHERM_RUBY.get());
							Item_Vanilla = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:ruby_ore")));
						}
						if (SlotNumber == 65 && ModList.get().isLoaded("thermal") && "sapphire".equals("sapphire")) {
							Item_Display = new ItemStack(MmMiningModBlocks.STR_MINERTHERM_SAPPHIRE.get());
							Item_Vanilla = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:sapphire_ore")));
						}
					}
					if ("Tier 4".equals("Tier 4") && Item_Display.getItem() == Blocks.AIR.asItem()) {
						// Tier 3 and Tier 4 share the big shard.
						Item_Ancient = new ItemStack(MmMiningModItems.ITEM_ANCIENT_SHARD_BIG.get());
						if (SlotNumber == 80 && "debris".equals("debris")) {
							Item_Display = new ItemStack(MmMiningModBlocks.STR_MINER_DEBRIS.get());
							Item_Vanilla = new ItemStack(Blocks.ANCIENT_DEBRIS);
						}
						if (SlotNumber == 81 && ModList.get().isLoaded("thermal") && "cinnabar".equals("cinnabar")) {
							Item_Display = new ItemStack(MmMiningModBlocks.STR_MINERTHERM_CINNABAR.get());
							Item_Vanilla = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:cinnabar_ore")));
						}
					}
					// Only a matched slot number whose ore is registered adds its triple of
					// miner, shard and ore, each with a count of 1.
					if (Item_Display.getItem() != Blocks.AIR.asItem() && Item_Vanilla.getItem() != Blocks.AIR.asItem()) {
						ItemList.add(Item_Display);
						ItemList.add(Item_Ancient);
						ItemList.add(Item_Vanilla);
						// Counts are narrowed to int for the Integer list; each one is 1 here.
						NumberList.add((int) Number_Display);
						NumberList.add((int) Number_Ancient);
						NumberList.add((int) Number_Vanilla);
					}
					// This keeps SlotNumber equal to index0, so the number tests in each band
					// track the loop.
					SlotNumber = SlotNumber + 1;
				}
			}
			// ArraySize is the entry count and always a multiple of three. SlotNumber is reset
			// because the fill loops reuse it as the menu slot index starting at 0.
			ArraySize = ItemList.size();
			SlotNumber = 0;
		}
		if ("gui".equals("gui")) {
			// Paging depends on which help menu is already open: page one leads to page two, page
			// two stays as is, and any other menu leads to page one.
			if (entity instanceof Player _pageOnePlayer && _pageOnePlayer.containerMenu instanceof GuiHelpMinerControllerMenu) {
				// More entries than fit on the first page: open the second page and fill it with the rest
				if (ArraySize > Slots * 1) {
					// Only a server player can open a menu. The screen's position is (x, -65, z),
					// written into the buffer that the menu constructor reads.
					if (entity instanceof ServerPlayer serverPlayer) {
						BlockPos pos = BlockPos.containing(x, -65, z);
						serverPlayer.openMenu(new MenuProvider() {
							@Override
							public Component getDisplayName() {
								return Component.literal("GuiHelpMinerController2");
							}

							@Override
							public boolean shouldTriggerClientSideContainerClosingOnOpen() {
								// Returning false keeps the client from closing its current
								// container screen first when this menu replaces the open one.
								return false;
							}

							@Override
							public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
								return new GuiHelpMinerController2Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(pos));
							}
						}, pos);
					}
					// On the server, openMenu makes the new menu the player's containerMenu, so
					// this test passes right after opening. On the client nothing was opened, page
					// one is still current and nothing is filled.
					if (entity instanceof Player _pageTwoPlayer && _pageTwoPlayer.containerMenu instanceof GuiHelpMinerController2Menu) {
						{
							for (int index1 = 0; index1 < (int) Slots; index1++) {
								// SlotNumber equals index1 here, so slot i gets list entry 48 + i
								// while i is below ArraySize - 48. For example, with 60 entries,
								// slots 0-11 get entries 48-59 and slots 12-47 stay as the menu
								// created them.
								if (SlotNumber < ArraySize - Slots * 1) {
									// The menu must expose its slots as a Supplier that returns a
									// Map keyed by slot index; otherwise no slot is written.
									if (entity instanceof Player _player && _player.containerMenu instanceof Supplier _current && _current.get() instanceof Map _slots) {
										ItemStack setstack = ItemList.get((int) (index1 + Slots * 1));
										// The count comes from the parallel list at the same
										// index, and then the listed stack itself is put into the
										// slot.
										setstack.setCount(NumberList.get((int) (index1 + Slots * 1)));
										((Slot) _slots.get((int) (SlotNumber))).set(setstack);
										// This sends the changed slot contents to the client after
										// each write.
										_player.containerMenu.broadcastChanges();
									}
								}
								SlotNumber = SlotNumber + 1;
							}
						}
					}
				} else {

					// With 48 or fewer entries, page one already shows them all, so no second page
					// is opened.
					fullpage = true;
				}
			} else if (entity instanceof Player _pageTwoPlayer && _pageTwoPlayer.containerMenu instanceof GuiHelpMinerController2Menu) {
				 // Page two is the last page; calling again while it is open changes nothing.
				 fullpage = true;
			}

			else {
				// Any other open menu, or none at all, leads here, and page one opens at the same
				// fixed-height position.
				if (entity instanceof ServerPlayer serverPlayer) {
					BlockPos pos = BlockPos.containing(x, -65, z);
					serverPlayer.openMenu(new MenuProvider() {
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
							return new GuiHelpMinerControllerMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(pos));
						}
					}, pos);
				}
				if (entity instanceof Player _pageOnePlayer && _pageOnePlayer.containerMenu instanceof GuiHelpMinerControllerMenu) {
					for (int index2 = 0; index2 < (int) Slots; index2++) {
						// Slots * 0 makes the offset zero, so slot i gets entry i while i is below
						// ArraySize. With 36 entries, the vanilla-only case of 12 miners, slots
						// 0-35 are filled and 36-47 stay as created. With more than 48 entries,
						// only the first 48 appear.
						if (SlotNumber < ArraySize - Slots * 0) {
							if (entity instanceof Player _player && _player.containerMenu instanceof Supplier _current && _current.get() instanceof Map _slots) {
							    ItemStack setstack = ItemList.get((int) (index2 + Slots * 0));
							    setstack.setCount(NumberList.get((int) (index2 + Slots * 0)));
							    ((Slot) _slots.get((int) (SlotNumber))).set(setstack);
							    // Each slot write is broadcast at once, matching the page-two
							    // loop.
							    _player.containerMenu.broadcastChanges();
							}
						}
						SlotNumber = SlotNumber + 1;
					}
				}
			}
			if (fullpage) {
				SlotNumber = 0;
			}

		}

	}
}
