/*
 * Carries the single button press from the crusher controller main screen. The record holds the
 * button id and the block position, and STREAM_CODEC is built from its constructor. handleData
 * routes the message through ButtonMessage.handleData to handleButtonAction.
 */
package net.belneto.network;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.belneto.MmMiningMod;
import net.belneto.procedures.ProcHelpCrusherControllerPlusProcedure;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record GuiMainCrusherControllerButtonMessage(int buttonID, int x, int y, int z) implements ButtonMessage {
	public static final Type<GuiMainCrusherControllerButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(MmMiningMod.MODID, "gui_main_crusher_controller_buttons"));
	public static final StreamCodec<RegistryFriendlyByteBuf, GuiMainCrusherControllerButtonMessage> STREAM_CODEC = ButtonMessage.codec(GuiMainCrusherControllerButtonMessage::new);

	@Override
	public Type<GuiMainCrusherControllerButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(GuiMainCrusherControllerButtonMessage message, IPayloadContext context) {
		ButtonMessage.handleData(message, context, GuiMainCrusherControllerButtonMessage::handleButtonAction);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// Id 0 is the only handled button and runs the crusher controller plus procedure with the
		// level, x, z and the player. Unknown ids are silently ignored.
		if (buttonID == 0)
			ProcHelpCrusherControllerPlusProcedure.execute(world, x, z, entity);
	}
}
