/*
 * Carries the on/off button press from the vertical mining machine controller screen. STREAM_CODEC
 * is built from the record constructor, and handleData routes through ButtonMessage.handleData to
 * handleButtonAction. That method shares the switch procedure with the digital, horizontal and
 * tunnel variants.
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

public record GuiMainMiningMachineControllerVerticalButtonMessage(int buttonID, int x, int y, int z) implements ButtonMessage {
	public static final Type<GuiMainMiningMachineControllerVerticalButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(MmMiningMod.MODID, "gui_main_mining_machine_controller_vertical_buttons"));
	public static final StreamCodec<RegistryFriendlyByteBuf, GuiMainMiningMachineControllerVerticalButtonMessage> STREAM_CODEC = ButtonMessage.codec(GuiMainMiningMachineControllerVerticalButtonMessage::new);

	@Override
	public Type<GuiMainMiningMachineControllerVerticalButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(GuiMainMiningMachineControllerVerticalButtonMessage message, IPayloadContext context) {
		ButtonMessage.handleData(message, context, GuiMainMiningMachineControllerVerticalButtonMessage::handleButtonAction);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// Id 0 toggles "belneto_on" at the machine's x, y, z; true becomes false and false becomes
		// true. The procedure changes nothing when run on a client-side level, and any id other
		// than 0 is ignored.
		if (buttonID == 0)
			ProcButtonSwitchMiningMachineProcedure.execute(world, x, y, z);
	}
}
