/*
 * Client-only registration of menu screens. On the mod event bus, clientLoad binds each menu type
 * from MmMiningModMenus to the constructor of the screen that shows it. Every constructor passed
 * here takes the menu, the player inventory and a title, which is the shape register expects.
 */
package net.belneto.init;

import net.belneto.client.gui.GuiHelpCrafterMinerScreen;
import net.belneto.client.gui.GuiHelpCrafterMiner2Screen;
import net.belneto.client.gui.GuiHelpCrusherControllerScreen;
import net.belneto.client.gui.GuiHelpCrusherController2Screen;
import net.belneto.client.gui.GuiHelpCrusherController3Screen;
import net.belneto.client.gui.GuiHelpMinerControllerScreen;
import net.belneto.client.gui.GuiHelpMinerController2Screen;
import net.belneto.client.gui.GuiHelpOreSmelterControllerScreen;
import net.belneto.client.gui.GuiHelpOreSmelterController2Screen;
import net.belneto.client.gui.GuiMainControllerInputScreen;
import net.belneto.client.gui.GuiMainControllerSystemScreen;
import net.belneto.client.gui.GuiMainCrafterMinerScreen;
import net.belneto.client.gui.GuiMainCrusherControllerScreen;
import net.belneto.client.gui.GuiMainMinerControllerScreen;
import net.belneto.client.gui.GuiMainMiningMachineControllerDigitalScreen;
import net.belneto.client.gui.GuiMainMiningMachineControllerHorizontalScreen;
import net.belneto.client.gui.GuiMainMiningMachineControllerTunnelScreen;
import net.belneto.client.gui.GuiMainMiningMachineControllerVerticalScreen;
import net.belneto.client.gui.GuiMainOreSmelterControllerScreen;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

/**
 * Binds a screen to each menu type on the client, so opening a menu there shows its screen.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class MmMiningModScreens {
	/**
	 * This runs when the client fires RegisterMenuScreensEvent, and each get() reads a menu type
	 * that must already be registered by then.
	 */
	@SubscribeEvent
	public static void clientLoad(RegisterMenuScreensEvent event) {
		// The main machine screens are the crafter miner, miner controller, ore smelter
		// controller, controller system, crusher controller and controller input. Each line uses a
		// different menu type.
		event.register(MmMiningModMenus.GUI_MAIN_CRAFTER_MINER.get(), GuiMainCrafterMinerScreen::new);
		event.register(MmMiningModMenus.GUI_MAIN_MINER_CONTROLLER.get(), GuiMainMinerControllerScreen::new);
		event.register(MmMiningModMenus.GUI_MAIN_ORE_SMELTER_CONTROLLER.get(), GuiMainOreSmelterControllerScreen::new);
		event.register(MmMiningModMenus.GUI_MAIN_CONTROLLER_SYSTEM.get(), GuiMainControllerSystemScreen::new);
		event.register(MmMiningModMenus.GUI_MAIN_CRUSHER_CONTROLLER.get(), GuiMainCrusherControllerScreen::new);
		event.register(MmMiningModMenus.GUI_MAIN_CONTROLLER_INPUT.get(), GuiMainControllerInputScreen::new);
		// The help pages are listed in order: two for the crafter miner, three for the crusher
		// controller, two for the miner controller and two for the ore smelter controller. Each
		// page has its own menu type and screen class.
		event.register(MmMiningModMenus.GUI_HELP_CRAFTER_MINER.get(), GuiHelpCrafterMinerScreen::new);
		event.register(MmMiningModMenus.GUI_HELP_CRAFTER_MINER_2.get(), GuiHelpCrafterMiner2Screen::new);
		event.register(MmMiningModMenus.GUI_HELP_CRUSHER_CONTROLLER.get(), GuiHelpCrusherControllerScreen::new);
		event.register(MmMiningModMenus.GUI_HELP_CRUSHER_CONTROLLER_2.get(), GuiHelpCrusherController2Screen::new);
		event.register(MmMiningModMenus.GUI_HELP_CRUSHER_CONTROLLER_3.get(), GuiHelpCrusherController3Screen::new);
		event.register(MmMiningModMenus.GUI_HELP_MINER_CONTROLLER.get(), GuiHelpMinerControllerScreen::new);
		event.register(MmMiningModMenus.GUI_HELP_MINER_CONTROLLER_2.get(), GuiHelpMinerController2Screen::new);
		event.register(MmMiningModMenus.GUI_HELP_ORE_SMELTER_CONTROLLER.get(), GuiHelpOreSmelterControllerScreen::new);
		event.register(MmMiningModMenus.GUI_HELP_ORE_SMELTER_CONTROLLER_2.get(), GuiHelpOreSmelterController2Screen::new);
		// These are the four mining machine controller screens, one per variant. A menu type left
		// out of this method would have no screen to show when its menu opens on the client.
		event.register(MmMiningModMenus.GUI_MAIN_MINING_MACHINE_CONTROLLER_DIGITAL.get(), GuiMainMiningMachineControllerDigitalScreen::new);
		event.register(MmMiningModMenus.GUI_MAIN_MINING_MACHINE_CONTROLLER_HORIZONTAL.get(), GuiMainMiningMachineControllerHorizontalScreen::new);
		event.register(MmMiningModMenus.GUI_MAIN_MINING_MACHINE_CONTROLLER_TUNNEL.get(), GuiMainMiningMachineControllerTunnelScreen::new);
		event.register(MmMiningModMenus.GUI_MAIN_MINING_MACHINE_CONTROLLER_VERTICAL.get(), GuiMainMiningMachineControllerVerticalScreen::new);
	}
}
