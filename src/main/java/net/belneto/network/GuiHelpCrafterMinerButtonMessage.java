/*
 * Payload for the first crafter miner help page's buttons. It uses the same four-int ButtonMessage
 * encoding and runs the same minus and plus procedures as the second page's message. Only its type
 * id differs.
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

public record GuiHelpCrafterMinerButtonMessage(int buttonID, int x, int y, int z) implements ButtonMessage {
	/**
	 * The type id keeps this payload apart from the page-two one, since both have identical fields
	 * and handlers.
	 */
	public static final Type<GuiHelpCrafterMinerButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(MmMiningMod.MODID, "gui_help_crafter_miner_buttons"));
	public static final StreamCodec<RegistryFriendlyByteBuf, GuiHelpCrafterMinerButtonMessage> STREAM_CODEC = ButtonMessage.codec(GuiHelpCrafterMinerButtonMessage::new);

	@Override
	public Type<GuiHelpCrafterMinerButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(GuiHelpCrafterMinerButtonMessage message, IPayloadContext context) {
		ButtonMessage.handleData(message, context, GuiHelpCrafterMinerButtonMessage::handleButtonAction);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// Both ifs are tested. With 0 or 1 exactly one procedure runs, and with any other id none
		// runs.
		if (buttonID == 0)
			ProcHelpCrafterMinerMinusProcedure.execute(world, x, z, entity);
		if (buttonID == 1)
			ProcHelpCrafterMinerPlusProcedure.execute(world, x, z, entity);
	}
}
