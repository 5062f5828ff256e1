/*
 * Payload for the second crafter miner help page's buttons. It carries a button id and a block
 * position, encoded by ButtonMessage.codec. When it arrives, handleData queues handleButtonAction
 * with the sending player, which calls the crafter miner minus or plus procedure.
 */
package net.belneto.network;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.belneto.MmMiningMod;
import net.belneto.procedures.ProcHelpCrafterMinerMinusProcedure;
import net.belneto.procedures.ProcHelpCrafterMinerPlusProcedure;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record GuiHelpCrafterMiner2ButtonMessage(int buttonID, int x, int y, int z) implements ButtonMessage {
	public static final Type<GuiHelpCrafterMiner2ButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(MmMiningMod.MODID, "gui_help_crafter_miner_2_buttons"));
	/**
	 * Writes and reads buttonID, x, y and z as four ints in that order, and rebuilds the record
	 * through its constructor.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, GuiHelpCrafterMiner2ButtonMessage> STREAM_CODEC = ButtonMessage.codec(GuiHelpCrafterMiner2ButtonMessage::new);

	@Override
	public Type<GuiHelpCrafterMiner2ButtonMessage> type() {
		return TYPE;
	}

	/**
	 * The shared handler queues the action through enqueueWork and supplies context.player() as
	 * the entity.
	 */
	public static void handleData(GuiHelpCrafterMiner2ButtonMessage message, IPayloadContext context) {
		ButtonMessage.handleData(message, context, GuiHelpCrafterMiner2ButtonMessage::handleButtonAction);
	}

	/**
	 * Any id other than 0 or 1 does nothing here. The procedures get the player's level along with
	 * x and z.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		if (buttonID == 0)
			ProcHelpCrafterMinerMinusProcedure.execute(world, x, z, entity);
		if (buttonID == 1)
			ProcHelpCrafterMinerPlusProcedure.execute(world, x, z, entity);
	}
}
