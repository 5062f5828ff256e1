/*
 * Payload for the second miner controller help page. GuiHelpMinerController2Screen sends it and
 * also runs handleButtonAction on the client, and the server runs it through handleData with the
 * player who sent it. Ids 0 and 1 go to the miner minus and plus procedures.
 */
package net.belneto.network;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.belneto.MmMiningMod;
import net.belneto.procedures.ProcHelpMinerControllerMinusProcedure;
import net.belneto.procedures.ProcHelpMinerControllerPlusProcedure;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record GuiHelpMinerController2ButtonMessage(int buttonID, int x, int y, int z) implements ButtonMessage {
	public static final Type<GuiHelpMinerController2ButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(MmMiningMod.MODID, "gui_help_miner_controller_2_buttons"));
	/**
	 * Writes and reads buttonID, x, y and z as four ints in that order, and rebuilds the record
	 * from them.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, GuiHelpMinerController2ButtonMessage> STREAM_CODEC = ButtonMessage.codec(GuiHelpMinerController2ButtonMessage::new);

	@Override
	public Type<GuiHelpMinerController2ButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(GuiHelpMinerController2ButtonMessage message, IPayloadContext context) {
		ButtonMessage.handleData(message, context, GuiHelpMinerController2ButtonMessage::handleButtonAction);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// Any id other than 0 or 1 matches neither test and does nothing.
		if (buttonID == 0)
			ProcHelpMinerControllerMinusProcedure.execute(world, x, z, entity);
		if (buttonID == 1)
			ProcHelpMinerControllerPlusProcedure.execute(world, x, z, entity);
	}
}
