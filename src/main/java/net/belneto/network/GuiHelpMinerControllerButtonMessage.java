/*
 * Carries a button press from the miner controller help screen to the handler. The record holds
 * the button id and the block position, and STREAM_CODEC is built from the record constructor.
 * handleData passes each received message through ButtonMessage.handleData, with
 * handleButtonAction as the callback that picks a procedure by id.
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

public record GuiHelpMinerControllerButtonMessage(int buttonID, int x, int y, int z) implements ButtonMessage {
	/**
	 * The registered payload id ties this record to its STREAM_CODEC and handleData, so it must
	 * differ from every other payload's id.
	 */
	public static final Type<GuiHelpMinerControllerButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(MmMiningMod.MODID, "gui_help_miner_controller_buttons"));
	public static final StreamCodec<RegistryFriendlyByteBuf, GuiHelpMinerControllerButtonMessage> STREAM_CODEC = ButtonMessage.codec(GuiHelpMinerControllerButtonMessage::new);

	@Override
	public Type<GuiHelpMinerControllerButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(GuiHelpMinerControllerButtonMessage message, IPayloadContext context) {
		ButtonMessage.handleData(message, context, GuiHelpMinerControllerButtonMessage::handleButtonAction);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// Id 0 runs the minus procedure and id 1 runs the plus procedure, each given the player's
		// level, x, z and the player; any other id does nothing.
		if (buttonID == 0)
			ProcHelpMinerControllerMinusProcedure.execute(world, x, z, entity);
		if (buttonID == 1)
			ProcHelpMinerControllerPlusProcedure.execute(world, x, z, entity);
	}
}
