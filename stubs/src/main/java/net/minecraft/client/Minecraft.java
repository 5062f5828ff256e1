// Stand-in for Minecraft 1.21.1's Minecraft: the client, with the integrated server's level and player beside it.
// The GUI is 427 x 240.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

public class Minecraft {
	private static Minecraft instance;
	public final Font font = new Font();
	public final ServerLevel serverLevel = new ServerLevel();
	public final ServerPlayer serverPlayer = new ServerPlayer(serverLevel);
	public final ClientLevel level = new ClientLevel(serverLevel);
	public final LocalPlayer player = new LocalPlayer(this, level, serverPlayer);
	public Screen screen;

	public static Minecraft getInstance() {
		return instance;
	}

	/** Starts a new world with one player. */
	public static Minecraft start() {
		instance = new Minecraft();
		return instance;
	}

	public void setScreen(Screen screen) {
		if (this.screen != null)
			this.screen.removed();
		this.screen = screen;
		if (screen != null)
			screen.init(this, 427, 240);
	}
}
