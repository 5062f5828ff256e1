/*
 * Builds a list of raw-ore and ingot stacks for a help screen, then opens one of two help pages
 * for the player and copies that list into the page's slots. The first half walks numbered pair
 * ids from 0 to 99 and keeps each pair whose mod is loaded, storing stacks in listItems and their
 * counts in listNumbers in step. The second half chooses which page to show from the player's
 * current menu. It reopens the menu server-side, then fills up to 32 slots from the matching part
 * of the list. Page one takes entries 0–31 and page two takes entries from 32 on.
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

public class ProcHelpOreSmelterControllerMinusProcedure {
	/**
	 * Only x and z are used for the menu position, and nothing is done unless the entity is a
	 * player whose menu can be opened or filled.
	 */
	public static void execute(LevelAccessor world, double x, double z, Entity entity) {
		if (entity == null)
			return;
		ItemStack itemOut = ItemStack.EMPTY;
		ItemStack itemInput = ItemStack.EMPTY;
		double slots = 0;
		double numberInput = 0;
		double numberOut = 0;
		double slot = 0;
		double arraySize = 0;
		// Each help page holds 32 slots, and this size also sets where the second page's entries
		// start in the list.
		slots = 32;
		// The two lists stay parallel: position i in listNumbers is the stack size for position i
		// in listItems, and entries go in as input then output.
		List<ItemStack> listItems = new ArrayList<>();
		List<Integer> listNumbers = new ArrayList<>();
		// Build the list of raw ore / ingot pairs with their counts
		if ("array".equals("array")) {
			// The loop counter is not used directly, and the double slot acts as the pair id. Ids
			// that no block below matches (5–19, 23–39, 46–59, 62–99) add nothing.
			for (int index0 = 0; index0 < 100; index0++) {
				// Every pair gets the same counts: the input shows as a stack of 3 and the output
				// as a stack of 4.
				numberInput = 3;
				numberOut = 4;
				// Air marks that no pair matched this id, which the tier checks and the final add
				// both test for.
				itemInput = new ItemStack(Blocks.AIR);
				itemOut = new ItemStack(Blocks.AIR);
				if ("Tier 0".equals("Tier 0")) {
					// The string comparisons are always true, so only the id and, for modded
					// metals, the loaded-mod check decide whether a pair is set.
					if (slot == 0 && "copper".equals("copper")) {
						itemInput = new ItemStack(Items.RAW_COPPER);
						itemOut = new ItemStack(Items.COPPER_INGOT);
					}
					if (slot == 1 && "iron".equals("iron")) {
						itemInput = new ItemStack(Items.RAW_IRON);
						itemOut = new ItemStack(Items.IRON_INGOT);
					}
					// Registry lookups run only when the owning mod is loaded, so modded pairs
					// appear only in packs that include that mod.
					if (slot == 2 && ModList.get().isLoaded("immersiveengineering") && "aluminum".equals("aluminum")) {
						itemInput = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("immersiveengineering:raw_aluminum")));
						itemOut = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("immersiveengineering:ingot_aluminum")));
					}
					if (slot == 3 && ModList.get().isLoaded("mekanism") && "tin".equals("tin")) {
						itemInput = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("mekanism:raw_tin")));
						itemOut = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("mekanism:ingot_tin")));
					}
					if (slot == 4 && ModList.get().isLoaded("thermal") && "tin".equals("tin")) {
						itemInput = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:raw_tin")));
						itemOut = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:tin_ingot")));
					}
				}
				// Each later tier block runs only if no earlier block has already set an input for
				// this id.
				if ("Tier 1".equals("Tier 1") && itemInput.getItem() == Blocks.AIR.asItem()) {
					if (slot == 20 && ModList.get().isLoaded("immersiveengineering") && "lead".equals("lead")) {
						itemInput = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("immersiveengineering:raw_lead")));
						itemOut = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("immersiveengineering:ingot_lead")));
					}
					if (slot == 21 && ModList.get().isLoaded("mekanism") && "lead".equals("lead")) {
						itemInput = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("mekanism:raw_lead")));
						itemOut = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("mekanism:ingot_lead")));
					}
					if (slot == 22 && ModList.get().isLoaded("thermal") && "lead".equals("lead")) {
						itemInput = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:raw_lead")));
						itemOut = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:lead_ingot")));
					}
				}
				if ("Tier 2".equals("Tier 2") && itemInput.getItem() == Blocks.AIR.asItem()) {
					if (slot == 40 && "gold".equals("gold")) {
						itemInput = new ItemStack(Items.RAW_GOLD);
						itemOut = new ItemStack(Items.GOLD_INGOT);
					}
					if (slot == 41 && ModList.get().isLoaded("immersiveengineering") && "nickel".equals("nickel")) {
						itemInput = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("immersiveengineering:raw_nickel")));
						itemOut = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("immersiveengineering:ingot_nickel")));
					}
					if (slot == 42 && ModList.get().isLoaded("immersiveengineering") && "silver".equals("silver")) {
						itemInput = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("immersiveengineering:raw_silver")));
						itemOut = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("immersiveengineering:ingot_silver")));
					}
					if (slot == 43 && ModList.get().isLoaded("mekanism") && "osmium".equals("osmium")) {
						itemInput = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("mekanism:raw_osmium")));
						itemOut = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("mekanism:ingot_osmium")));
					}
					if (slot == 44 && ModList.get().isLoaded("thermal") && "nickel".equals("nickel")) {
						itemInput = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:raw_nickel")));
						itemOut = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:nickel_ingot")));
					}
					if (slot == 45 && ModList.get().isLoaded("thermal") && "silver".equals("silver")) {
						itemInput = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:raw_silver")));
						itemOut = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:silver_ingot")));
					}
				}
				if ("Tier 3".equals("Tier 3") && itemInput.getItem() == Blocks.AIR.asItem()) {
					if (slot == 60 && ModList.get().isLoaded("immersiveengineering") && "uranium".equals("uranium")) {
						itemInput = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("immersiveengineering:raw_uranium")));
						itemOut = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("immersiveengineering:ingot_uranium")));
					}
					if (slot == 61 && ModList.get().isLoaded("mekanism") && "uranium".equals("uranium")) {
						itemInput = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("mekanism:raw_uranium")));
						itemOut = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("mekanism:ingot_uranium")));
					}
				}
				// A pair is added only when both stacks are non-air, which keeps the input/output
				// order in the lists.
				if (itemInput.getItem() != Blocks.AIR.asItem() && itemOut.getItem() != Blocks.AIR.asItem()) {
					listItems.add(itemInput);
					listItems.add(itemOut);
					listNumbers.add((int) numberInput);
					listNumbers.add((int) numberOut);
				}
				slot = slot + 1;
			}
			// arraySize counts list entries, not pairs. With only vanilla metals, ids 0, 1 and 40
			// match, giving 3 pairs and an arraySize of 6.
			arraySize = listItems.size();
			// slot is reused from here on as the index of the help page's slot being filled, so it
			// must restart at 0.
			slot = 0;
		}
		// Switch to the previous help page and fill its slots
		if ("gui".equals("gui")) {
			// When the player is on the second page, this branch switches back to the first page.
			if (entity instanceof Player _plr ? _plr.containerMenu instanceof GuiHelpOreSmelterController2Menu : false) {
				if (entity instanceof ServerPlayer _ent) {
					// The height is always -65. The position goes both into the menu's extra-data
					// buffer and to openMenu.
					BlockPos _bpos = BlockPos.containing(x, -65, z);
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
				// Filling happens only if the player's open container is now the first-page menu.
				if (entity instanceof Player _plr ? _plr.containerMenu instanceof GuiHelpOreSmelterControllerMenu : false) {
					for (int index1 = 0; index1 < (int) (slots); index1++) {
						// Because slot rises with the loop index, this stops copying once the list
						// runs out. With arraySize 6, only slots 0–5 are filled and slots 6–31 are
						// left as they are.
						if (slot < arraySize - slots * 0) {
							// The open menu is read as a Supplier whose value is a Map from slot
							// index to Slot, and that map is used to write each slot.
							if (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _current && _current.get() instanceof Map _slots) {
								ItemStack stack = listItems.get((int) (index1 + slots * 0));
								// The stack object stored in the list gets its size set here
								// before it is placed in the slot.
								stack.setCount(listNumbers.get((int) (index1 + slots * 0)));
								((Slot) _slots.get((int) slot)).set(stack);
								// Changes are sent to the client after each slot is set instead of
								// once after the loop.
								_plr.containerMenu.broadcastChanges();
							}
						}
						slot = slot + 1;
					}
				}
			} else if (entity instanceof Player _plr ? _plr.containerMenu instanceof GuiHelpOreSmelterControllerMenu : false) {
				slot = 0;
			} else if (arraySize > slots * 1) {
				if (entity instanceof ServerPlayer _ent) {
					BlockPos _bpos = BlockPos.containing(x, -65, z);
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
				if (entity instanceof Player _plr ? _plr.containerMenu instanceof GuiHelpOreSmelterController2Menu : false) {
					for (int index2 = 0; index2 < (int) (slots); index2++) {
						// Here slot runs 0–31 but the list is read 32 further on, so this stops
						// once slot reaches the number of entries past the first page.
						if (slot < arraySize - slots * 1) {
							if (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _current && _current.get() instanceof Map _slots) {
								// Slot n on the second page shows list entry n + 32. For example,
								// with 40 entries, slots 0–7 get entries 32–39.
								ItemStack stack = listItems.get((int) (index2 + slots * 1));
								stack.setCount(listNumbers.get((int) (index2 + slots * 1)));
								((Slot) _slots.get((int) slot)).set(stack);
								_plr.containerMenu.broadcastChanges();
							}
						}
						slot = slot + 1;
					}
				}
			} else {
				// Reached when the player is on neither help page and the list fits on one page,
				// so the first page opens and is filled from entry 0.
				if (entity instanceof ServerPlayer _ent) {
					BlockPos _bpos = BlockPos.containing(x, -65, z);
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
				if (entity instanceof Player _plr ? _plr.containerMenu instanceof GuiHelpOreSmelterControllerMenu : false) {
					for (int index3 = 0; index3 < (int) (slots); index3++) {
						// As on the first branch, filling stops once slot reaches arraySize.
						if (slot < arraySize - slots * 0) {
							if (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _current && _current.get() instanceof Map _slots) {
								ItemStack stack = listItems.get((int) (index3 + slots * 0));
								stack.setCount(listNumbers.get((int) (index3 + slots * 0)));
								((Slot) _slots.get((int) slot)).set(stack);
								_plr.containerMenu.broadcastChanges();
							}
						}
						slot = slot + 1;
					}
				}
			}
		}
	}
}
