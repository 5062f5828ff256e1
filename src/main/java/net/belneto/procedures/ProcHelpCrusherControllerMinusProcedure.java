/*
 * Rebuilds the full list of crushing recipes on each call, then moves the player back one page of
 * a three-page help screen and fills the new page with recipe stacks. Recipes come from a fixed
 * table of 120 numeric ids, some gated on whether a given mod is loaded, and are stored as
 * input/output pairs in two parallel lists: one of stacks, one of counts. Which page opens depends
 * on the type of menu the player has open. After a switch, 32 slots of the new menu are filled
 * starting at list offset 32 times the page index. The fill runs only when a ServerPlayer's menu
 * actually changed to the expected type.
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

public class ProcHelpCrusherControllerMinusProcedure {
	/**
	 * The world parameter is not read; x and z only set the position handed to whichever menu is
	 * opened, and a null entity makes the call a no-op.
	 */
	public static void execute(LevelAccessor world, double x, double z, Entity entity) {
		if (entity == null)
			return;
		ItemStack item2 = ItemStack.EMPTY;
		ItemStack item1 = ItemStack.EMPTY;
		double slots = 0;
		double number1 = 0;
		double number2 = 0;
		double slot = 0;
		double arraySize = 0;
		// Page size: each menu page shows 32 list entries, so pages start at entries 0, 32 and 64.
		slots = 32;
		// listItems and listNumbers stay index-aligned: entry i of listNumbers is the stack count
		// for entry i of listItems, and even indices are inputs, odd ones outputs.
		List<ItemStack> listItems = new ArrayList<>();
		List<Integer> listNumbers = new ArrayList<>();
		// Build the recipe list as consecutive input/output pairs with their stack counts
		if ("array".equals("array")) {
			// Each pass handles one recipe id, held in slot, which starts at 0 and is raised at
			// the end of the pass, so ids 0 to 119 are visited in order.
			for (int index0 = 0; (index0 < 120); index0++) {
				// Defaults for every id: one input item yields three output items unless a branch
				// below sets number2; number1 is never changed, so inputs always show a count of
				// 1.
				number1 = 1;
				number2 = 3;
				// Air marks "no recipe here", so ids with no branch, or whose mod is absent, fall
				// through and are dropped by the check before the lists are filled.
				item1 = new ItemStack(Blocks.AIR);
				item2 = new ItemStack(Blocks.AIR);
				// The string-equals guards are always true and only group the table; ids 0-5 are
				// tier 0, 20-28 tier 1, 40-48 tier 2, 60-65 tier 3, 80-81 tier 4 and 100-106 tier
				// 5.
				if ("Tier 0".equals("Tier 0")) {
					if (slot == 0) {
						if ("coal".equals("coal")) {
							item1 = new ItemStack(Blocks.COAL_ORE);
							item2 = new ItemStack(Items.COAL);
						}
					}
					if (slot == 1) {
						if ("copper".equals("copper")) {
							// Worked value: copper ore crushes to 9 raw copper, so this recipe
							// stores counts 1 and 9.
							number2 = 9;
							item1 = new ItemStack(Blocks.COPPER_ORE);
							item2 = new ItemStack(Items.RAW_COPPER);
						}
					}
					if (slot == 2) {
						if ("iron".equals("iron")) {
							item1 = new ItemStack(Blocks.IRON_ORE);
							item2 = new ItemStack(Items.RAW_IRON);
						}
					}
					if (slot == 3) {
						// Mod-gated ids resolve their items by registry name at call time, so they
						// only appear when that mod reports as loaded.
						if (ModList.get().isLoaded("immersiveengineering")) {
							if ("aluminum".equals("aluminum")) {
								item1 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("immersiveengineering:ore_aluminum")));
								item2 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("immersiveengineering:raw_aluminum")));
							}
						}
					}
					if (slot == 4) {
						if (ModList.get().isLoaded("mekanism")) {
							if ("tin".equals("tin")) {
								item1 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("mekanism:tin_ore")));
								item2 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("mekanism:raw_tin")));
							}
						}
					}
					if (slot == 5) {
						if (ModList.get().isLoaded("thermal")) {
							if ("tin".equals("tin")) {
								item1 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:tin_ore")));
								item2 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:raw_tin")));
							}
						}
					}
				}
				if ("Tier 1".equals("Tier 1")) {
					// Each later tier only runs when no earlier tier has filled item1 for this id;
					// because the id ranges do not overlap, this has no effect on which recipe an
					// id gets.
					if (item1.getItem() == Blocks.AIR.asItem()) {
						if (slot == 20) {
							if ("glowstone".equals("glowstone")) {
								number2 = 4;
								item1 = new ItemStack(Blocks.GLOWSTONE);
								item2 = new ItemStack(Items.GLOWSTONE_DUST);
							}
						}
						if (slot == 21) {
							if ("lapis".equals("lapis")) {
								number2 = 15;
								item1 = new ItemStack(Blocks.LAPIS_ORE);
								item2 = new ItemStack(Items.LAPIS_LAZULI);
							}
						}
						if (slot == 22) {
							if ("redstone".equals("redstone")) {
								number2 = 6;
								item1 = new ItemStack(Blocks.REDSTONE_ORE);
								item2 = new ItemStack(Items.REDSTONE);
							}
						}
						if (slot == 23) {
							if (ModList.get().isLoaded("immersiveengineering")) {
								if ("lead".equals("lead")) {
									item1 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("immersiveengineering:ore_lead")));
									item2 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("immersiveengineering:raw_lead")));
								}
							}
						}
						if (slot == 24) {
							if (ModList.get().isLoaded("mekanism")) {
								if ("lead".equals("lead")) {
									item1 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("mekanism:lead_ore")));
									item2 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("mekanism:raw_lead")));
								}
							}
						}
						if (slot == 25) {
							if (ModList.get().isLoaded("thermal")) {
								if ("lead".equals("lead")) {
									item1 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:lead_ore")));
									item2 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:raw_lead")));
								}
							}
						}
						if (slot == 26) {
							if (ModList.get().isLoaded("thermal")) {
								if ("apatite".equals("apatite")) {
									number2 = 15;
									item1 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:apatite_ore")));
									item2 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:apatite")));
								}
							}
						}
						if (slot == 27) {
							if (ModList.get().isLoaded("thermal")) {
								if ("niter".equals("niter")) {
									number2 = 9;
									item1 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:niter_ore")));
									item2 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:niter")));
								}
							}
						}
						if (slot == 28) {
							if (ModList.get().isLoaded("thermal")) {
								if ("sulfur".equals("sulfur")) {
									number2 = 9;
									item1 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:sulfur_ore")));
									item2 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:sulfur")));
								}
							}
						}
					}
				}
				if ("Tier 2".equals("Tier 2")) {
					if (item1.getItem() == Blocks.AIR.asItem()) {
						if (slot == 40) {
							if ("amethyst".equals("amethyst")) {
								number2 = 4;
								item1 = new ItemStack(Blocks.AMETHYST_BLOCK);
								item2 = new ItemStack(Items.AMETHYST_SHARD);
							}
						}
						if (slot == 41) {
							if ("gold".equals("gold")) {
								item1 = new ItemStack(Blocks.GOLD_ORE);
								item2 = new ItemStack(Items.RAW_GOLD);
							}
						}
						if (slot == 42) {
							if ("quartz".equals("quartz")) {
								number2 = 3;
								item1 = new ItemStack(Blocks.NETHER_QUARTZ_ORE);
								item2 = new ItemStack(Items.QUARTZ);
							}
						}
						if (slot == 43) {
							if (ModList.get().isLoaded("immersiveengineering")) {
								if ("nickel".equals("nickel")) {
									item1 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("immersiveengineering:ore_nickel")));
									item2 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("immersiveengineering:raw_nickel")));
								}
							}
						}
						if (slot == 44) {
							if (ModList.get().isLoaded("immersiveengineering")) {
								if ("silver".equals("silver")) {
									item1 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("immersiveengineering:ore_silver")));
									item2 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("immersiveengineering:raw_silver")));
								}
							}
						}
						if (slot == 45) {
							if (ModList.get().isLoaded("mekanism")) {
								if ("fluorite".equals("fluorite")) {
									number2 = 6;
									item1 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("mekanism:fluorite_ore")));
									item2 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("mekanism:fluorite_gem")));
								}
							}
						}
						if (slot == 46) {
							if (ModList.get().isLoaded("mekanism")) {
								if ("osmium".equals("osmium")) {
									item1 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("mekanism:osmium_ore")));
									item2 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("mekanism:raw_osmium")));
								}
							}
						}
						if (slot == 47) {
							if (ModList.get().isLoaded("thermal")) {
								if ("nickel".equals("nickel")) {
									item1 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:nickel_ore")));
									item2 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:raw_nickel")));
								}
							}
						}
						if (slot == 48) {
							if (ModList.get().isLoaded("thermal")) {
								if ("silver".equals("silver")) {
									item1 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:silver_ore")));
									item2 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:raw_silver")));
								}
							}
						}
					}
				}
				if ("Tier 3".equals("Tier 3")) {
					if (item1.getItem() == Blocks.AIR.asItem()) {
						if (slot == 60) {
							if ("diamond".equals("diamond")) {
								item1 = new ItemStack(Blocks.DIAMOND_ORE);
								item2 = new ItemStack(Items.DIAMOND);
							}
						}
						if (slot == 61) {
							if ("emerald".equals("emerald")) {
								item1 = new ItemStack(Blocks.EMERALD_ORE);
								item2 = new ItemStack(Items.EMERALD);
							}
						}
						if (slot == 62) {
							if (ModList.get().isLoaded("immersiveengineering")) {
								if ("uranium".equals("uranium")) {
									item1 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("immersiveengineering:ore_uranium")));
									item2 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("immersiveengineering:raw_uranium")));
								}
							}
						}
						if (slot == 63) {
							if (ModList.get().isLoaded("mekanism")) {
								if ("uranium".equals("uranium")) {
									item1 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("mekanism:uranium_ore")));
									item2 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("mekanism:raw_uranium")));
								}
							}
						}
						if (slot == 64) {
							if (ModList.get().isLoaded("thermal")) {
								if ("ruby".equals("ruby")) {
									item1 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:ruby_ore")));
									item2 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:ruby")));
								}
							}
						}
						if (slot == 65) {
							if (ModList.get().isLoaded("thermal")) {
								if ("sapphire".equals("sapphire")) {
									item1 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:sapphire_ore")));
									item2 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:sapphire")));
								}
							}
						}
					}
				}
				if ("Tier 4".equals("Tier 4")) {
					if (item1.getItem() == Blocks.AIR.asItem()) {
						if (slot == 80) {
							if ("debris".equals("debris")) {
								number2 = 2;
								item1 = new ItemStack(Blocks.ANCIENT_DEBRIS);
								item2 = new ItemStack(Items.NETHERITE_SCRAP);
							}
						}
						if (slot == 81) {
							if (ModList.get().isLoaded("thermal")) {
								if ("cinnabar".equals("cinnabar")) {
									item1 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:cinnabar_ore")));
									item2 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:cinnabar")));
								}
							}
						}
					}
				}
				if ("Tier 5".equals("Tier 5")) {
					if (item1.getItem() == Blocks.AIR.asItem()) {
						if (slot == 100) {
							if ("cobblestone".equals("cobblestone")) {
								number2 = 1;
								item1 = new ItemStack(Blocks.COBBLESTONE);
								item2 = new ItemStack(Blocks.GRAVEL);
							}
						}
						if (slot == 101) {
							if ("gravel".equals("gravel")) {
								number2 = 1;
								item1 = new ItemStack(Blocks.GRAVEL);
								item2 = new ItemStack(Items.FLINT);
							}
						}
						if (slot == 102) {
							if ("sandstone".equals("sandstone")) {
								number2 = 2;
								item1 = new ItemStack(Blocks.SANDSTONE);
								item2 = new ItemStack(Blocks.SAND);
							}
						}
						if (slot == 103) {
							if ("wool".equals("wool")) {
								number2 = 4;
								item1 = new ItemStack(Blocks.WHITE_WOOL);
								item2 = new ItemStack(Items.STRING);
							}
						}
						if (slot == 104) {
							if ("blaze rod".equals("blaze rod")) {
								number2 = 4;
								// Inputs need not be blocks: any item whose stack is not air
								// qualifies.
								item1 = new ItemStack(Items.BLAZE_ROD);
								item2 = new ItemStack(Items.BLAZE_POWDER);
							}
						}
						if (slot == 105) {
							if ("clay".equals("clay")) {
								number2 = 4;
								item1 = new ItemStack(Blocks.CLAY);
								item2 = new ItemStack(Items.CLAY_BALL);
							}
						}
						if (slot == 106) {
							if ("quartz".equals("quartz")) {
								number2 = 4;
								item1 = new ItemStack(Blocks.QUARTZ_BLOCK);
								item2 = new ItemStack(Items.QUARTZ);
							}
						}
					}
				}
				// Only ids whose input and output resolved to non-air are stored, so the list is compacted
				// and which recipe lands on which page depends on the mods loaded. Vanilla alone
				// gives 19 recipes (38 entries), so page 3 never opens. With all three mods there
				// are 39 recipes (78 entries), and page 3 holds 14.
				if (item1.getItem() != Blocks.AIR.asItem() && item2.getItem() != Blocks.AIR.asItem()) {
					listItems.add(item1);
					listItems.add(item2);
					// Counts are stored as int, so the double working values are truncated; all
					// values set here are whole numbers.
					listNumbers.add((int) number1);
					listNumbers.add((int) number2);
				}
				// The id advances whether or not a recipe was stored, so gaps in the table cost
				// nothing in the lists.
				slot = (slot + 1);
			}
			// arraySize counts list entries, two per recipe, not recipes; the page thresholds
			// below compare against 32 and 64 entries.
			arraySize = (listItems.size());
			// From here on, slot is reused as the index of the menu slot being filled, so it must
			// restart at 0 before any page is filled.
			slot = 0;
		}
		// Step one page back (3 -> 2 -> 1); from any other screen open the last page that has entries
		if ("gui".equals("gui")) {
			// Page 3 open: switch to page 2 and fill it from entry 32 onward.
			if (entity instanceof Player _plr && _plr.containerMenu instanceof GuiHelpCrusherController3Menu) {
				if (entity instanceof ServerPlayer _ent) {
					// BlockPos.containing floors the double x and z, and the y coordinate is
					// fixed, so every page gets the same position for a given caller.
					BlockPos _bpos = BlockPos.containing(x, -65, z);
					// Passing _bpos as the second openMenu argument sends that position to the
					// client, while createMenu builds the server-side menu from its own buffer
					// holding the same position.
					_ent.openMenu(new MenuProvider() {
						@Override
						public Component getDisplayName() {
							return Component.literal("GuiHelpCrusherController2");
						}

						@Override
						public boolean shouldTriggerClientSideContainerClosingOnOpen() {
							return false;
						}

						@Override
						public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
							return new GuiHelpCrusherController2Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
						}
					}, _bpos);
				}
				// This re-check guards the fill: only a ServerPlayer gets a new menu, and if the
				// switch did not happen the player's menu is still page 3 and nothing is written.
				if (entity instanceof Player _openedPlayer && _openedPlayer.containerMenu instanceof GuiHelpCrusherController2Menu) {
					for (int index1 = 0; (index1 < (int) slots); index1++) {
						// slot and index1 rise together, so this keeps index1 + 32 below
						// arraySize; with 38 entries only slots 0 to 5 are filled, from entries 32
						// to 37.
						if (slot < arraySize - slots * 1) {
							// The open menu must also act as a Supplier of a Map from slot index
							// to Slot; if not, the entry is skipped but slot still advances.
							if (entity instanceof Player _player && _player.containerMenu instanceof Supplier _current
									&& _current.get() instanceof Map _slots) {
								// Entries alternate input and output, so slot 0 on this page holds
								// the input of recipe 16 (entry 32) and slot 1 its output.
								ItemStack setstack = listItems.get((int) (index1 + slots * 1));
								// The stored count is applied to the stack itself; the stacks were
								// created on this call, so changing their count touches nothing
								// else.
								setstack.setCount((listNumbers.get((int) (index1 + slots * 1))));
								((Slot) _slots.get((int) slot)).set(setstack);
								// Changes are broadcast after each slot so the client sees every
								// filled slot.
								_player.containerMenu.broadcastChanges();
							}
						}
						// slot advances on every pass, including skipped ones, which keeps it
						// equal to the loop index.
						slot = (slot + 1);
					}
				}
			} else if (entity instanceof Player _plr && _plr.containerMenu instanceof GuiHelpCrusherController2Menu) {
				// Page 2 open: switch to page 1, which shows entries 0 to 31.
				if (entity instanceof ServerPlayer _ent) {
					BlockPos _bpos = BlockPos.containing(x, -65, z);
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
				if (entity instanceof Player _openedPlayer && _openedPlayer.containerMenu instanceof GuiHelpCrusherControllerMenu) {
					for (int index2 = 0; (index2 < (int) slots); index2++) {
						// With the offset at 0, this only stops the fill when fewer than 32
						// entries exist, for example a list of 10 entries fills slots 0 to 9.
						if (slot < arraySize - slots * 0) {
							if (entity instanceof Player _player && _player.containerMenu instanceof Supplier _current
									&& _current.get() instanceof Map _slots) {
								ItemStack setstack = listItems.get((int) (index2 + slots * 0));
								setstack.setCount((listNumbers.get((int) (index2 + slots * 0))));
								((Slot) _slots.get((int) slot)).set(setstack);
								_player.containerMenu.broadcastChanges();
							}
						}
						slot = (slot + 1);
					}
				}
			} else if (entity instanceof Player _plr && _plr.containerMenu instanceof GuiHelpCrusherControllerMenu) {
				// Already on the first page: no menu is opened and no slot is written, so stepping
				// back from page 1 does nothing.
				slot = 0;
			} else if (arraySize > slots * 2) {
				// No help page open and more than 64 entries: open page 3; with all three mods
				// loaded there are 78 entries, so slots 0 to 13 get entries 64 to 77.
				if (entity instanceof ServerPlayer _ent) {
					BlockPos _bpos = BlockPos.containing(x, -65, z);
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
				if (entity instanceof Player _openedPlayer && _openedPlayer.containerMenu instanceof GuiHelpCrusherController3Menu) {
					for (int index3 = 0; (index3 < (int) slots); index3++) {
						// Bound example: with 78 entries this allows slot values 0 to 13, since 78
						// - 64 = 14.
						if (slot < arraySize - slots * 2) {
							if (entity instanceof Player _player && _player.containerMenu instanceof Supplier _current
									&& _current.get() instanceof Map _slots) {
								ItemStack setstack = listItems.get((int) (index3 + slots * 2));
								setstack.setCount((listNumbers.get((int) (index3 + slots * 2))));
								((Slot) _slots.get((int) slot)).set(setstack);
								_player.containerMenu.broadcastChanges();
							}
						}
						slot = (slot + 1);
					}
				}
			} else if (arraySize > slots * 1) {
				// Between 33 and 64 entries, page 2 is the last page with content; the 38 entries
				// from vanilla alone land here.
				if (entity instanceof ServerPlayer _ent) {
					BlockPos _bpos = BlockPos.containing(x, -65, z);
					_ent.openMenu(new MenuProvider() {
						@Override
						public Component getDisplayName() {
							return Component.literal("GuiHelpCrusherController2");
						}

						@Override
						public boolean shouldTriggerClientSideContainerClosingOnOpen() {
							return false;
						}

						@Override
						public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
							return new GuiHelpCrusherController2Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
						}
					}, _bpos);
				}
				if (entity instanceof Player _openedPlayer && _openedPlayer.containerMenu instanceof GuiHelpCrusherController2Menu) {
					for (int index4 = 0; (index4 < (int) slots); index4++) {
						// Same bound as the page 3 to page 2 path: index4 + 32 must stay below
						// arraySize.
						if (slot < arraySize - slots * 1) {
							if (entity instanceof Player _player && _player.containerMenu instanceof Supplier _current
									&& _current.get() instanceof Map _slots) {
								ItemStack setstack = listItems.get((int) (index4 + slots * 1));
								setstack.setCount((listNumbers.get((int) (index4 + slots * 1))));
								((Slot) _slots.get((int) slot)).set(setstack);
								_player.containerMenu.broadcastChanges();
							}
						}
						slot = (slot + 1);
					}
				}
			} else {
				// 32 entries or fewer, including an empty list, open page 1; with no entries the
				// menu opens but no slot is written.
				if (entity instanceof ServerPlayer _ent) {
					BlockPos _bpos = BlockPos.containing(x, -65, z);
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
				if (entity instanceof Player _openedPlayer && _openedPlayer.containerMenu instanceof GuiHelpCrusherControllerMenu) {
					for (int index5 = 0; (index5 < (int) slots); index5++) {
						// With 0 entries this test fails on the first pass, so only slot advances
						// and nothing is set.
						if (slot < arraySize - slots * 0) {
							if (entity instanceof Player _player && _player.containerMenu instanceof Supplier _current
									&& _current.get() instanceof Map _slots) {
								ItemStack setstack = listItems.get((int) (index5 + slots * 0));
								setstack.setCount((listNumbers.get((int) (index5 + slots * 0))));
								((Slot) _slots.get((int) slot)).set(setstack);
								_player.containerMenu.broadcastChanges();
							}
						}
						slot = (slot + 1);
					}
				}
			}
		}
	}
}
