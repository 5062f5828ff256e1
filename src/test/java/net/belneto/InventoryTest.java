package net.belneto;

import static org.junit.jupiter.api.Assertions.assertEquals;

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
		for (BlockPos pos : new BlockPos[] { new BlockPos(-1, 64, -1), new BlockPos(0, 65, 0), new BlockPos(1, 65, 1) }) {
			IItemHandler handler = game.minecraft.serverLevel.getCapability(Capabilities.ItemHandler.BLOCK, pos, Direction.NORTH);
			assertEquals(9, handler.getSlots());
			assertEquals("6 minecraft:coal", handler.insertItem(0, new ItemStack(Items.COAL, 70), false).toString());
			assertEquals("1 minecraft:flint", handler.insertItem(0, new ItemStack(Items.FLINT), false).toString());
			assertEquals("10 minecraft:coal", handler.extractItem(0, 10, false).toString());
			assertEquals("54 minecraft:coal", game.minecraft.serverLevel.getCapability(Capabilities.ItemHandler.BLOCK, pos, null).getStackInSlot(0).toString());
		}
	}

	@Test
	void theControllerInputGuiShowsTheBlocksSlots() throws Exception {
		Game game = new Game();
		game.run("place belneto:str_crusher 0 64 0 south", "use 1 64 1");
		String slots = game.run("slots");
		assertEquals(9 + 36, slots.split("\n").length - 1);
		IItemHandler handler = game.minecraft.serverLevel.getCapability(Capabilities.ItemHandler.BLOCK, new BlockPos(1, 64, 1), null);
		game.minecraft.player.containerMenu.getSlot(2).set(new ItemStack(Items.DIAMOND, 5));
		assertEquals("5 minecraft:diamond", handler.getStackInSlot(2).toString());
		handler.insertItem(8, new ItemStack(Items.EMERALD, 3), false);
		assertEquals("  slot 8 at 152,36: 3 minecraft:emerald", game.run("slots").split("\n")[9]);
	}
}
