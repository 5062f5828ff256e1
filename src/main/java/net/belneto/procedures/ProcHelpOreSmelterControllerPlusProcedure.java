/*
 * Builds a list of ore-to-ingot display stacks and writes it into one of two help menus as a paged
 * listing. A loop over candidate indices 0..99 picks a raw item and its ingot for a fixed set of
 * indices. A pair is kept only when both stacks resolve to a non-air item, so entries from mods
 * that are not loaded drop out. The list is split into pages of 32 entries: the first menu shows
 * entries 0..31 and the second shows entries 32 onward. With the first menu open, the call moves
 * to the second page only if the list overflows one page; with neither menu open, it opens and
 * fills the first page.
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
import net.belneto.world.inventory.GuiHelpOreSmelterController2Menu;
import net.belneto.world.inventory.GuiHelpOreSmelterControllerMenu;
import net.neoforged.fml.ModList;

public class ProcHelpOreSmelterControllerPlusProcedure {
	/**
	 * Only a player entity leads to a menu being opened or filled. A null entity returns before
	 * the list is built. x and z become the block position handed to the opened menu, at a fixed
	 * height.
	 */
	public static void execute(LevelAccessor world, double x, double z, Entity entity) {
		if (entity == null)
			return;
		double nSlot = 0;
		double numberInput = 0;
		double numberOut = 0;
		double itemSlot = 0;
		double sizeArray = 0;
		ItemStack itemInput = ItemStack.EMPTY;
		ItemStack itemOut = ItemStack.EMPTY;
		boolean pageUnchanged = false;
		// Entries per page; both menus are filled through slot indices 0..31, and the second page
		// starts at entry 32.
		nSlot = 32;
		// Pairs of raw ore and ingot, with their matching counts
		List<ItemStack> listItems = new ArrayList<>();
		// listNumbers runs parallel to listItems: index i holds the count given to the stack at
		// index i, which is 3 for each raw item and 4 for each ingot.
		List<Integer> listNumbers = new ArrayList<>();
		if ("array".equals("array")) {
			// itemSlot advances with index0, so each iteration tests one candidate index. Only
			// indices 0-4, 20-22, 40-45 and 60-61 match; every other index leaves both stacks as
			// air.
			for (int index0 = 0; index0 < 100; index0++) {
				numberInput = 3;
				numberOut = 4;
				// Both stacks start as air on every iteration, so an index with no match fails the
				// non-air check below and adds nothing.
				itemInput = new ItemStack(Blocks.AIR);
				itemOut = new ItemStack(Blocks.AIR);
				if ("Tier 0".equals("Tier 0")) {
					if (itemSlot == 0 && "copper".equals("copper")) {
						itemInput = new ItemStack(Items.RAW_COPPER);
						itemOut = new ItemStack(Items.COPPER_INGOT);
					}
					if (itemSlot == 1 && "iron".equals("iron")) {
						itemInput = new ItemStack(Items.RAW_IRON);
						itemOut = new ItemStack(Items.IRON_INGOT);
					}
					// Mod items are looked up by registry id only when ModList reports that mod as
					// loaded.
					if (itemSlot == 2 && ModList.get().isLoaded("immersiveengineering") && "aluminum".equals("aluminum")) {
						itemInput = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("immersiveengineering:raw_aluminum")));
						itemOut = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("immersiveengineering:ingot_aluminum")));
					}
					if (itemSlot == 3 && ModList.get().isLoaded("mekanism") && "tin".equals("tin")) {
						itemInput = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("mekanism:raw_tin")));
						itemOut = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("mekanism:ingot_tin")));
					}
					if (itemSlot == 4 && ModList.get().isLoaded("thermal") && "tin".equals("tin")) {
						itemInput = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:raw_tin")));
						itemOut = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:tin_ingot")));
					}
				}
				// Each later group runs only while the input is still air, so an index already
				// matched by an earlier group is not overwritten.
				if ("Tier 1".equals("Tier 1") && itemInput.getItem() == Blocks.AIR.asItem()) {
					if (itemSlot == 20 && ModList.get().isLoaded("immersiveengineering") && "lead".equals("lead")) {
						itemInput = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("immersiveengineering:raw_lead")));
						itemOut = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("immersiveengineering:ingot_lead")));
					}
					if (itemSlot == 21 && ModList.get().isLoaded("mekanism") && "lead".equals("lead")) {
						itemInput = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("mekanism:raw_lead")));
						itemOut = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("mekanism:ingot_lead")));
					}
					if (itemSlot == 22 && ModList.get().isLoaded("thermal") && "lead".equals("lead")) {
						itemInput = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:raw_lead")));
						itemOut = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:lead_ingot")));
					}
				}
				if ("Tier 2".equals("Tier 2") && itemInput.getItem() == Blocks.AIR.asItem()) {
					if (itemSlot == 40 && "gold".equals("gold")) {
						itemInput = new ItemStack(Items.RAW_GOLD);
						itemOut = new ItemStack(Items.GOLD_INGOT);
					}
					if (itemSlot == 41 && ModList.get().isLoaded("immersiveengineering") && "nickel".equals("nickel")) {
						itemInput = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("immersiveengineering:raw_nickel")));
						itemOut = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("immersiveengineering:ingot_nickel")));
					}
					if (itemSlot == 42 && ModList.get().isLoaded("immersiveengineering") && "silver".equals("silver")) {
						itemInput = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("immersiveengineering:raw_silver")));
						itemOut = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("immersiveengineering:ingot_silver")));
					}
					if (itemSlot == 43 && ModList.get().isLoaded("mekanism") && "osmium".equals("osmium")) {
						itemInput = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("mekanism:raw_osmium")));
						itemOut = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("mekanism:ingot_osmium")));
					}
					if (itemSlot == 44 && ModList.get().isLoaded("thermal") && "nickel".equals("nickel")) {
						itemInput = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:raw_nickel")));
						itemOut = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:nickel_ingot")));
					}
					if (itemSlot == 45 && ModList.get().isLoaded("thermal") && "silver".equals("silver")) {
						itemInput = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:raw_silver")));
						itemOut = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:silver_ingot")));
					}
				}
				if ("Tier 3".equals("Tier 3") && itemInput.getItem() == Blocks.AIR.asItem()) {
					if (itemSlot == 60 && ModList.get().isLoaded("immersiveengineering") && "uranium".equals("uranium")) {
						itemInput = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("immersiveengineering:raw_uranium")));
						itemOut = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("immersiveengineering:ingot_uranium")));
					}
					if (itemSlot == 61 && ModList.get().isLoaded("mekanism") && "uranium".equals("uranium")) {
						itemInput = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("mekanism:raw_uranium")));
						itemOut = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("mekanism:ingot_uranium")));
					}
				}
				// A pair is always added as input, then output. This keeps the list length even:
				// entry 2k is a raw item and 2k+1 is its ingot. Example: with no optional mods
				// loaded, indices 0, 1 and 40 match, giving six entries (raw copper, copper ingot,
				// raw iron, iron ingot, raw gold, gold ingot).
				if (itemInput.getItem() != Blocks.AIR.asItem() && itemOut.getItem() != Blocks.AIR.asItem()) {
					listItems.add(itemInput);
					listItems.add(itemOut);
					listNumbers.add((int) numberInput);
					listNumbers.add((int) numberOut);
				}
				itemSlot = itemSlot + 1;
			}
			// sizeArray counts stacks, not pairs, so the six entries above are three recipes.
			sizeArray = listItems.size();
			// Reset so itemSlot can serve as the destination slot index while a menu is filled.
			itemSlot = 0;
		}
		if ("gui".equals("gui")) {
			// The player is already on the first page, so the second page opens only when the list
			// holds more than one page of entries.
			if (entity instanceof Player _plr && _plr.containerMenu instanceof GuiHelpOreSmelterControllerMenu) {
				if (sizeArray > nSlot * 1) {
					if (entity instanceof ServerPlayer _ent) {
						// The menu is given a position built from x and z at height -65, written
						// into the buffer the menu constructor reads.
						final BlockPos _bpos = BlockPos.containing(x, -65, z);
						_ent.openMenu(new MenuProvider() {
							@Override
							public Component getDisplayName() {
								return Component.literal("GuiHelpOreSmelterController2");
							}

							@Override
							public boolean shouldTriggerClientSideContainerClosingOnOpen() {
								return false;
							}

							@Override
							public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
								return new GuiHelpOreSmelterController2Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
							}
						}, _bpos);
					}
					// On the server, openMenu replaces containerMenu, so this check confirms the
					// second menu is now open before its slots are written.
					if (entity instanceof Player _openedPlayer && _openedPlayer.containerMenu instanceof GuiHelpOreSmelterController2Menu) {
						for (int index1 = 0; index1 < (int) nSlot; index1++) {
							// On the second page, slot k receives entry k+32, and writing stops
							// once k reaches sizeArray-32. Example: 40 entries write slots 0..7
							// with entries 32..39 and leave slots 8..31 untouched.
							if (itemSlot < sizeArray - nSlot * 1) {
								// The menu must expose its slots as a Map from index to Slot
								// through Supplier; a menu that does not is skipped.
								if (entity instanceof Player _player && _player.containerMenu instanceof Supplier _current && _current.get() instanceof Map _slots) {
									ItemStack _setstack = listItems.get((int) (index1 + nSlot * 1));
									// Each stack was created fresh for its pair, so setting the
									// count changes only this entry; the count comes from the
									// parallel list.
									_setstack.setCount(listNumbers.get((int) (index1 + nSlot * 1)));
									((Slot) _slots.get((int) itemSlot)).set(_setstack);
									// The change is broadcast to the client after each slot write.
									_player.containerMenu.broadcastChanges();
								}
							}
							itemSlot = itemSlot + 1;
						}
					}
				} else {
					// One page holds every entry, so the first menu is left as it is.
					pageUnchanged = true;
				}
			} else {
				// The player is on the second page, so nothing is reopened or refilled.
				if (entity instanceof Player _plr && _plr.containerMenu instanceof GuiHelpOreSmelterController2Menu) {
					pageUnchanged = true;
				} else {
					// With any other menu open, or none, the first page is opened.
					if (entity instanceof ServerPlayer _ent) {
						final BlockPos _bpos = BlockPos.containing(x, -65, z);
						_ent.openMenu(new MenuProvider() {
							@Override
							public Component getDisplayName() {
								return Component.literal("GuiHelpOreSmelterController");
							}

							@Override
							public boolean shouldTriggerClientSideContainerClosingOnOpen() {
								return false;
							}

							@Override
							public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
								return new GuiHelpOreSmelterControllerMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
							}
						}, _bpos);
					}
					if (entity instanceof Player _openedPlayer && _openedPlayer.containerMenu instanceof GuiHelpOreSmelterControllerMenu) {
						for (int index2 = 0; index2 < (int) nSlot; index2++) {
							// On the first page, slot k receives entry k while k is below
							// sizeArray. With six entries, only slots 0..5 are written.
							if (itemSlot < sizeArray - nSlot * 0) {
								if (entity instanceof Player _player && _player.containerMenu instanceof Supplier _current && _current.get() instanceof Map _slots) {
									ItemStack _setstack = listItems.get((int) (index2 + nSlot * 0));
									_setstack.setCount(listNumbers.get((int) (index2 + nSlot * 0)));
									((Slot) _slots.get((int) itemSlot)).set(_setstack);
									_player.containerMenu.broadcastChanges();
								}
							}
							itemSlot = itemSlot + 1;
						}
					}
				}
			}
			if (pageUnchanged) {
				itemSlot = 0;
			}
		}
	}
}
