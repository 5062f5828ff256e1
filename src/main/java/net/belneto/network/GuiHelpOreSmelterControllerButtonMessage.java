/*
 * Carries a button press from the first ore smelter controller help screen. The record holds the
 * button id and the block position, and STREAM_CODEC is built from the record constructor.
 * handleData hands the message to ButtonMessage.handleData, with handleButtonAction as the
 * callback. That callback shares its two procedures with
 * GuiHelpOreSmelterController2ButtonMessage.
 */
package net.belneto.network;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.belneto.MmMiningMod;
import net.belneto.procedures.ProcHelpOreSmelterControllerMinusProcedure;
import net.belneto.procedures.ProcHelpOreSmelterControllerPlusProcedure;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record GuiHelpOreSmelterControllerButtonMessage(int buttonID, int x, int y, int z) implements ButtonMessage {
	/**
	 * The payload id must stay unique; it differs from the second help screen's id only by the
	 * missing "_2", so a mistyped id would clash.
	 */
	public static final Type<GuiHelpOreSmelterControllerButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(MmMiningMod.MODID, "gui_help_ore_smelter_controller_buttons"));
	public static final StreamCodec<RegistryFriendlyByteBuf, GuiHelpOreSmelterControllerButtonMessage> STREAM_CODEC = ButtonMessage.codec(GuiHelpOreSmelterControllerButtonMessage::new);

	@Override
	public Type<GuiHelpOreSmelterControllerButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(GuiHelpOreSmelterControllerButtonMessage message, IPayloadContext context) {
		ButtonMessage.handleData(message, context, GuiHelpOreSmelterControllerButtonMessage::handleButtonAction);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// Button id 0 runs the minus procedure and id 1 the plus procedure with the player's
		// level, x, z and the player; any other id falls through both tests and does nothing.
		if (buttonID == 0)
			ProcHelpOreSmelterControllerMinusProcedure.execute(world, x, z, entity);
		if (buttonID == 1)
			ProcHelpOreSmelterControllerPlusProcedure.execute(world, x, z, entity);
	}
}
