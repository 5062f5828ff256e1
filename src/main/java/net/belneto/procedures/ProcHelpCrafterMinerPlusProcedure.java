/*
 * Builds a list of miner recipes and shows it in a two-page menu for a player. A 100-step scan
 * over numbered slots resolves each slot to one tier's ingredient set: a block, a shard, a log, a
 * lantern and the miner it makes. Each matched slot appends these five stacks and their five
 * counts to two parallel lists. Slots tied to another mod are filled only when that mod is loaded.
 * The player's current menu picks what happens next: with no helper menu open, page 1 opens with
 * entries 0 to 79; with page 1 open, page 2 opens with entries from 80 when there are more than
 * 80; with page 2 open, nothing changes.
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
import net.belneto.init.MmMiningModBlocks;
import net.belneto.init.MmMiningModItems;
import net.belneto.world.inventory.GuiHelpCrafterMiner2Menu;
import net.belneto.world.inventory.GuiHelpCrafterMinerMenu;
import net.neoforged.fml.ModList;

public class ProcHelpCrafterMinerPlusProcedure {
	/**
	 * Each call rebuilds both lists from scratch, so the pages always follow the mods loaded at
	 * call time. A null entity returns before any work.
	 */
	public static void execute(LevelAccessor world, double x, double z, Entity entity) {
		if (entity == null)
			return;
		// These five stacks hold the recipe being resolved for the current scan slot, and each
		// scan step resets them.
		ItemStack Lantern = ItemStack.EMPTY;
		ItemStack Shard = ItemStack.EMPTY;
		ItemStack Miner = ItemStack.EMPTY;
		ItemStack Log = ItemStack.EMPTY;
		ItemStack Block = ItemStack.EMPTY;
		// The count variables are the stack sizes that go with the five stacks; they are cast to
		// int when stored.
		double slotperpage = 0;
		double logcount = 0;
		double lanterncount = 0;
		double blockcount = 0;
		double shardcount = 0;
		// selectedslot has two uses: it is the recipe slot number during the scan, then the GUI
		// slot index while a page is filled, hence the reset to 0 between them.
		double selectedslot = 0;
		double minercount = 0;
		// stackcount is the total number of entries in BlockList, five per matched recipe.
		double stackcount = 0;
		boolean isnextpage = false;
		// 80 entries per page is 16 whole recipes of five stacks each, so a recipe never spans two
		// pages.
		slotperpage = 80;
		// BlockList and InfoList are parallel: InfoList entry i is the stack size for BlockList
		// entry i, and the n-th matched recipe occupies entries 5n to 5n+4 in the order block,
		// shard, log, lantern, miner.
		List<ItemStack> BlockList = new ArrayList<>();
		List<Integer> InfoList = new ArrayList<>();
		// Script
		if ("array".equals("array")) {
			// Block List
			for (int index0 = 0; index0 < 100; index0++) {
				// Defaults for every recipe unless a slot overrides them: 12 blocks, 4 shards, 16
				// logs, 4 lanterns and 1 miner, with flint as the shard and oak logs as the log.
				blockcount = 12;
				shardcount = 4;
				logcount = 16;
				lanterncount = 4;
				minercount = 1;
				// Block starts as air; a slot that no branch matches keeps air and is skipped when
				// appending.
				Block = new ItemStack(Blocks.AIR);
				Shard = new ItemStack(Items.FLINT);
				Log = new ItemStack(Blocks.OAK_LOG);
				Lantern = new ItemStack(MmMiningModItems.ITEM_LANTERN_WORLD.get());
				Miner = new ItemStack(Blocks.AIR);
				// Tier 0
				if ("Tier 0".equals("Tier 0")) {
					// Tier 0 uses slots 0 to 5 and keeps flint as the shard. Slot numbers with no
					// branch, such as 6 to 19, leave Block as air and add nothing.
					if (selectedslot == 0 && "coal".equals("coal")) {
						Block = new ItemStack(Blocks.COAL_BLOCK);
						Miner = new ItemStack(MmMiningModBlocks.STR_MINER_COAL.get());
						blockcount = 20;
					}
					if (selectedslot == 1 && "copper".equals("copper")) {
						Block = new ItemStack(Blocks.RAW_COPPER_BLOCK);
						Miner = new ItemStack(MmMiningModBlocks.STR_MINER_COPPER.get());
						blockcount = 64;
					}
					if (selectedslot == 2 && "iron".equals("iron")) {
						Block = new ItemStack(Blocks.RAW_IRON_BLOCK);
						Miner = new ItemStack(MmMiningModBlocks.STR_MINER_IRON.get());
						blockcount = 20;
					}
					// Slots tied to another mod check ModList first, so with that mod absent the
					// registry lookup is never made and the slot stays empty. Slots that set no
					// count keep the default of 12 blocks.
					if (selectedslot == 3 && ModList.get().isLoaded("immersiveengineering") && "aluminum".equals("aluminum")) {
						Block = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("immersiveengineering:raw_block_aluminum")));
						// Block ID
						Miner = new ItemStack(MmMiningModBlocks.STR_MINERIMMER_ALUMINUM.get());
						// Shard Miner
					}
					if (selectedslot == 4 && ModList.get().isLoaded("mekanism") && "tin".equals("tin")) {
						Block = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("mekanism:block_raw_tin")));
						// Block ID
						Miner = new ItemStack(MmMiningModBlocks.STR_MINERMEK_TIN.get());
						// Shard Miner
					}
					if (selectedslot == 5 && ModList.get().isLoaded("thermal") && "tin".equals("tin")) {
						Block = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:raw_tin_block")));
						// Block ID
						Miner = new ItemStack(MmMiningModBlocks.STR_MINERTHERM_TIN.get());
						// Shard Miner
					}
				}
				// Tier 1
				if (("Tier 1").equals("Tier 1") && (Block.getItem() == (Blocks.AIR.asItem()))) {
					// A tier runs only while Block is still air, so at most one tier claims a slot
					// and a later tier cannot overwrite it. Each tier sets its shard first. For
					// slot 41, Tier 1 sets the tiny shard and matches nothing, Tier 2 replaces it
					// with the small shard and matches gold, and Tiers 3 and 4 are skipped.
					Shard = new ItemStack(MmMiningModItems.ITEM_ANCIENT_SHARD_TINY.get());
					if (selectedslot == 20 && "glowstone".equals("glowstone")) {
						Block = new ItemStack(Blocks.GLOWSTONE);
						// Glowstone, quartz (slot 42) and ancient debris (slot 80) swap the log
						// for crimson stems and the lantern for ITEM_LANTERN_NETHER, keeping the
						// counts of 16 and 4.
						Log = new ItemStack(Blocks.CRIMSON_STEM);
						Lantern = new ItemStack(MmMiningModItems.ITEM_LANTERN_NETHER.get());
						Miner = new ItemStack(MmMiningModBlocks.STR_MINER_GLOWSTONE.get());
						blockcount = 64;
					}
					if (selectedslot == 21 && "lapis".equals("lapis")) {
						Block = new ItemStack(Blocks.LAPIS_BLOCK);
						Miner = new ItemStack(MmMiningModBlocks.STR_MINER_LAPIS.get());
						blockcount = 32;
					}
					if (selectedslot == 22 && "redstone".equals("redstone")) {
						Block = new ItemStack(Blocks.REDSTONE_BLOCK);
						Miner = new ItemStack(MmMiningModBlocks.STR_MINER_REDSTONE.get());
						blockcount = 20;
					}
					if (selectedslot == 23 && ModList.get().isLoaded("immersiveengineering") && "lead".equals("lead")) {
						Block = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("immersiveengineering:raw_block_lead")));
						// Block ID
						Miner = new ItemStack(MmMiningModBlocks.STR_MINERIMMER_LEAD.get());
						// Shard Miner
					}
					if (selectedslot == 24 && ModList.get().isLoaded("mekanism") && "lead".equals("lead")) {
						Block = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("mekanism:block_raw_lead")));
						// Block ID
						Miner = new ItemStack(MmMiningModBlocks.STR_MINERMEK_LEAD.get());
						// Shard Miner
					}
					if (selectedslot == 25 && ModList.get().isLoaded("thermal") && "lead".equals("lead")) {
						Block = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:raw_lead_block")));
						// Block ID
						Miner = new ItemStack(MmMiningModBlocks.STR_MINERTHERM_LEAD.get());
						// Shard Miner
					}
					// Unlike the other mod slots in this tier, apatite, niter and sulfur set their
					// own block counts of 24, 20 and 32.
					if (selectedslot == 26 && ModList.get().isLoaded("thermal") && "apatite".equals("apatite")) {
						Block = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:apatite_block")));
						// Block ID
						Miner = new ItemStack(MmMiningModBlocks.STR_MINERTHERM_APATITE.get());
						// Shard Miner
						blockcount = 24;
					}
					if (selectedslot == 27 && ModList.get().isLoaded("thermal") && "niter".equals("niter")) {
						Block = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:niter_block")));
						// Block ID
						Miner = new ItemStack(MmMiningModBlocks.STR_MINERTHERM_NITER.get());
						// Shard Miner
						blockcount = 20;
					}
					if (selectedslot == 28 && ModList.get().isLoaded("thermal") && "sulfur".equals("sulfur")) {
						Block = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:sulfur_block")));
						// Block ID
						Miner = new ItemStack(MmMiningModBlocks.STR_MINERTHERM_SULFUR.get());
						// Shard Miner
						blockcount = 32;
					}
				}
				// Tier 2
				if (("Tier 2").equals("Tier 2") && (Block.getItem() == (Blocks.AIR.asItem()))) {
					// Tier 2 covers slots 40 to 48 and uses the small shard. Gold needs only 8
					// blocks and quartz 30.
					Shard = new ItemStack(MmMiningModItems.ITEM_ANCIENT_SHARD_SMALL.get());
					if (selectedslot == 40 && "amethyst".equals("amethyst")) {
						Block = new ItemStack(Blocks.AMETHYST_BLOCK);
						Miner = new ItemStack(MmMiningModBlocks.STR_MINER_AMETHYST.get());
						blockcount = 64;
					}
					if (selectedslot == 41 && "gold".equals("gold")) {
						Block = new ItemStack(Blocks.RAW_GOLD_BLOCK);
						Miner = new ItemStack(MmMiningModBlocks.STR_MINER_GOLD.get());
						blockcount = 8;
					}
					if (selectedslot == 42 && "quartz".equals("quartz")) {
						Block = new ItemStack(Blocks.QUARTZ_BLOCK);
						Log = new ItemStack(Blocks.CRIMSON_STEM);
						Lantern = new ItemStack(MmMiningModItems.ITEM_LANTERN_NETHER.get());
						Miner = new ItemStack(MmMiningModBlocks.STR_MINER_QUARTZ.get());
						blockcount = 30;
					}
					if (selectedslot == 43 && ModList.get().isLoaded("immersiveengineering") && "nickel".equals("nickel")) {
						Block = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("immersiveengineering:raw_block_nickel")));
						// Block ID
						Miner = new ItemStack(MmMiningModBlocks.STR_MINERIMMER_NICKEL.get());
						// Shard Miner
					}
					if (selectedslot == 44 && ModList.get().isLoaded("immersiveengineering") && "silver".equals("silver")) {
						Block = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("immersiveengineering:raw_block_silver")));
						// Block ID
						Miner = new ItemStack(MmMiningModBlocks.STR_MINERIMMER_SILVER.get());
						// Shard Miner
					}
					if (selectedslot == 45 && ModList.get().isLoaded("mekanism") && "fluorite".equals("fluorite")) {
						Block = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("mekanism:block_fluorite")));
						// Block ID
						Miner = new ItemStack(MmMiningModBlocks.STR_MINERMEK_FLUORITE.get());
						// Shard Miner
						blockcount = 16;
					}
					if (selectedslot == 46 && ModList.get().isLoaded("mekanism") && "osmium".equals("osmium")) {
						Block = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("mekanism:block_raw_osmium")));
						// Block ID
						Miner = new ItemStack(MmMiningModBlocks.STR_MINERMEK_OSMIUM.get());
						// Shard Miner
					}
					if (selectedslot == 47 && ModList.get().isLoaded("thermal") && "nickel".equals("nickel")) {
						Block = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:raw_nickel_block")));
						// Block ID
						Miner = new ItemStack(MmMiningModBlocks.STR_MINERTHERM_NICKEL.get());
						// Shard Miner
					}
					if (selectedslot == 48 && ModList.get().isLoaded("thermal") && "silver".equals("silver")) {
						Block = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:raw_silver_block")));
						// Block ID
						Miner = new ItemStack(MmMiningModBlocks.STR_MINERTHERM_SILVER.get());
						// Shard Miner
					}
				}
				// Tier 3
				if (("Tier 3").equals("Tier 3") && (Block.getItem() == (Blocks.AIR.asItem()))) {
					// Tier 3 covers slots 60 to 65 with the medium shard. Diamond and emerald need
					// only 4 blocks.
					Shard = new ItemStack(MmMiningModItems.ITEM_ANCIENT_SHARD_MEDIUM.get());
					if (selectedslot == 60 && "diamond".equals("diamond")) {
						Block = new ItemStack(Blocks.DIAMOND_BLOCK);
						Miner = new ItemStack(MmMiningModBlocks.STR_MINER_DIAMOND.get());
						blockcount = 4;
					}
					if (selectedslot == 61 && "emerald".equals("emerald")) {
						Block = new ItemStack(Blocks.EMERALD_BLOCK);
						Miner = new ItemStack(MmMiningModBlocks.STR_MINER_EMERALD.get());
						blockcount = 4;
					}
					if (selectedslot == 62 && ModList.get().isLoaded("immersiveengineering") && "uranium".equals("uranium")) {
						Block = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("immersiveengineering:raw_block_uranium")));
						// Block ID
						Miner = new ItemStack(MmMiningModBlocks.STR_MINERIMMER_URANIUM.get());
						// Shard Miner
					}
					if (selectedslot == 63 && ModList.get().isLoaded("mekanism") && "uranium".equals("uranium")) {
						Block = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("mekanism:block_raw_uranium")));
						// Block ID
						Miner = new ItemStack(MmMiningModBlocks.STR_MINERMEK_URANIUM.get());
						// Shard Miner
					}
					if (selectedslot == 64 && ModList.get().isLoaded("thermal") && "ruby".equals("ruby")) {
						Block = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:ruby_block")));
						// Block ID
						Miner = new ItemStack(MmMiningModBlocks.STR_MINERTHERM_RUBY.get());
						// Shard Miner
					}
					if (selectedslot == 65 && ModList.get().isLoaded("thermal") && "sapphire".equals("sapphire")) {
						Block = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:sapphire_block")));
						// Block ID
						Miner = new ItemStack(MmMiningModBlocks.STR_MINERTHERM_SAPPHIRE.get());
						// Shard Miner
					}
				}
				// Tier 4
				if (("Tier 4").equals("Tier 4") && (Block.getItem() == (Blocks.AIR.asItem()))) {
					// Tier 4 covers slots 80 and 81 with the big shard. Debris sets no count, so
					// it keeps the default of 12.
					Shard = new ItemStack(MmMiningModItems.ITEM_ANCIENT_SHARD_BIG.get());
					if (selectedslot == 80 && "debris".equals("debris")) {
						Block = new ItemStack(Blocks.ANCIENT_DEBRIS);
						Log = new ItemStack(Blocks.CRIMSON_STEM);
						Lantern = new ItemStack(MmMiningModItems.ITEM_LANTERN_NETHER.get());
						Miner = new ItemStack(MmMiningModBlocks.STR_MINER_DEBRIS.get());
					}
					if (selectedslot == 81 && ModList.get().isLoaded("thermal") && "cinnabar".equals("cinnabar")) {
						Block = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:cinnabar_block")));
						// Block ID
						Miner = new ItemStack(MmMiningModBlocks.STR_MINERTHERM_CINNABAR.get());
						// Shard Miner
					}
				}
				// Add To List
				if (!(Block.getItem() == (Blocks.AIR.asItem()))) {
					// The fixed order here is what the page fill relies on. The gold slot adds raw
					// gold block, small shard, oak log, lantern and gold miner, with counts 8, 4,
					// 16, 4 and 1.
					BlockList.add(Block);
					BlockList.add(Shard);
					BlockList.add(Log);
					BlockList.add(Lantern);
					BlockList.add(Miner);
					InfoList.add((int) blockcount);
					InfoList.add((int) shardcount);
					InfoList.add((int) logcount);
					InfoList.add((int) lanterncount);
					InfoList.add((int) minercount);
				}
				// selectedslot advances with the loop index, so the scan covers slots 0 to 99.
				selectedslot = selectedslot + 1;
			}
			// With only vanilla recipes, 12 slots match and give 60 entries, so page 2 is never
			// needed. With all three other mods loaded, 32 slots give 160 entries, exactly two
			// full pages.
			stackcount = BlockList.size();
			selectedslot = 0;
		}
		if ("gui".equals("gui")) {
			// If page 1 is already showing, this call is a request for the next page.
			if ((entity instanceof Player _plr && _plr.containerMenu instanceof GuiHelpCrafterMinerMenu)) {
				// Strictly more than 80 is needed; at exactly 80, page 1 already holds every
				// entry.
				if (stackcount > slotperpage * 1) {
					// Open Gui
					if (entity instanceof ServerPlayer _ent) {
						// The menu position comes from x and z, with y fixed at -65. It is passed
						// to openMenu and also written into the buffer handed to the menu
						// constructor.
						BlockPos _bpos = BlockPos.containing(x, (-65), z);
						_ent.openMenu(new MenuProvider() {
							@Override
							public Component getDisplayName() {
								return Component.literal("GuiHelpCrafterMiner2");
							}

							@Override
							public boolean shouldTriggerClientSideContainerClosingOnOpen() {
								// Returning false keeps the server from telling the client to
								// close its current screen first, so page 1 is replaced by page 2
								// directly.
								return false;
							}

							@Override
							public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
								return new GuiHelpCrafterMiner2Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
							}
						}, _bpos);
					}
					// openMenu switches containerMenu on the server at once, so this check passes
					// right after the open above. For a player that is not a ServerPlayer, nothing
					// opened and the fill is skipped.
					if ((entity instanceof Player _openedPlayer && _openedPlayer.containerMenu instanceof GuiHelpCrafterMiner2Menu)) {
						// With 90 stacks, page 2 fills GUI slots 0 to 9 from entries 80 to 89. The
						// check against stackcount - 80 keeps the list index in range and
						// leaves the remaining slots untouched.
						for (int index2 = 0; index2 < (int) (slotperpage); index2++) {
							// Input List
							if (selectedslot < stackcount - slotperpage * 1) {
								// The menu hands out its slots through Supplier as a Map, which is
								// read with the boxed int slot index.
								if (entity instanceof Player _plrCldSlot && _plrCldSlot.containerMenu instanceof Supplier) {
									Object _slotObj = ((Supplier) _plrCldSlot.containerMenu).get();
									if (_slotObj instanceof Map _slots) {
										// index2 and selectedslot advance together, so GUI slot k
										// receives entry k + 80. setCount changes the stack object
										// held in BlockList, which is rebuilt on every call.
										ItemStack _setstack = BlockList.get((int) (index2 + (slotperpage * 1)));
										// The Integer is unboxed, so the count is the
										// value stored in InfoList for the same index.
										_setstack.setCount(InfoList.get((int) (index2 + slotperpage * 1)));
										((Slot) _slots.get((int) (selectedslot))).set(_setstack);
										// Each slot change is sent to the client as soon as it is
										// set.
										_plrCldSlot.containerMenu.broadcastChanges();
									}
								}
							}
							selectedslot = selectedslot + 1;
						}
					}
				} else {
					// With 80 entries or fewer, no page 2 opens and only isnextpage is set.
					isnextpage = true;
				}
			} else if ((entity instanceof Player _plr && _plr.containerMenu instanceof GuiHelpCrafterMiner2Menu)) {
				// When page 2 is already open, nothing is reopened or refilled.
				isnextpage = true;
			} else {
				// Open Gui
				if (entity instanceof ServerPlayer _ent) {
					// This uses the same position rule as page 2 but opens
					// GuiHelpCrafterMinerMenu.
					BlockPos _bpos = BlockPos.containing(x, (-65), z);
					_ent.openMenu(new MenuProvider() {
						@Override
						public Component getDisplayName() {
							return Component.literal("GuiHelpCrafterMiner");
						}

						@Override
						public boolean shouldTriggerClientSideContainerClosingOnOpen() {
							return false;
						}

						@Override
						public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
							return new GuiHelpCrafterMinerMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
						}
					}, _bpos);
				}
				// Page 1 always starts at entry 0. When there are fewer stacks than 80, only the
				// first stackcount slots are set.
				if ((entity instanceof Player _openedPlayer && _openedPlayer.containerMenu instanceof GuiHelpCrafterMinerMenu)) {
					// With 160 entries, all 80 slots are filled from entries 0 to 79 and the rest
					// wait for page 2.
					for (int index3 = 0; index3 < (int) (slotperpage); index3++) {
						// Input List
						if (selectedslot < stackcount - slotperpage * 0) {
							if (entity instanceof Player _plrCldSlot && _plrCldSlot.containerMenu instanceof Supplier) {
								Object _slotObj = ((Supplier) _plrCldSlot.containerMenu).get();
								if (_slotObj instanceof Map _slots) {
									ItemStack _setstack = BlockList.get((int) (index3 + (slotperpage * 0)));
									// With vanilla recipes only, entry 0 is the coal block, so
									// slot 0 shows 20 of it.
									_setstack.setCount(InfoList.get((int) (index3 + slotperpage * 0)));
									((Slot) _slots.get((int) (selectedslot))).set(_setstack);
									// As on page 2, each slot is pushed to the client as it is
									// set.
									_plrCldSlot.containerMenu.broadcastChanges();
								}
							}
						}
						selectedslot = selectedslot + 1;
					}
				}
			}
			if (isnextpage) {
				// isnextpage only clears the local selectedslot here, and nothing after this reads
				// either value.
				selectedslot = 0;
			}
		}
	}
}
