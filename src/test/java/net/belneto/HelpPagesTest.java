/*
 * Opens each controller's help page by clicking on its main screen, then reads the client's filled
 * slots as "count id" strings to check recipe pages, paging, entries tied to another mod being
 * listed and having its items, and that help slots ignore clicks.
 */
package net.belneto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.ModList;

class HelpPagesTest {
	/** The stacks the client's open page shows. */
	private static List<String> page(Game game) {
		// Empty slots are skipped, so the list length counts shown stacks, not the menu's slot
		// count.
		return game.minecraft.player.containerMenu.slots.stream().filter(Slot::hasItem).map(slot -> slot.getItem().toString()).toList();
	}

	private static String openHelp(Game game, String controller) {
		// The controller goes to 0,64,0 facing north, and a click at 276,42 on its main screen
		// opens the help page.
		game.run("place belneto:" + controller + " 0 64 0 north", "use 0 64 0", "click 276 42");
		assertFalse(game.screen(0, 0).stream().anyMatch(line -> line.startsWith("sprite")));
		return game.minecraft.screen.getClass().getSimpleName();
	}

	@Test
	void crusherHelpPagesThroughItsRecipes() throws Exception {
		Game game = new Game();
		assertEquals("GuiHelpCrusherControllerScreen", openHelp(game, "block_crusher_controller"));
		List<String> first = page(game);
		assertEquals(List.of("1 minecraft:coal_ore", "3 minecraft:coal", "1 minecraft:copper_ore", "9 minecraft:raw_copper"), first.subList(0, 4));
		// The first crusher page shows 32 stacks; the second shows six.
		assertEquals(32, first.size());
		assertTrue(game.screen(0, 0).contains("item minecraft:raw_copper x9 at 123,73"));
		// 341,165 pages forward and 69,165 back; a second click on the last or first page stays
		// put, and the first page comes back unchanged.
		game.run("click 341 165");
		assertEquals("GuiHelpCrusherController2Screen", game.minecraft.screen.getClass().getSimpleName());
		assertEquals(List.of("1 minecraft:blaze_rod", "4 minecraft:blaze_powder", "1 minecraft:clay", "4 minecraft:clay_ball", "1 minecraft:quartz_block", "4 minecraft:quartz"), page(game));
		game.run("click 341 165");
		assertEquals("GuiHelpCrusherController2Screen", game.minecraft.screen.getClass().getSimpleName());
		assertEquals(6, page(game).size());
		game.run("click 69 165");
		assertEquals("GuiHelpCrusherControllerScreen", game.minecraft.screen.getClass().getSimpleName());
		assertEquals(first, page(game));
		game.run("click 69 165");
		assertEquals("GuiHelpCrusherControllerScreen", game.minecraft.screen.getClass().getSimpleName());
	}

	@Test
	void minerOreSmelterAndCrafterMinerHelpShowTheirFirstPages() throws Exception {
		Game game = new Game();
		assertEquals("GuiHelpMinerControllerScreen", openHelp(game, "block_miner_controller"));
		// The miner page shows 36 stacks, starting with a structure, a shard and an ore.
		assertEquals(36, page(game).size());
		assertEquals(List.of("1 belneto:str_miner_coal", "1 belneto:item_ancient_shard_tiny", "1 minecraft:coal_ore"), page(game).subList(0, 3));
		// Each case takes a new Game, so the earlier block at 0,64,0 is gone.
		game = new Game();
		assertEquals("GuiHelpOreSmelterControllerScreen", openHelp(game, "block_ore_smelter_controller"));
		assertEquals(List.of("3 minecraft:raw_copper", "4 minecraft:copper_ingot", "3 minecraft:raw_iron", "4 minecraft:iron_ingot", "3 minecraft:raw_gold", "4 minecraft:gold_ingot"), page(game));
		game = new Game();
		assertEquals("GuiHelpCrafterMinerScreen", openHelp(game, "block_crafter_miner"));
		assertEquals(60, page(game).size());
		assertEquals(List.of("20 minecraft:coal_block", "4 minecraft:flint", "16 minecraft:oak_log", "4 belneto:item_lantern_world", "1 belneto:str_miner_coal"), page(game).subList(0, 5));
	}

