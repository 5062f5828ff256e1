/*
 * Checks that blocks of a built crusher store items through their item handler, and that a stack
 * moved by clicks into the input controller's menu stays in the block across a reload.
 */
package net.belneto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandler;

class InventoryTest {
	@Test
	void blocksTakeAndGiveItemsThroughTheirItemHandler() throws Exception {
		Game game = new Game();
		game.run("place belneto:str_crusher 0 64 0 south");
		// The crusher controller, the core above the origin and a corner structure block each
		// expose nine slots.
		for (BlockPos pos : new BlockPos[] { new BlockPos(-1, 64, -1), new BlockPos(0, 65, 0), new BlockPos(1, 65, 1) }) {
			IItemHandler handler = game.minecraft.serverLevel.getCapability(Capabilities.ItemHandler.BLOCK, pos, Direction.NORTH);
			assertEquals(9, handler.getSlots());
			// 70 coal fill slot 0 to 64 and return 6; flint is refused whole since the slot holds
			// coal; taking 10 leaves 54, the same when asked through the null side.
			assertEquals("6 minecraft:coal", handler.insertItem(0, new ItemStack(Items.COAL, 70), false).toString());
			assertEquals("1 minecraft:flint", handler.insertItem(0, new ItemStack(Items.FLINT), false).toString());
			assertEquals("10 minecraft:coal", handler.extractItem(0, 10, false).toString());
			assertEquals("54 minecraft:coal", game.minecraft.serverLevel.getCapability(Capabilities.ItemHandler.BLOCK, pos, null).getStackInSlot(0).toString());
		}
	}

	@Test
	void aStackClickedIntoTheControllerInputGuiStaysInTheBlockThroughAReload() throws Exception {
		Game game = new Game();
		game.run("place belneto:str_crusher 0 64 0 south", "give minecraft:coal 20", "use 1 64 1");
		// The slots listing has a header, nine block lines, 36 player lines and a carried line.
		assertEquals(9 + 36 + 1, game.run("slots").split("\n").length - 1);
		// The player's first hotbar slot is at 8,142 and the block's first slot at 8,36 of the panel at 125,37.
		game.run("click 133 179");
		assertEquals("  carried: 20 minecraft:coal", game.run("slots").split("\n")[46]);
		// 133,73 is the block's first slot, so the carried 20 coal go into its handler.
		game.run("click 133 73");
		assertEquals("20 minecraft:coal", handler(game).getStackInSlot(0).toString());
		game.run("key 256", "reload");
		assertEquals("20 minecraft:coal", handler(game).getStackInSlot(0).toString());
		assertEquals("belneto:str_crusher", game.data(1, 64, 1).getString("belneto_str"));
		String slots = game.run("use 1 64 1", "slots");
		assertTrue(slots.contains("  slot 0 at 8,36: 20 minecraft:coal\n"), slots);
		assertTrue(slots.contains("  carried: empty"), slots);
	}

	private static IItemHandler handler(Game game) {
		return game.minecraft.serverLevel.getCapability(Capabilities.ItemHandler.BLOCK, new BlockPos(1, 64, 1), null);
	}
}
