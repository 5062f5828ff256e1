/*
 * Carries the single button press from the miner controller main screen. The record holds the
 * button id and the block position, and STREAM_CODEC is built from its constructor. handleData
 * routes it through ButtonMessage.handleData to handleButtonAction.
 */
package net.belneto.network;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.belneto.MmMiningMod;
import net.belneto.procedures.ProcHelpMinerControllerPlusProcedure;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record GuiMainMinerControllerButtonMessage(int buttonID, int x, int y, int z) implements ButtonMessage {
	public static final Type<GuiMainMinerControllerButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(MmMiningMod.MODID, "gui_main_miner_controller_buttons"));
	public static final StreamCodec<RegistryFriendlyByteBuf, GuiMainMinerControllerButtonMessage> STREAM_CODEC = ButtonMessage.codec(GuiMainMinerControllerButtonMessage::new);

	@Override
	public Type<GuiMainMinerControllerButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(GuiMainMinerControllerButtonMessage message, IPayloadContext context) {
		ButtonMessage.handleData(message, context, GuiMainMinerControllerButtonMessage::handleButtonAction);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// Id 0 runs the same plus procedure that button 1 runs on the miner controller help
		// screen. Here id 0 means plus, not minus, and other ids do nothing.
		if (buttonID == 0)
			ProcHelpMinerControllerPlusProcedure.execute(world, x, z, entity);
	}
}
