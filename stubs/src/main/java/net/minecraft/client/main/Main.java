// Stand-in for Minecraft 1.21.1's client entry point: loads the mods on the class path, starts a world with one
// player, and reads typed commands from standard input, one a line, printing what happened, until end of input or quit.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.List;
import java.util.Locale;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.level.BlockEvent;
import net.neoforged.neoforge.network.PacketDistributor;

public class Main {
	public static void main(String[] args) throws Exception {
		List<String> otherMods = List.of();
		// Only --mods is read here, as a comma-separated list of extra mods for the loader, unlike
		// the game's own entry point, which parses its launch options and opens a window.
		for (int arg = 0; arg + 1 < args.length; arg++)
			if (args[arg].equals("--mods"))
				otherMods = List.of(args[arg + 1].split(","));
		ModLoader.load(otherMods);
		Minecraft minecraft = Minecraft.start();
		System.out.println("Loaded mods " + net.neoforged.fml.ModList.get().getMods() + "; type commands, one a line");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("quit");)
			if (!line.isBlank()) {
				System.out.println("> " + line.trim());
				run(minecraft, line.trim(), System.out);
			}
	}

	/** Runs one command as the player. */
	public static void run(Minecraft minecraft, String line, PrintStream out) {
		String[] words = line.split("\\s+");
		try {
			switch (words[0]) {
				case "place" -> {
					ResourceLocation id = ResourceLocation.parse(words[1]);
					if (!BuiltInRegistries.BLOCK.containsKey(id))
						throw new IllegalArgumentException("unknown block " + id);
					BlockPos pos = pos(words, 2);
					Direction look = Direction.valueOf(words[5].toUpperCase(Locale.ROOT));
					BlockState state = BuiltInRegistries.BLOCK.get(id).getStateForPlacement(new BlockPlaceContext(look));
					minecraft.serverLevel.setBlock(pos, state, 3);
					NeoForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(minecraft.serverLevel, pos));
					out.println("placed " + state + " at " + pos + ", now " + minecraft.serverLevel.getBlockState(pos));
				}
				case "use" -> {
					BlockPos pos = pos(words, 1);
					BlockState state = minecraft.serverLevel.getBlockState(pos);
					// Calls the block's useWithoutItem straight away, unlike the game, where a
					// right click goes through the player's interaction handling, with its events
					// and the held item, before reaching that method.
					out.println("used " + state.getBlock() + ": " + state.getBlock().useWithoutItem(state, minecraft.serverLevel, pos, minecraft.serverPlayer, new BlockHitResult(pos)));
				}
				case "block" -> {
					BlockPos pos = pos(words, 1);
					BlockEntity blockEntity = minecraft.serverLevel.getBlockEntity(pos);
					out.println(minecraft.serverLevel.getBlockState(pos) + (blockEntity == null ? "" : " " + blockEntity.getPersistentData()));
				}
				case "data" -> {
					BlockPos pos = pos(words, 1);
					BlockEntity blockEntity = minecraft.serverLevel.getBlockEntity(pos);
					if (blockEntity == null)
						throw new IllegalArgumentException("no block entity there");
					if (words[5].equals("true") || words[5].equals("false"))
						blockEntity.getPersistentData().putBoolean(words[4], Boolean.parseBoolean(words[5]));
					else
						blockEntity.getPersistentData().putDouble(words[4], Double.parseDouble(words[5]));
					blockEntity.setChanged();
					BlockState state = minecraft.serverLevel.getBlockState(pos);
					minecraft.serverLevel.sendBlockUpdated(pos, state, state, 3);
					out.println("data " + blockEntity.getPersistentData());
				}
				case "screen" -> {
					GuiGraphics graphics = new GuiGraphics();
					screen(minecraft).render(graphics, words.length > 2 ? Integer.parseInt(words[1]) : 0, words.length > 2 ? Integer.parseInt(words[2]) : 0, 0);
					out.println("screen " + screen(minecraft).getClass().getSimpleName());
					graphics.drawn.forEach(drawn -> out.println("  " + drawn));
				}
				case "click" -> {
					boolean handled = screen(minecraft).mouseClicked(Integer.parseInt(words[1]), Integer.parseInt(words[2]), 0);
					PacketDistributor.deliverToServer(minecraft.serverPlayer);
					out.println(handled ? "clicked" : "nothing to click there");
				}
				case "key" -> {
					screen(minecraft).keyPressed(Integer.parseInt(words[1]), 0, 0);
					PacketDistributor.deliverToServer(minecraft.serverPlayer);
					out.println("pressed " + words[1]);
				}
				case "slots" -> {
					out.println("menu " + minecraft.player.containerMenu.getClass().getSimpleName());
					for (Slot slot : minecraft.player.containerMenu.slots)
						out.println("  slot " + slot.index + " at " + slot.x + "," + slot.y + ": " + (slot.hasItem() ? slot.getItem() : "empty"));
					out.println("  carried: " + (minecraft.player.containerMenu.getCarried().isEmpty() ? "empty" : minecraft.player.containerMenu.getCarried()));
				}
				case "give" -> {
					ResourceLocation id = ResourceLocation.parse(words[1]);
					if (!BuiltInRegistries.ITEM.containsKey(id))
						throw new IllegalArgumentException("unknown item " + id);
					ItemStack stack = new ItemStack(BuiltInRegistries.ITEM.get(id), Integer.parseInt(words[2]));
					String given = stack.toString();
					out.println("gave " + given + (minecraft.serverPlayer.getInventory().add(stack) ? "" : ", no room for " + stack.getCount()));
				}
				case "reload" -> {
					minecraft.serverPlayer.closeContainer();
					minecraft.serverLevel.reload();
					out.println("reloaded the world");
				}
				case "items" -> {
					for (Entity entity : minecraft.serverLevel.getAllEntities())
						if (entity instanceof ItemEntity item)
							out.println("item " + item.getItem() + " at " + entity.getX() + " " + entity.getY() + " " + entity.getZ() + ", pickup delay " + item.getPickUpDelay());
				}
				default -> throw new IllegalArgumentException("unknown command " + words[0]);
			}
			// The player ticks once for each command that succeeds, while a command that throws
			// skips this tick; the game instead ticks its server about twenty times a second
			// whatever the player does.
			minecraft.serverPlayer.tick();
			if (words[0].matches("use|click|key"))
				out.println(minecraft.screen == null ? "no screen open" : "screen open: " + minecraft.screen.getClass().getSimpleName());
		} catch (RuntimeException e) {
			out.println("error: " + e);
		}
	}

	private static BlockPos pos(String[] words, int first) {
		return new BlockPos(Integer.parseInt(words[first]), Integer.parseInt(words[first + 1]), Integer.parseInt(words[first + 2]));
	}

	private static net.minecraft.client.gui.screens.Screen screen(Minecraft minecraft) {
		if (minecraft.screen == null)
			throw new IllegalStateException("no screen open");
		return minecraft.screen;
	}
}
