/*
 * Loads the mod and checks the counts of its blocks, items, block entity types and menus, then
 * places each block entity's block and checks its state, entity and item handler, and that each
 * menu type has a screen.
 */
package net.belneto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.capabilities.Capabilities;

class LoadTest {
	private static long count(net.minecraft.core.Registry<?> registry) {
		return registry.keySet().stream().filter(id -> id.getNamespace().equals("belneto")).count();
	}

	@Test
	void loadingRegistersEverythingWithItsCapabilityAndScreen() throws Exception {
		Game game = new Game();
		assertEquals(49, count(BuiltInRegistries.BLOCK));
		assertEquals(60, count(BuiltInRegistries.ITEM));
		assertEquals(49, count(BuiltInRegistries.BLOCK_ENTITY_TYPE));
		assertEquals(19, count(BuiltInRegistries.MENU));
		int x = 0;
		for (ResourceLocation id : BuiltInRegistries.BLOCK_ENTITY_TYPE.keySet()) {
			// Each block entity type is looked up as a block under the same id, so the two
			// registries must share names.
			Block block = BuiltInRegistries.BLOCK.get(id);
			BlockEntityType<?> type = BuiltInRegistries.BLOCK_ENTITY_TYPE.get(id);
			assertTrue(type.isValid(block.defaultBlockState()), id.toString());
			// x steps by 4 before use, so the first block goes to 4,64,0 and placements stay
			// apart.
			BlockPos pos = new BlockPos(x += 4, 64, 0);
			game.run("place " + id + " " + pos + " north");
			// A structure block moves up a cell as its structure is built.
			if (game.minecraft.serverLevel.getBlockState(pos).getBlock() != block)
				pos = new BlockPos(pos.getX(), 65, 0);
			assertEquals(block, game.minecraft.serverLevel.getBlockState(pos).getBlock(), id.toString());
			assertEquals(type, game.minecraft.serverLevel.getBlockEntity(pos).getType(), id.toString());
			// Asking from the UP side must still yield an item handler.
			assertNotNull(game.minecraft.serverLevel.getCapability(Capabilities.ItemHandler.BLOCK, pos, Direction.UP), id.toString());
		}
		for (ResourceLocation id : BuiltInRegistries.MENU.keySet())
			assertTrue(MenuScreens.hasScreen(BuiltInRegistries.MENU.get(id)), id.toString());
	}
}
