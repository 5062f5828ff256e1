/*
 * Entry point of the mod: the loader builds it once with the mod event bus. The constructor hands
 * the block, item, block entity and menu registries to that bus and subscribes one listener. That
 * listener then registers the button payloads that the GUI screens send to the server. Both
 * registries and payload handlers are filled from events the bus posts after construction, so the
 * constructor only wires things up and creates nothing itself.
 */
package net.belneto;

import net.belneto.init.MmMiningModBlockEntities;
import net.belneto.init.MmMiningModBlocks;
import net.belneto.init.MmMiningModItems;
import net.belneto.init.MmMiningModMenus;
import net.belneto.network.GuiHelpCrafterMiner2ButtonMessage;
import net.belneto.network.GuiHelpCrafterMinerButtonMessage;
import net.belneto.network.GuiHelpCrusherController2ButtonMessage;
import net.belneto.network.GuiHelpCrusherController3ButtonMessage;
import net.belneto.network.GuiHelpCrusherControllerButtonMessage;
import net.belneto.network.GuiHelpMinerController2ButtonMessage;
import net.belneto.network.GuiHelpMinerControllerButtonMessage;
import net.belneto.network.GuiHelpOreSmelterController2ButtonMessage;
import net.belneto.network.GuiHelpOreSmelterControllerButtonMessage;
import net.belneto.network.GuiMainCrafterMinerButtonMessage;
import net.belneto.network.GuiMainCrusherControllerButtonMessage;
import net.belneto.network.GuiMainMinerControllerButtonMessage;
import net.belneto.network.GuiMainMiningMachineControllerDigitalButtonMessage;
import net.belneto.network.GuiMainMiningMachineControllerHorizontalButtonMessage;
import net.belneto.network.GuiMainMiningMachineControllerTunnelButtonMessage;
import net.belneto.network.GuiMainMiningMachineControllerVerticalButtonMessage;
import net.belneto.network.GuiMainOreSmelterControllerButtonMessage;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

/**
 * The id in this annotation must match the mod id the loader reads from the mod's metadata, or
 * this class is not picked up as the mod.
 */
@Mod("belneto")
public class MmMiningMod {
	public static final String MODID = "belneto";

	/**
	 * The registers create their entries when the mod bus posts registration; the button payloads of the screens are
	 * registered for the server to take.
	 */
	public MmMiningMod(IEventBus modEventBus) {
		MmMiningModBlocks.REGISTRY.register(modEventBus);
		MmMiningModItems.REGISTRY.register(modEventBus);
		MmMiningModBlockEntities.REGISTRY.register(modEventBus);
		MmMiningModMenus.REGISTRY.register(modEventBus);
		// The bus infers the event type from the parameter of registerNetworking, so that method
		// must keep RegisterPayloadHandlersEvent as its only parameter.
		modEventBus.addListener(this::registerNetworking);
	}

	/**
	 * Runs when payload handlers are collected; a payload type that is not registered here has no
	 * codec or handler on either side.
	 */
	private void registerNetworking(RegisterPayloadHandlersEvent event) {
		// Client and server must register the same version string, "1" here, for these payloads to
		// be agreed on, so it is the value to raise when any codec's wire format changes.
		final PayloadRegistrar registrar = event.registrar("1");
		// Each call pairs a payload TYPE with the STREAM_CODEC that writes it on the client and
		// reads it on the server, plus the handleData method run when it arrives; playToServer
		// accepts it only in the client-to-server direction.
		registrar.playToServer(GuiMainCrusherControllerButtonMessage.TYPE, GuiMainCrusherControllerButtonMessage.STREAM_CODEC, GuiMainCrusherControllerButtonMessage::handleData);
		registrar.playToServer(GuiMainMinerControllerButtonMessage.TYPE, GuiMainMinerControllerButtonMessage.STREAM_CODEC, GuiMainMinerControllerButtonMessage::handleData);
		registrar.playToServer(GuiMainOreSmelterControllerButtonMessage.TYPE, GuiMainOreSmelterControllerButtonMessage.STREAM_CODEC, GuiMainOreSmelterControllerButtonMessage::handleData);
		registrar.playToServer(GuiMainCrafterMinerButtonMessage.TYPE, GuiMainCrafterMinerButtonMessage.STREAM_CODEC, GuiMainCrafterMinerButtonMessage::handleData);
		registrar.playToServer(GuiMainMiningMachineControllerDigitalButtonMessage.TYPE, GuiMainMiningMachineControllerDigitalButtonMessage.STREAM_CODEC, GuiMainMiningMachineControllerDigitalButtonMessage::handleData);
		registrar.playToServer(GuiMainMiningMachineControllerHorizontalButtonMessage.TYPE, GuiMainMiningMachineControllerHorizontalButtonMessage.STREAM_CODEC, GuiMainMiningMachineControllerHorizontalButtonMessage::handleData);
		registrar.playToServer(GuiMainMiningMachineControllerTunnelButtonMessage.TYPE, GuiMainMiningMachineControllerTunnelButtonMessage.STREAM_CODEC, GuiMainMiningMachineControllerTunnelButtonMessage::handleData);
		registrar.playToServer(GuiMainMiningMachineControllerVerticalButtonMessage.TYPE, GuiMainMiningMachineControllerVerticalButtonMessage.STREAM_CODEC, GuiMainMiningMachineControllerVerticalButtonMessage::handleData);
		// The nine calls from here on cover the help-screen buttons; with the eight main-screen
		// ones above, each TYPE is registered exactly once.
		registrar.playToServer(GuiHelpCrafterMinerButtonMessage.TYPE, GuiHelpCrafterMinerButtonMessage.STREAM_CODEC, GuiHelpCrafterMinerButtonMessage::handleData);
		registrar.playToServer(GuiHelpCrafterMiner2ButtonMessage.TYPE, GuiHelpCrafterMiner2ButtonMessage.STREAM_CODEC, GuiHelpCrafterMiner2ButtonMessage::handleData);
		registrar.playToServer(GuiHelpCrusherControllerButtonMessage.TYPE, GuiHelpCrusherControllerButtonMessage.STREAM_CODEC, GuiHelpCrusherControllerButtonMessage::handleData);
		registrar.playToServer(GuiHelpCrusherController2ButtonMessage.TYPE, GuiHelpCrusherController2ButtonMessage.STREAM_CODEC, GuiHelpCrusherController2ButtonMessage::handleData);
		registrar.playToServer(GuiHelpCrusherController3ButtonMessage.TYPE, GuiHelpCrusherController3ButtonMessage.STREAM_CODEC, GuiHelpCrusherController3ButtonMessage::handleData);
		registrar.playToServer(GuiHelpMinerControllerButtonMessage.TYPE, GuiHelpMinerControllerButtonMessage.STREAM_CODEC, GuiHelpMinerControllerButtonMessage::handleData);
		registrar.playToServer(GuiHelpMinerController2ButtonMessage.TYPE, GuiHelpMinerController2ButtonMessage.STREAM_CODEC, GuiHelpMinerController2ButtonMessage::handleData);
		registrar.playToServer(GuiHelpOreSmelterControllerButtonMessage.TYPE, GuiHelpOreSmelterControllerButtonMessage.STREAM_CODEC, GuiHelpOreSmelterControllerButtonMessage::handleData);
		registrar.playToServer(GuiHelpOreSmelterController2ButtonMessage.TYPE, GuiHelpOreSmelterController2ButtonMessage.STREAM_CODEC, GuiHelpOreSmelterController2ButtonMessage::handleData);
	}
}
