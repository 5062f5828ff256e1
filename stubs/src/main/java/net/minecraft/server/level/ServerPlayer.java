// Stand-in for Minecraft 1.21.1's ServerPlayer with NeoForge's openMenu(provider, pos): opens a menu and has the
// client open the same menu from the written position, then keeps the client copy's slots and carried stack in step.
package net.minecraft.server.level;

import java.util.OptionalInt;

import io.netty.buffer.Unpooled;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;

public class ServerPlayer extends Player {
	/** The connected client's player. */
	public LocalPlayer client;
	private int containerCounter;

	public ServerPlayer(ServerLevel level) {
		super(level);
		inventoryMenu.setSynchronizer(this::sendSlots);
	}

	/** What the game does every tick: a menu that is no longer valid closes, and the open menu sends its changes. */
	public void tick() {
		if (!containerMenu.stillValid(this))
			closeContainer();
		containerMenu.broadcastChanges();
	}

	/** A click the client sent on a slot of the menu it has open. */
	public void handleContainerClick(int containerId, int slotId, int button, ClickType clickType) {
		if (containerMenu.containerId == containerId && containerMenu.stillValid(this) && slotId >= 0 && slotId < containerMenu.slots.size())
			containerMenu.clicked(slotId, button, clickType, this);
	}

	public OptionalInt openMenu(MenuProvider provider, BlockPos pos) {
		if (containerMenu != inventoryMenu) {
			if (provider.shouldTriggerClientSideContainerClosingOnOpen())
				closeContainer();
			else
				doCloseContainer();
		}
		containerCounter = containerCounter % 100 + 1;
		AbstractContainerMenu menu = provider.createMenu(containerCounter, getInventory(), this);
		if (menu == null)
			return OptionalInt.empty();
		RegistryFriendlyByteBuf data = new RegistryFriendlyByteBuf(Unpooled.buffer());
		data.writeBlockPos(pos);
		containerMenu = menu;
		menu.setSynchronizer(this::sendSlots);
		client.openMenu(menu.getType(), containerCounter, provider.getDisplayName(), data);
		sendSlots(menu);
		return OptionalInt.of(containerCounter);
	}

	private void sendSlots(AbstractContainerMenu menu) {
		if (client.containerMenu.containerId == menu.containerId && client.containerMenu.getType() == menu.getType()) {
			for (int slot = 0; slot < menu.slots.size(); slot++)
				client.containerMenu.getSlot(slot).set(menu.getSlot(slot).getItem().copy());
			client.containerMenu.setCarried(menu.getCarried().copy());
		}
	}

	/** Closes the menu here and on the client. */
	@Override
	public void closeContainer() {
		client.clientSideCloseContainer();
		doCloseContainer();
	}

	/** Closes the menu on the server only. */
	public void doCloseContainer() {
		super.closeContainer();
	}
}
