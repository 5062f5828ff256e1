/*
 * Carries the single button press from the crafter miner main screen. The record holds the button
 * id and the block position, and STREAM_CODEC is built from its constructor. handleData forwards
 * the message through ButtonMessage.handleData to handleButtonAction.
 */
package net.belneto.network;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.belneto.MmMiningMod;
import net.belneto.procedures.ProcHelpCrafterMinerPlusProcedure;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record GuiMainCrafterMinerButtonMessage(int buttonID, int x, int y, int z) implements ButtonMessage {
	public static final Type<GuiMainCrafterMinerButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(MmMiningMod.MODID, "gui_main_crafter_miner_buttons"));
	public static final StreamCodec<RegistryFriendlyByteBuf, GuiMainCrafterMinerButtonMessage> STREAM_CODEC = ButtonMessage.codec(GuiMainCrafterMinerButtonMessage::new);

	@Override
	public Type<GuiMainCrafterMinerButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(GuiMainCrafterMinerButtonMessage message, IPayloadContext context) {
		ButtonMessage.handleData(message, context, GuiMainCrafterMinerButtonMessage::handleButtonAction);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// Only id 0 is handled. It runs the crafter miner plus procedure with the player's level,
		// x, z and the player, so any other id sent from the screen has no effect.
		if (buttonID == 0)
			ProcHelpCrafterMinerPlusProcedure.execute(world, x, z, entity);
	}
}