	private static void registerMekanismItem(String path) {
		// Registers a plain item under the mekanism namespace so a test can make that mod's items
		// exist.
		Registry.register(BuiltInRegistries.ITEM, ResourceLocation.fromNamespaceAndPath("mekanism", path), new Item(new Item.Properties()));
	}

	/**
	 * Uses a new Game per call and runs the given clicks after the help page opens.
	 */
	private static List<String> helpPage(String controller, String... clicks) throws Exception {
		Game game = new Game();
		openHelp(game, controller);
		game.run(clicks);
		return page(game);
	}

	@Test
	void entriesOfAnotherModShowOnlyWhenItIsLoadedAndHasTheItems() throws Exception {
		// The mod list gains mekanism for this test only; finally removes it so other tests never
		// see it.
		ModList.get().getMods().add("mekanism");
		try {
			// With the mod listed but none of its items registered, no page shows its entries.
			assertFalse(helpPage("block_crusher_controller").stream().anyMatch(stack -> stack.contains("mekanism")));
			assertFalse(helpPage("block_miner_controller").stream().anyMatch(stack -> stack.contains("minermek")));
			registerMekanismItem("tin_ore");
			// tin_ore alone is not enough for the crusher page, even after paging forward and
			// back.
			assertFalse(helpPage("block_crusher_controller").stream().anyMatch(stack -> stack.contains("mekanism")));
			assertFalse(helpPage("block_crusher_controller", "click 341 165", "click 69 165").stream().anyMatch(stack -> stack.contains("mekanism")));
			registerMekanismItem("raw_tin");
			// Once raw_tin exists too, the ore smelter page still shows none, while the crusher
			// lists tin_ore to raw_tin right after iron and the miner page gains its tin entry at
			// index 9.
			assertFalse(helpPage("block_ore_smelter_controller").stream().anyMatch(stack -> stack.contains("mekanism")));
			assertEquals(List.of("1 minecraft:iron_ore", "3 minecraft:raw_iron", "1 mekanism:tin_ore", "3 mekanism:raw_tin", "1 minecraft:glowstone"), helpPage("block_crusher_controller").subList(4, 9));
			assertEquals(List.of("1 belneto:str_minermek_tin", "1 belneto:item_ancient_shard_tiny", "1 mekanism:tin_ore"), helpPage("block_miner_controller").subList(9, 12));
		} finally {
			ModList.get().getMods().remove("mekanism");
		}
	}

	@Test
	void clickingAHelpSlotChangesNothing() throws Exception {
		Game game = new Game();
		openHelp(game, "block_crusher_controller");
		List<String> shown = page(game);
		// 69,73 lands on a help slot; with empty hands the click picks nothing up.
		game.run("click 69 73");
		assertEquals(shown, page(game));
		assertTrue(game.minecraft.serverPlayer.containerMenu.getCarried().isEmpty());
		// Five coal put in the server's carried stack must survive clicks on two help slots, and
		// the page must not change.
		game.minecraft.serverPlayer.containerMenu.setCarried(new ItemStack(net.minecraft.world.item.Items.COAL, 5));
		game.run("click 69 73", "click 87 73");
		assertEquals(shown, page(game));
		assertEquals("5 minecraft:coal", game.minecraft.serverPlayer.containerMenu.getCarried().toString());
		game.run("key 256");
		// After escape, no slot of the server player's current menu holds an item, so none of the
		// shown stacks reached it.
		assertFalse(game.minecraft.serverPlayer.containerMenu.slots.stream().anyMatch(Slot::hasItem));
	}
}
