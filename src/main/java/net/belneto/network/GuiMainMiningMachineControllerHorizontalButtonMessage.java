/*
 * Carries the on/off button press from the horizontal mining machine controller screen.
 * STREAM_CODEC is built from the record constructor, and handleData routes through
 * ButtonMessage.handleData to handleButtonAction. That method matches the digital, tunnel and
 * vertical variants, and only the payload id differs.
 */
package net.belneto.network;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.belneto.MmMiningMod;
import net.belneto.procedures.ProcButtonSwitchMiningMachineProcedure;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record GuiMainMiningMachineControllerHorizontalButtonMessage(int buttonID, int x, int y, int z) implements ButtonMessage {
	public static final Type<GuiMainMiningMachineControllerHorizontalButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(MmMiningMod.MODID, "gui_main_mining_machine_controller_horizontal_buttons"));
	public static final StreamCodec<RegistryFriendlyByteBuf, GuiMainMiningMachineControllerHorizontalButtonMessage> STREAM_CODEC = ButtonMessage.codec(GuiMainMiningMachineControllerHorizontalButtonMessage::new);

	@Override
	public Type<GuiMainMiningMachineControllerHorizontalButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(GuiMainMiningMachineControllerHorizontalButtonMessage message, IPayloadContext context) {
		ButtonMessage.handleData(message, context, GuiMainMiningMachineControllerHorizontalButtonMessage::handleButtonAction);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// Id 0 flips "belneto_on" at the full x, y, z position, so pressing twice restores the
		// original state. The write happens only on the server side; ids other than 0 are ignored.
		if (buttonID == 0)
			ProcButtonSwitchMiningMachineProcedure.execute(world, x, y, z);
	}
}
