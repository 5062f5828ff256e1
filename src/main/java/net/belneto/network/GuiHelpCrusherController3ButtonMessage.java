/*
 * Payload for the third crusher controller help page. GuiHelpCrusherController3Screen sends it and
 * also calls handleButtonAction itself. Its handler calls the same two crusher procedures as pages
 * one and two, so only TYPE tells the three messages apart.
 */
package net.belneto.network;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.belneto.MmMiningMod;
import net.belneto.procedures.ProcHelpCrusherControllerMinusProcedure;
import net.belneto.procedures.ProcHelpCrusherControllerPlusProcedure;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record GuiHelpCrusherController3ButtonMessage(int buttonID, int x, int y, int z) implements ButtonMessage {
	public static final Type<GuiHelpCrusherController3ButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(MmMiningMod.MODID, "gui_help_crusher_controller_3_buttons"));
	/**
	 * The codec encodes the same four ints, in the same order, as every ButtonMessage codec.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, GuiHelpCrusherController3ButtonMessage> STREAM_CODEC = ButtonMessage.codec(GuiHelpCrusherController3ButtonMessage::new);

	@Override
	public Type<GuiHelpCrusherController3ButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(GuiHelpCrusherController3ButtonMessage message, IPayloadContext context) {
		ButtonMessage.handleData(message, context, GuiHelpCrusherController3ButtonMessage::handleButtonAction);
	}

	/**
	 * entity.level() is the client level when the screen calls this method and the server level
	 * when handleData does. The procedures get that level together with x, z and the player.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		if (buttonID == 0)
			ProcHelpCrusherControllerMinusProcedure.execute(world, x, z, entity);
		if (buttonID == 1)
			ProcHelpCrusherControllerPlusProcedure.execute(world, x, z, entity);
	}
}
