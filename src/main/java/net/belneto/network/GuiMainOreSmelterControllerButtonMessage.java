/*
 * Carries the single button press from the ore smelter controller main screen. The record holds
 * the button id and the block position, and STREAM_CODEC is built from its constructor. handleData
 * routes it through ButtonMessage.handleData to handleButtonAction.
 */
package net.belneto.network;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.belneto.MmMiningMod;
import net.belneto.procedures.ProcHelpOreSmelterControllerPlusProcedure;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record GuiMainOreSmelterControllerButtonMessage(int buttonID, int x, int y, int z) implements ButtonMessage {
	public static final Type<GuiMainOreSmelterControllerButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(MmMiningMod.MODID, "gui_main_ore_smelter_controller_buttons"));
	public static final StreamCodec<RegistryFriendlyByteBuf, GuiMainOreSmelterControllerButtonMessage> STREAM_CODEC = ButtonMessage.codec(GuiMainOreSmelterControllerButtonMessage::new);

	@Override
	public Type<GuiMainOreSmelterControllerButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(GuiMainOreSmelterControllerButtonMessage message, IPayloadContext context) {
		ButtonMessage.handleData(message, context, GuiMainOreSmelterControllerButtonMessage::handleButtonAction);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// Id 0 runs the same ore smelter plus procedure that button 1 triggers on both ore smelter
		// help screens, passing the level, x, z and the player. Any other id has no effect.
		if (buttonID == 0)
			ProcHelpOreSmelterControllerPlusProcedure.execute(world, x, z, entity);
	}
}
