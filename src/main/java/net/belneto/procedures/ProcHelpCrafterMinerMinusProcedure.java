/*
 * Builds the material list for every miner recipe on each call and shows it in one of two paged
 * help menus, moving back toward the first page. A 100-pass loop maps numbers in the tier ranges
 * 0-5, 20-28, 40-48, 60-65 and 80-81 to an output block and a miner block, skips entries whose
 * optional mod is not loaded, and adds five stacks per recipe to ItemList with matching amounts in
 * CountList. The GUI part then checks which help menu the player has open. From page two it
 * reopens page one and fills it with list entries 0-79. From page one it does nothing. With
 * neither open, it opens page two when there are more than 80 stacks, or page one otherwise.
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

public class ProcHelpCrafterMinerMinusProcedure {
	/**
	 * The world parameter is not read. x and z only set the column of the position passed to the
	 * menus. A null entity returns before any list is built.
	 */
	public static void execute(LevelAccessor world, double x, double z, Entity entity) {
		if (entity == null)
			return;
		// These hold the five stacks of the recipe being assembled. Every pass replaces all five
		// with new ItemStack objects, so no two list entries share a stack.
		ItemStack block = ItemStack.EMPTY;
		ItemStack shard = ItemStack.EMPTY;
		ItemStack log = ItemStack.EMPTY;
		ItemStack lantern = ItemStack.EMPTY;
		ItemStack miner = ItemStack.EMPTY;
		double logCount = 0;
		double stackCount = 0;
		double blockCount = 0;
		double shardCount = 0;
		// In the recipe loop this counts up from 0 to 99 as the recipe number that the tier checks
		// compare against. Later it is reused as the GUI slot index.
		double selectedSlot = 0;
		double lanternCount = 0;
		double minerCount = 0;
		double slotsPerPage = 0;
		// This is the number of GUI slots on one page. Page one shows list entries 0-79 and page
		// two shows entries 80-159.
		slotsPerPage = 80;
		List<ItemStack> ItemList = new ArrayList<>();
		List<Integer> CountList = new ArrayList<>();
		// This string compares equal to itself, so the block always runs. The same holds for every
		// other literal-against-itself check in this method.
		if (("array").equals("array")) {
			// Each recipe adds five stacks: block, shard, log, lantern, miner
			for (int index0 = 0; index0 < 100; index0++) {
				// These are the default counts per stack: 12 blocks, 4 shards, 16 logs, 4 lanterns
				// and 1 miner. A match may override only blockCount.
				blockCount = 12;
				shardCount = 4;
				logCount = 16;
				lanternCount = 4;
				minerCount = 1;
				// AIR serves as the "no recipe" marker. Each later tier runs only while block is
				// still AIR, and the recipe is added only if some check replaced it.
				block = new ItemStack(Blocks.AIR);
				shard = new ItemStack(Items.FLINT);
				log = new ItemStack(Blocks.OAK_LOG);
				lantern = new ItemStack(MmMiningModItems.ITEM_LANTERN_WORLD.get());
				miner = new ItemStack(Blocks.AIR);
				// Tier 0 leaves the shard as flint. The later tiers swap in their own shard before
				// testing their numbers. When a number matches nowhere, the shard ends up as the
				// big shard, but that recipe is discarded anyway.
				if (("Tier 0").equals("Tier 0")) {
					if (selectedSlot == 0 && "coal".equals("coal")) {
						block = new ItemStack(Blocks.COAL_BLOCK);
						miner = new ItemStack(MmMiningModBlocks.STR_MINER_COAL.get());
						blockCount = 20;
					}
					if (selectedSlot == 1 && "copper".equals("copper")) {
						block = new ItemStack(Blocks.RAW_COPPER_BLOCK);
						miner = new ItemStack(MmMiningModBlocks.STR_MINER_COPPER.get());
						blockCount = 64;
					}
					if (selectedSlot == 2 && "iron".equals("iron")) {
						block = new ItemStack(Blocks.RAW_IRON_BLOCK);
						miner = new ItemStack(MmMiningModBlocks.STR_MINER_IRON.get());
						blockCount = 20;
					}
					// When immersiveengineering is not loaded, the condition fails and block stays
					// AIR. This recipe number is then skipped, and the recipes after it move
					// forward in the list. The other ModList checks work the same way.
					if (selectedSlot == 3 && ModList.get().isLoaded("immersiveengineering") && "aluminum".equals("aluminum")) {
						block = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("immersiveengineering:raw_block_aluminum")));
						miner = new ItemStack(MmMiningModBlocks.STR_MINERIMMER_ALUMINUM.get());
					}
					if (selectedSlot == 4 && ModList.get().isLoaded("mekanism") && "tin".equals("tin")) {
						block = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("mekanism:block_raw_tin")));
						miner = new ItemStack(MmMiningModBlocks.STR_MINERMEK_TIN.get());
					}
					if (selectedSlot == 5 && ModList.get().isLoaded("thermal") && "tin".equals("tin")) {
						block = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:raw_tin_block")));
						miner = new ItemStack(MmMiningModBlocks.STR_MINERTHERM_TIN.get());
					}
				}
				// Example for number 21: Tier 0 matches nothing and block stays AIR. Here the
				// shard becomes the tiny shard, and lapis sets blockCount to 32. Tiers 2-4 are
				// skipped because block is no longer AIR. The pushed stacks are lapis×32, tiny
				// shard×4, oak log×16, world lantern×4 and lapis miner×1.
				if (("Tier 1").equals("Tier 1") && block.getItem() == Blocks.AIR.asItem()) {
					shard = new ItemStack(MmMiningModItems.ITEM_ANCIENT_SHARD_TINY.get());
					if (selectedSlot == 20 && "glowstone".equals("glowstone")) {
						block = new ItemStack(Blocks.GLOWSTONE);
						// Nether recipes (glowstone, quartz, debris) also replace the default log
						// and lantern. Their counts stay at 16 and 4.
						log = new ItemStack(Blocks.CRIMSON_STEM);
						lantern = new ItemStack(MmMiningModItems.ITEM_LANTERN_NETHER.get());
						miner = new ItemStack(MmMiningModBlocks.STR_MINER_GLOWSTONE.get());
						blockCount = 64;
					}
					if (selectedSlot == 21 && "lapis".equals("lapis")) {
						block = new ItemStack(Blocks.LAPIS_BLOCK);
						miner = new ItemStack(MmMiningModBlocks.STR_MINER_LAPIS.get());
						blockCount = 32;
					}
					if (selectedSlot == 22 && "redstone".equals("redstone")) {
						block = new ItemStack(Blocks.REDSTONE_BLOCK);
						miner = new ItemStack(MmMiningModBlocks.STR_MINER_REDSTONE.get());
						blockCount = 20;
					}
					if (selectedSlot == 23 && ModList.get().isLoaded("immersiveengineering") && "lead".equals("lead")) {
						block = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("immersiveengineering:raw_block_lead")));
						miner = new ItemStack(MmMiningModBlocks.STR_MINERIMMER_LEAD.get());
					}
					if (selectedSlot == 24 && ModList.get().isLoaded("mekanism") && "lead".equals("lead")) {
						block = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("mekanism:block_raw_lead")));
						miner = new ItemStack(MmMiningModBlocks.STR_MINERMEK_LEAD.get());
					}
					if (selectedSlot == 25 && ModList.get().isLoaded("thermal") && "lead".equals("lead")) {
						block = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:raw_lead_block")));
						miner = new ItemStack(MmMiningModBlocks.STR_MINERTHERM_LEAD.get());
					}
					if (selectedSlot == 26 && ModList.get().isLoaded("thermal") && "apatite".equals("apatite")) {
						block = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:apatite_block")));
						miner = new ItemStack(MmMiningModBlocks.STR_MINERTHERM_APATITE.get());
						blockCount = 24;
					}
					if (selectedSlot == 27 && ModList.get().isLoaded("thermal") && "niter".equals("niter")) {
						block = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:niter_block")));
						miner = new ItemStack(MmMiningModBlocks.STR_MINERTHERM_NITER.get());
						blockCount = 20;
					}
					if (selectedSlot == 28 && ModList.get().isLoaded("thermal") && "sulfur".equals("sulfur")) {
						block = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:sulfur_block")));
						miner = new ItemStack(MmMiningModBlocks.STR_MINERTHERM_SULFUR.get());
						blockCount = 32;
					}
				}
				// The block.getItem() check keeps a Tier 1 match from being overwritten here. It
				// also keeps the tiny shard already chosen for that match.
				if (("Tier 2").equals("Tier 2") && block.getItem() == Blocks.AIR.asItem()) {
					shard = new ItemStack(MmMiningModItems.ITEM_ANCIENT_SHARD_SMALL.get());
					if (selectedSlot == 40 && "amethyst".equals("amethyst")) {
						block = new ItemStack(Blocks.AMETHYST_BLOCK);
						miner = new ItemStack(MmMiningModBlocks.STR_MINER_AMETHYST.get());
						blockCount = 64;
					}
					if (selectedSlot == 41 && "gold".equals("gold")) {
						block = new ItemStack(Blocks.RAW_GOLD_BLOCK);
						miner = new ItemStack(MmMiningModBlocks.STR_MINER_GOLD.get());
						blockCount = 8;
					}
					if (selectedSlot == 42 && "quartz".equals("quartz")) {
						block = new ItemStack(Blocks.QUARTZ_BLOCK);
						log = new ItemStack(Blocks.CRIMSON_STEM);
						lantern = new ItemStack(MmMiningModItems.ITEM_LANTERN_NETHER.get());
						miner = new ItemStack(MmMiningModBlocks.STR_MINER_QUARTZ.get());
						blockCount = 30;
					}
					if (selectedSlot == 43 && ModList.get().isLoaded("immersiveengineering") && "nickel".equals("nickel")) {
						block = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("immersiveengineering:raw_block_nickel")));
						miner = new ItemStack(MmMiningModBlocks.STR_MINERIMMER_NICKEL.get());
					}
					if (selectedSlot == 44 && ModList.get().isLoaded("immersiveengineering") && "silver".equals("silver")) {
						block = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("immersiveengineering:raw_block_silver")));
						miner = new ItemStack(MmMiningModBlocks.STR_MINERIMMER_SILVER.get());
					}
					if (selectedSlot == 45 && ModList.get().isLoaded("mekanism") && "fluorite".equals("fluorite")) {
						block = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("mekanism:block_fluorite")));
						miner = new ItemStack(MmMiningModBlocks.STR_MINERMEK_FLUORITE.get());
						blockCount = 16;
					}
					if (selectedSlot == 46 && ModList.get().isLoaded("mekanism") && "osmium".equals("osmium")) {
						block = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("mekanism:block_raw_osmium")));
						miner = new ItemStack(MmMiningModBlocks.STR_MINERMEK_OSMIUM.get());
					}
					if (selectedSlot == 47 && ModList.get().isLoaded("thermal") && "nickel".equals("nickel")) {
						block = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:raw_nickel_block")));
						miner = new ItemStack(MmMiningModBlocks.STR_MINERTHERM_NICKEL.get());
					}
					if (selectedSlot == 48 && ModList.get().isLoaded("thermal") && "silver".equals("silver")) {
						block = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:raw_silver_block")));
						miner = new ItemStack(MmMiningModBlocks.STR_MINERTHERM_SILVER.get());
					}
				}
				if (("Tier 3").equals("Tier 3") && block.getItem() == Blocks.AIR.asItem()) {
					shard = new ItemStack(MmMiningModItems.ITEM_ANCIENT_SHARD_MEDIUM.get());
					if (selectedSlot == 60 && "diamond".equals("diamond")) {
						block = new ItemStack(Blocks.DIAMOND_BLOCK);
						miner = new ItemStack(MmMiningModBlocks.STR_MINER_DIAMOND.get());
						blockCount = 4;
					}
					if (selectedSlot == 61 && "emerald".equals("emerald")) {
						block = new ItemStack(Blocks.EMERALD_BLOCK);
						miner = new ItemStack(MmMiningModBlocks.STR_MINER_EMERALD.get());
						blockCount = 4;
					}
					if (selectedSlot == 62 && ModList.get().isLoaded("immersiveengineering") && "uranium".equals("uranium")) {
						block = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("immersiveengineering:raw_block_uranium")));
						miner = new ItemStack(MmMiningModBlocks.STR_MINERIMMER_URANIUM.get());
					}
					if (selectedSlot == 63 && ModList.get().isLoaded("mekanism") && "uranium".equals("uranium")) {
						block = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("mekanism:block_raw_uranium")));
						miner = new ItemStack(MmMiningModBlocks.STR_MINERMEK_URANIUM.get());
					}
					if (selectedSlot == 64 && ModList.get().isLoaded("thermal") && "ruby".equals("ruby")) {
						block = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:ruby_block")));
						miner = new ItemStack(MmMiningModBlocks.STR_MINERTHERM_RUBY.get());
					}
					if (selectedSlot == 65 && ModList.get().isLoaded("thermal") && "sapphire".equals("sapphire")) {
						block = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:sapphire_block")));
						miner = new ItemStack(MmMiningModBlocks.STR_MINERTHERM_SAPPHIRE.get());
					}
				}
				// Numbers 82-99 match nothing in any tier, so those passes add nothing.
				if (("Tier 4").equals("Tier 4") && block.getItem() == Blocks.AIR.asItem()) {
					shard = new ItemStack(MmMiningModItems.ITEM_ANCIENT_SHARD_BIG.get());
					if (selectedSlot == 80 && "debris".equals("debris")) {
						block = new ItemStack(Blocks.ANCIENT_DEBRIS);
						log = new ItemStack(Blocks.CRIMSON_STEM);
						lantern = new ItemStack(MmMiningModItems.ITEM_LANTERN_NETHER.get());
						miner = new ItemStack(MmMiningModBlocks.STR_MINER_DEBRIS.get());
					}
					if (selectedSlot == 81 && ModList.get().isLoaded("thermal") && "cinnabar".equals("cinnabar")) {
						block = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:cinnabar_block")));
						miner = new ItemStack(MmMiningModBlocks.STR_MINERTHERM_CINNABAR.get());
					}
				}
				// Recipes are added in ascending number order. The list therefore runs tier by
				// tier, and within a tier it follows the order of the checks above.
				if (block.getItem() != Blocks.AIR.asItem()) {
					ItemList.add(block);
					ItemList.add(shard);
					ItemList.add(log);
					ItemList.add(lantern);
					ItemList.add(miner);
					// CountList must stay parallel to ItemList. Counts are pushed in the same block,
					// shard, log, lantern, miner order, so index i in both lists describes the
					// same stack.
					CountList.add((int) blockCount);
					CountList.add((int) shardCount);
					CountList.add((int) logCount);
					CountList.add((int) lanternCount);
					CountList.add((int) minerCount);
				}
				// This advances the recipe number for the next pass. It takes every value from 0
				// to 99, including the numbers that no tier uses.
				selectedSlot = selectedSlot + 1;
			}
			// stackCount counts stacks, not recipes, at five stacks per recipe. With only vanilla
			// entries, 12 recipes give 60 stacks, which fits the 80-slot first page.
			stackCount = ItemList.size();
			// selectedSlot is reused as the slot index in the GUI loops and must restart at 0 here.
			selectedSlot = 0;
		}
		if (("gui").equals("gui")) {
			// Each GUI page holds slotsPerPage slots; the second page starts at offset slotsPerPage
			if (entity instanceof Player _plr ? _plr.containerMenu instanceof GuiHelpCrafterMiner2Menu : false) {
				if (entity instanceof ServerPlayer _ent) {
					// The y value is fixed at -65 whatever the entity's height. x and z come from
					// the caller. The position is written into the buffer passed to the menu
					// constructor and also into the openMenu call.
					BlockPos _bpos = BlockPos.containing(x, -65, z);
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
							// A new FriendlyByteBuf around an empty Unpooled buffer carries only
							// the block position into the menu's constructor.
							return new GuiHelpCrafterMinerMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
						}
					}, _bpos);
				}
				// On the server, openMenu has just made the new menu the player's containerMenu,
				// so this check normally passes right after the call. On the client, nothing is
				// opened here, and the check sees whatever menu the client has open.
				if (entity instanceof Player _plr ? _plr.containerMenu instanceof GuiHelpCrafterMinerMenu : false) {
					for (int index1 = 0; index1 < (int) slotsPerPage; index1++) {
						// The offset term is zero on page one. The bound keeps ItemList.get inside
						// the list. With 60 stacks, slots 0-59 are filled and slots 60-79 are left
						// untouched.
						if (selectedSlot < stackCount - slotsPerPage * 0) {
							// The menu is expected to implement Supplier and return a Map from
							// slot index to Slot. If either check fails, the slot is skipped, but
							// the counter still advances.
							if (entity instanceof Player _player && _player.containerMenu instanceof Supplier _current) {
								if (_current.get() instanceof Map _extSlots) {
									// The slot index and the list index move together here. On
									// page one, slot n gets list entry n.
									ItemStack stackToSet = ItemList.get((int) (index1 + slotsPerPage * 0));
									// setCount changes the stack stored in ItemList itself. This
									// is harmless because every entry is a fresh stack built for
									// this call.
									stackToSet.setCount(CountList.get((int) (index1 + slotsPerPage * 0)));
									((Slot) _extSlots.get((int) selectedSlot)).set(stackToSet);
									// Changes are synced to the client after each slot, not once
									// after the loop.
									_player.containerMenu.broadcastChanges();
								}
							}
						}
						// selectedSlot restarted at 0 after the recipe loop. It rises in step with
						// index1, so it always equals index1 inside this loop.
						selectedSlot = selectedSlot + 1;
					}
				}
			} else if (entity instanceof Player _plr ? _plr.containerMenu instanceof GuiHelpCrafterMinerMenu : false) {
				selectedSlot = 0;
			} else {
				// This is true only when the stacks overflow one page, that is, with 81 or more
				// stacks (at least 17 recipes). With every optional mod loaded there are 32
				// recipes, or 160 stacks.
				if (stackCount > slotsPerPage * 1) {
					if (entity instanceof ServerPlayer _ent) {
						BlockPos _bpos = BlockPos.containing(x, -65, z);
						_ent.openMenu(new MenuProvider() {
							@Override
							public Component getDisplayName() {
								return Component.literal("GuiHelpCrafterMiner2");
							}

							@Override
							public boolean shouldTriggerClientSideContainerClosingOnOpen() {
								return false;
							}

							@Override
							public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
								return new GuiHelpCrafterMiner2Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
							}
						}, _bpos);
					}
					// Page two is filled from list entries starting at 80. With 160 stacks the
					// bound is 80, so all 80 slots receive entries 80-159.
					if (entity instanceof Player _plr ? _plr.containerMenu instanceof GuiHelpCrafterMiner2Menu : false) {
						for (int index2 = 0; index2 < (int) slotsPerPage; index2++) {
							// On page two the limit is stackCount minus 80. With 95 stacks, slots
							// 0-14 receive list entries 80-94 and the rest stay as they were.
							if (selectedSlot < stackCount - slotsPerPage * 1) {
								if (entity instanceof Player _player && _player.containerMenu instanceof Supplier _current) {
									if (_current.get() instanceof Map _extSlots) {
										ItemStack stackToSet = ItemList.get((int) (index2 + slotsPerPage * 1));
										stackToSet.setCount(CountList.get((int) (index2 + slotsPerPage * 1)));
										((Slot) _extSlots.get((int) selectedSlot)).set(stackToSet);
										_player.containerMenu.broadcastChanges();
									}
								}
							}
							selectedSlot = selectedSlot + 1;
						}
					}
				} else {
					// With 80 stacks or fewer, everything fits on page one. The first-page menu is
					// opened and filled from entry 0, exactly as in the first branch.
					if (entity instanceof ServerPlayer _ent) {
						BlockPos _bpos = BlockPos.containing(x, -65, z);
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
					if (entity instanceof Player _plr ? _plr.containerMenu instanceof GuiHelpCrafterMinerMenu : false) {
						for (int index3 = 0; index3 < (int) slotsPerPage; index3++) {
							// The bound here is stackCount, which is at most 80 in this branch. It
							// keeps ItemList.get inside the list while any trailing slots are left
							// as they were.
							if (selectedSlot < stackCount - slotsPerPage * 0) {
								if (entity instanceof Player _player && _player.containerMenu instanceof Supplier _current) {
									if (_current.get() instanceof Map _extSlots) {
										ItemStack stackToSet = ItemList.get((int) (index3 + slotsPerPage * 0));
										stackToSet.setCount(CountList.get((int) (index3 + slotsPerPage * 0)));
										((Slot) _extSlots.get((int) selectedSlot)).set(stackToSet);
										_player.containerMenu.broadcastChanges();
									}
								}
							}
							selectedSlot = selectedSlot + 1;
						}
					}
				}
			}
		}
	}
}
