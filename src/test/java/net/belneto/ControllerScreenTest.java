/*
 * Opens controller screens in a fresh Game by typed commands, then checks the client's menu, its
 * position and world, the matching server menu, and the lines the screen draws for given mouse
 * points after values are written into the block's persistent data. Stage pictures are read back
 * by their numbers, and switch clicks are checked against the server-side flag.
 */
package net.belneto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.belneto.world.inventory.GuiMainCrusherControllerMenu;
import net.belneto.world.inventory.MmMiningModMenu;

class ControllerScreenTest {
	/**
	 * Keeps the drawn lines naming picture_bar_<kind> and reduces each to the digits before .png,
	 * so a line with picture_bar_energy_3.png gives "3"; order follows drawing order.
	 */
	private static List<String> pictures(List<String> drawn, String kind) {
		return drawn.stream().filter(line -> line.contains("picture_bar_" + kind)).map(line -> line.replaceAll(".*_(\\d+)\\.png.*", "$1")).toList();
	}

	@Test
	void usingEachControllerOpensItsScreenAtItsPosition() throws Exception {
		Game game = new Game();
		String[] controllers = { "crusher_controller", "miner_controller", "ore_smelter_controller", "mining_machine_controller_digital", "mining_machine_controller_horizontal",
				"mining_machine_controller_tunnel", "mining_machine_controller_vertical", "crafter_miner", "controller_input", "controller_system" };
		for (int i = 0; i < controllers.length; i++) {
			// Underscores are dropped to match the screen class name, so crusher_controller must
			// open guimaincrushercontrollerscreen; each block sits at x = i so the positions
			// differ.
			String name = controllers[i].replace("_", "");
			assertTrue(game.run("place belneto:block_" + controllers[i] + " " + i + " 64 3 north", "use " + i + " 64 3").toLowerCase().contains("screen open: guimain" + name + "screen"));
			MmMiningModMenu menu = (MmMiningModMenu) game.minecraft.player.containerMenu;
			// The position the menu read from its opening buffer must equal where the block was
			// placed.
			assertEquals(List.of(i, 64, 3), List.of(menu.x, menu.y, menu.z));
			assertSame(game.minecraft.level, menu.world);
			assertEquals(menu.getClass(), game.minecraft.serverPlayer.containerMenu.getClass());
			List<String> drawn = game.screen(0, 0);
			assertTrue(drawn.stream().anyMatch(line -> line.startsWith("text \"") && !line.contains(".")), controllers[i]);
			assertFalse(drawn.stream().anyMatch(line -> line.startsWith("sprite")), controllers[i]);
		}
	}

	@Test
	void aControllerOfABuiltStructureReadsTheStructuresData() throws Exception {
		Game game = new Game();
		game.run("place belneto:str_crusher 0 64 0 south", "data -1 64 -1 belneto_energy 40", "use -1 64 -1");
		GuiMainCrusherControllerMenu menu = (GuiMainCrusherControllerMenu) game.minecraft.player.containerMenu;
		assertEquals("belneto:str_crusher", game.data(menu.x, menu.y, menu.z).getString("belneto_str"));
		// The str_crusher placed facing south puts its crusher controller at -1,64,-1, and energy
		// 40 draws four stages, 0 to 3.
		assertEquals(List.of("0", "1", "2", "3"), pictures(game.screen(0, 0), "energy"));
	}

	@Test
	void energyStagesAndTooltipFollowTheStoredEnergy() throws Exception {
		Game game = new Game();
		game.run("place belneto:block_crusher_controller 0 64 0 north", "use 0 64 0");
		// With no stored energy only stage 0 is drawn; 62.4 draws 0 to 4 and 100 draws all nine.
		assertEquals(List.of("0"), pictures(game.screen(0, 0), "energy"));
		game.run("data 0 64 0 belneto_energy 62.4");
		assertEquals(List.of("0", "1", "2", "3", "4"), pictures(game.screen(0, 0), "energy"));
		game.run("data 0 64 0 belneto_energy 100");
		assertEquals(List.of("0", "1", "2", "3", "4", "5", "6", "7", "8"), pictures(game.screen(0, 0), "energy"));
		// 62.5 must read as 63% in the tooltip.
		game.run("data 0 64 0 belneto_energy 62.5");
		// The panel's corner is at 125,37; the tooltip shows for mouse offsets 9..23 by 26..59.
		assertTrue(game.screen(125 + 9, 37 + 26).contains("tooltip \"Energy: 63%\" at 134,63"));
		// The far corner, offset 23,59, is still inside, and the tooltip follows the mouse to
		// 148,96.
		assertTrue(game.screen(125 + 23, 37 + 59).contains("tooltip \"Energy: 63%\" at 148,96"));
		// Each point lies one pixel past an edge of the region, left, right, top and bottom, and
		// must draw no tooltip.
		for (int[] outside : new int[][] { { 8, 30 }, { 24, 30 }, { 10, 25 }, { 10, 60 } })
			assertFalse(game.screen(125 + outside[0], 37 + outside[1]).stream().anyMatch(line -> line.startsWith("tooltip")));
	}

	@Test
	void progressStagesFollowTheStoredProgress() throws Exception {
		Game game = new Game();
		game.run("place belneto:block_ore_smelter_controller 0 64 0 north", "use 0 64 0");
		// The progress bar draws one picture at 0, seven at 50 and thirteen at 100.
		assertEquals(List.of("0"), pictures(game.screen(0, 0), "progress"));
		game.run("data 0 64 0 belneto_progress 50");
		assertEquals(7, pictures(game.screen(0, 0), "progress").size());
		game.run("data 0 64 0 belneto_progress 100");
		assertEquals(13, pictures(game.screen(0, 0), "progress").size());
	}

	@Test
	void switchTurnsTheMiningMachineOnAndOffOnTheServer() throws Exception {
		Game game = new Game();
		game.run("place belneto:block_mining_machine_controller_tunnel 0 64 0 north", "use 0 64 0");
		// The off switch is a 16x8 texture at 277,44; the clicks hit its top-left and bottom-right
		// pixels, 277,44 and 292,51, and each flips the server's belneto_on flag.
		assertTrue(game.screen(0, 0).contains("texture belneto:textures/screens/button_switch_1_off.png at 277,44 size 16x8"));
		game.run("click 277 44");
		assertTrue(game.data(0, 64, 0).getBoolean("belneto_on"));
		assertFalse(game.screen(0, 0).stream().anyMatch(line -> line.contains("button_switch_1_off")));
		game.run("click 292 51");
		assertFalse(game.data(0, 64, 0).getBoolean("belneto_on"));
		assertTrue(game.screen(0, 0).stream().anyMatch(line -> line.contains("button_switch_1_off")));
		// Called straight with the client's player, the tunnel button handler must leave the
		// server's flag off.
		net.belneto.network.GuiMainMiningMachineControllerTunnelButtonMessage.handleButtonAction(game.minecraft.player, 0, 0, 64, 0);
		assertFalse(game.data(0, 64, 0).getBoolean("belneto_on"));
	}

	@Test
	void escapeClosesTheScreenAndTheMenuOnBothSides() throws Exception {
		Game game = new Game();
		// Key 256 is the GLFW escape key; afterwards no screen is open and both sides are back on
		// their inventory menus.
		game.run("place belneto:block_miner_controller 0 64 0 north", "use 0 64 0", "key 256");
		assertNull(game.minecraft.screen);
		assertSame(game.minecraft.player.inventoryMenu, game.minecraft.player.containerMenu);
		assertSame(game.minecraft.serverPlayer.inventoryMenu, game.minecraft.serverPlayer.containerMenu);
	}
}
