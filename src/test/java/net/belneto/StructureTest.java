/*
 * Builds multiblock structures by placing their core blocks and checks the cells, facings and
 * persistent data they leave, including what happens when a cell is occupied.
 */
package net.belneto;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class StructureTest {
	@Test
	void crusherBuildsEveryCellAndTurnsItsControllersWithTheFacing() throws Exception {
		Game game = new Game();
		game.run("place belneto:str_crusher 0 64 0 south");
		// The crusher fills a 3x3 footprint two high around 0,64,0; placed facing south, each
		// controller faces north and the core moves up to 0,65,0.
		for (int dy = 0; dy < 2; dy++)
			for (int dx = -1; dx <= 1; dx++)
				for (int dz = -1; dz <= 1; dz++) {
					String expected = dy == 1 && dx == 0 && dz == 0 ? "belneto:str_crusher facing=north"
							: dy == 0 && dx == -1 && dz == -1 ? "belneto:block_crusher_controller facing=north"
									: dy == 0 && dx == 0 && dz == 1 ? "belneto:block_controller_system facing=north"
											: dy == 0 && dx == 1 && dz == 1 ? "belneto:block_controller_input facing=north" : "belneto:block_structure_block";
					assertEquals(expected, game.block(dx, 64 + dy, dz));
					// Every one of the 18 cells stores the core's new position and the structure
					// id.
					assertEquals("{belneto_x:0.0d,belneto_y:65.0d,belneto_z:0.0d,belneto_str:\"belneto:str_crusher\"}", game.data(dx, 64 + dy, dz).toString());
				}
		// Placed facing east, the cells turn too: the crusher controller moves from -1,-1 to -1,+1
		// relative to the origin and faces west.
		game.run("place belneto:str_crusher 10 64 0 east");
		assertEquals("belneto:block_crusher_controller facing=west", game.block(9, 64, 1));
		assertEquals("belneto:block_controller_system facing=west", game.block(11, 64, 0));
		assertEquals("belneto:block_controller_input facing=west", game.block(11, 64, -1));
	}

	@Test
	void aBlockedCellGivesTheBlockBackAndBuildsNothing() throws Exception {
		Game game = new Game();
		game.run("place minecraft:cobblestone 1 65 1 north", "place belneto:str_crusher 0 64 0 south");
		// Cobblestone at 1,65,1 blocks a cell, so the core drops back as an item and no cell is
		// built.
		assertEquals("item 1 belneto:str_crusher at 0.0 64.0 0.0, pickup delay 0\n", game.run("items"));
		assertEquals("minecraft:air", game.block(0, 64, 0));
		assertEquals("minecraft:air", game.block(-1, 64, -1));
		assertEquals("minecraft:cobblestone", game.block(1, 65, 1));
		// Short grass and cave air do not block: the grass is replaced by a structure block and
		// the controller stands in the cave air.
		game.run("place minecraft:short_grass 11 65 1 north", "place minecraft:cave_air 9 64 -1 north", "place belneto:str_crusher 10 64 0 south");
		assertEquals("belneto:block_structure_block", game.block(11, 65, 1));
		assertEquals("belneto:block_crusher_controller facing=north", game.block(9, 64, -1));
		// Only the item dropped by the first attempt exists, so the second build dropped nothing.
		assertEquals(1, game.minecraft.serverLevel.getAllEntities().size());
	}

	@Test
	void aBlockOutsideTheTagsStaysAsPlaced() throws Exception {
		Game game = new Game();
		game.run("place belneto:str_ore_smelter 0 64 0 west");
		// This structure placed facing west stays a lone block facing east with air above it.
		assertEquals("belneto:str_ore_smelter facing=east", game.block(0, 64, 0));
		assertEquals("minecraft:air", game.block(0, 65, 0));
	}

	@Test
	void everyMinerGroupBuildsAMiner() throws Exception {
		Game game = new Game();
		String[] miners = { "str_miner_coal", "str_minerimmer_lead", "str_minermek_tin", "str_minertherm_ruby" };
		for (int i = 0; i < miners.length; i++) {
			// Miners go 10 apart; for each, the core rises to y 65, and its controller lands at
			// x+1,64,-1 and records the structure id.
			game.run("place belneto:" + miners[i] + " " + i * 10 + " 64 0 west");
			assertEquals("belneto:" + miners[i] + " facing=east", game.block(i * 10, 65, 0));
			assertEquals("belneto:block_miner_controller facing=east", game.block(i * 10 + 1, 64, -1));
			assertEquals("belneto:block_controller_system facing=east", game.block(i * 10 - 1, 64, 0));
			assertEquals("belneto:" + miners[i], game.data(i * 10 + 1, 64, -1).getString("belneto_str"));
		}
	}

	@Test
	void digitalMachineBuildsThreeLayersAndStoresTheLayerBelow() throws Exception {
		Game game = new Game();
		game.run("place belneto:str_mining_machine_digital 0 64 0 north");
		assertEquals("belneto:block_mining_machine_controller_digital facing=south", game.block(0, 64, 1));
		assertEquals("belneto:block_controller_system facing=south", game.block(-1, 64, 0));
		assertEquals("belneto:str_mining_machine_digital facing=south", game.block(0, 65, 0));
		assertEquals("belneto:block_structure_block", game.block(1, 66, -1));
		// The controller stores posy 63, one below the placed y of 64; the top layer at y 66
		// stores none.
		assertEquals(63, game.data(0, 64, 1).getDouble("belneto_posy"));
		assertEquals(false, game.data(0, 66, 0).contains("belneto_posy"));
	}

	@Test
	void tunnelMachineStoresWhereItDigs() throws Exception {
		Game game = new Game();
		game.run("place belneto:str_mining_machine_tunnel 0 64 10 south", "place belneto:str_mining_machine_tunnel 20 64 0 west");
		assertEquals("belneto:block_mining_machine_controller_tunnel facing=north", game.block(0, 64, 9));
		// posxz is two cells past the placed coordinate in the placement direction: south from z
		// 10 gives 12, west from x 20 gives 18.
		assertEquals(12, game.data(0, 64, 9).getDouble("belneto_posxz"));
		assertEquals("belneto:block_mining_machine_controller_tunnel facing=east", game.block(21, 64, 0));
		assertEquals(18, game.data(21, 64, 0).getDouble("belneto_posxz"));
		assertEquals("minecraft:air", game.block(20, 66, 0));
	}
}
