/*
 * Drives one game: run feeds each typed line to the host's command runner and collects all printed
 * output, failing if any of it says error:, while block, data and screen read server block states,
 * block persistent data and the current screen's draw calls.
 */
package net.belneto;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.neoforged.fml.ModLoader;

/**
 * Loads the mod through the stand-in host as its start command does, and plays a new world with typed commands.
 */
class Game {
	final Minecraft minecraft;

	Game() throws Exception {
		// The mod must be loaded before the game starts.
		ModLoader.load(List.of());
		minecraft = Minecraft.start();
	}

	String run(String... lines) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		for (String line : lines)
			Main.run(minecraft, line, new PrintStream(out, true, StandardCharsets.UTF_8));
		String printed = out.toString(StandardCharsets.UTF_8);
		if (printed.contains("error:"))
			throw new AssertionError(printed);
		return printed;
	}

	String block(int x, int y, int z) {
		return minecraft.serverLevel.getBlockState(new BlockPos(x, y, z)).toString();
	}

	CompoundTag data(int x, int y, int z) {
		return minecraft.serverLevel.getBlockEntity(new BlockPos(x, y, z)).getPersistentData();
	}

	List<String> screen(int mouseX, int mouseY) {
		GuiGraphics graphics = new GuiGraphics();
		// Needs an open screen; the mouse point decides hover effects such as tooltips.
		minecraft.screen.render(graphics, mouseX, mouseY, 0);
		return graphics.drawn;
	}
}
