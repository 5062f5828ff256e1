// Stand-in for Minecraft 1.21.1's LocalPlayer: the client's player, which opens the screen bound to a menu type.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.MenuType;

public class LocalPlayer extends Player {
	private final Minecraft minecraft;
	private final ServerPlayer server;

	public LocalPlayer(Minecraft minecraft, ClientLevel level, ServerPlayer server) {
		super(level);
		this.minecraft = minecraft;
		this.server = server;
		server.client = this;
	}

	/** What the client does when the server opens a menu: builds its copy from the buffer and shows its screen. */
	public void openMenu(MenuType<?> type, int id, Component title, RegistryFriendlyByteBuf data) {
		MenuScreens.create(type, minecraft, id, title, data);
	}

	/** Closes the menu on both sides, as pressing Escape does. */
	@Override
	public void closeContainer() {
		server.doCloseContainer();
		clientSideCloseContainer();
	}

	public void clientSideCloseContainer() {
		super.closeContainer();
		minecraft.setScreen(null);
	}
}
