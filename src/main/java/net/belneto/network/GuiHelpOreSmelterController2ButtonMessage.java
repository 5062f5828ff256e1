/*
 * Carries a button press from the second ore smelter controller help screen. The record holds the
 * button id and the block position, and STREAM_CODEC is built from the record constructor.
 * handleData routes each message through ButtonMessage.handleData to handleButtonAction. That
 * method calls the same two ore smelter procedures as GuiHelpOreSmelterControllerButtonMessage.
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

public record GuiHelpOreSmelterController2ButtonMessage(int buttonID, int x, int y, int z) implements ButtonMessage {
	/**
	 * This id is what separates this payload from the otherwise identical first ore smelter help
	 * message, so both must stay distinct.
	 */
	public static final Type<GuiHelpOreSmelterController2ButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(MmMiningMod.MODID, "gui_help_ore_smelter_controller_2_buttons"));
	public static final StreamCodec<RegistryFriendlyByteBuf, GuiHelpOreSmelterController2ButtonMessage> STREAM_CODEC = ButtonMessage.codec(GuiHelpOreSmelterController2ButtonMessage::new);

	@Override
	public Type<GuiHelpOreSmelterController2ButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(GuiHelpOreSmelterController2ButtonMessage message, IPayloadContext context) {
		ButtonMessage.handleData(message, context, GuiHelpOreSmelterController2ButtonMessage::handleButtonAction);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// Id 0 decrements through the minus procedure and id 1 increments through the plus
		// procedure, passing the level, x, z and the player; other ids are ignored.
		if (buttonID == 0)
			ProcHelpOreSmelterControllerMinusProcedure.execute(world, x, z, entity);
		if (buttonID == 1)
			ProcHelpOreSmelterControllerPlusProcedure.execute(world, x, z, entity);
	}
}
