/*
 * Payload for the first crusher controller help page, made of four ints encoded by
 * ButtonMessage.codec. GuiHelpCrusherControllerScreen sends it, and on the server handleData
 * queues handleButtonAction with the sender.
 */
package net.belneto.network;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.belneto.MmMiningMod;
import net.belneto.procedures.ProcHelpCrusherControllerMinusProcedure;
import net.belneto.procedures.ProcHelpCrusherControllerPlusProcedure;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record GuiHelpCrusherControllerButtonMessage(int buttonID, int x, int y, int z) implements ButtonMessage {
	public static final Type<GuiHelpCrusherControllerButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(MmMiningMod.MODID, "gui_help_crusher_controller_buttons"));
	public static final StreamCodec<RegistryFriendlyByteBuf, GuiHelpCrusherControllerButtonMessage> STREAM_CODEC = ButtonMessage.codec(GuiHelpCrusherControllerButtonMessage::new);

	/**
	 * type() returns the static TYPE so the network layer can match this payload to its
	 * registration.
	 */
	@Override
	public Type<GuiHelpCrusherControllerButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(GuiHelpCrusherControllerButtonMessage message, IPayloadContext context) {
		ButtonMessage.handleData(message, context, GuiHelpCrusherControllerButtonMessage::handleButtonAction);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// Id 0, the previous button, runs the minus procedure, and id 1, the next button, runs the
		// plus one. Any other id is ignored.
		if (buttonID == 0)
			ProcHelpCrusherControllerMinusProcedure.execute(world, x, z, entity);
		if (buttonID == 1)
			ProcHelpCrusherControllerPlusProcedure.execute(world, x, z, entity);
	}
}
