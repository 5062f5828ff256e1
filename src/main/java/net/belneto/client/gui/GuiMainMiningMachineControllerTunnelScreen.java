/*
 * Client-side container screen for a mining machine controller block. It draws a fixed 176x166
 * panel, a nine-stage energy bar and a switch button, all tied to the block coordinates taken from
 * its menu. Each frame, renderBg asks the procedure classes (given world and x, y, z) whether each
 * energy picture and the off overlay should show, and render adds a tooltip whose text also comes
 * from a procedure. init builds the switch button after super.init has set leftPos and topPos.
 * Clicking the button sends a message with button id 0 to the server and also runs the same
 * handler on the client.
 */
package net.belneto.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.components.WidgetSprites;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.belneto.network.GuiMainMiningMachineControllerTunnelButtonMessage;
import net.belneto.procedures.ProcPictureBarEnergy0Procedure;
import net.belneto.procedures.ProcPictureBarEnergy1Procedure;
import net.belneto.procedures.ProcPictureBarEnergy2Procedure;
import net.belneto.procedures.ProcPictureBarEnergy3Procedure;
import net.belneto.procedures.ProcPictureBarEnergy4Procedure;
import net.belneto.procedures.ProcPictureBarEnergy5Procedure;
import net.belneto.procedures.ProcPictureBarEnergy6Procedure;
import net.belneto.procedures.ProcPictureBarEnergy7Procedure;
import net.belneto.procedures.ProcPictureBarEnergy8Procedure;
import net.belneto.procedures.ProcPictureMiningMachineImageProcedure;
import net.belneto.procedures.ProcPictureTooltipBarEnergyProcedure;
import net.belneto.world.inventory.GuiMainMiningMachineControllerTunnelMenu;
import net.neoforged.neoforge.network.PacketDistributor;

public class GuiMainMiningMachineControllerTunnelScreen extends AbstractContainerScreen<GuiMainMiningMachineControllerTunnelMenu> {
	/**
	 * Static alias of the menu's shared map, so the button stored in init can be looked up by key
	 * wherever the menu's guistate is read.
	 */
	private final static HashMap<String, Object> guistate = GuiMainMiningMachineControllerTunnelMenu.guistate;
	private final Level world;
	/**
	 * Block coordinates copied from the menu; every procedure call and the button message receive
	 * them unchanged.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_button_switch_1;

	public GuiMainMiningMachineControllerTunnelScreen(GuiMainMiningMachineControllerTunnelMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These sizes drive centring: super.init sets leftPos to (width - 176) / 2, so a
		// 427-pixel-wide window gives leftPos 125.
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
		// Strict comparisons make the hover box run from leftPos+9 to leftPos+23 and from
		// topPos+26 to topPos+59, one pixel inside the 18x36 bar drawn at leftPos+7, topPos+25.
		if (mouseX > leftPos + 8 && mouseX < leftPos + 24 && mouseY > topPos + 25 && mouseY < topPos + 60)
			guiGraphics.renderTooltip(font, Component.literal(ProcPictureTooltipBarEnergyProcedure.execute(world, x, y, z)), mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets any tint to white and turns on standard alpha blending, so translucent texture
		// pixels mix with what lies below.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.blit(ResourceLocation.parse("belneto:textures/screens/screen_main_quarry_controller_tunnel.png"), this.leftPos + 0, this.topPos + 0, 0, 0, 176, 166, 176, 166);

		// The nine checks are independent, not else-if: each procedure that returns true draws its
		// picture at the same 18x36 spot, and a later picture covers an earlier one.
		if (ProcPictureBarEnergy0Procedure.execute(world, x, y, z))
			guiGraphics.blit(ResourceLocation.parse("belneto:textures/screens/picture_bar_energy_0.png"), this.leftPos + 7, this.topPos + 25, 0, 0, 18, 36, 18, 36);

		if (ProcPictureBarEnergy1Procedure.execute(world, x, y, z))
			guiGraphics.blit(ResourceLocation.parse("belneto:textures/screens/picture_bar_energy_1.png"), this.leftPos + 7, this.topPos + 25, 0, 0, 18, 36, 18, 36);

		if (ProcPictureBarEnergy2Procedure.execute(world, x, y, z))
			guiGraphics.blit(ResourceLocation.parse("belneto:textures/screens/picture_bar_energy_2.png"), this.leftPos + 7, this.topPos + 25, 0, 0, 18, 36, 18, 36);

		if (ProcPictureBarEnergy3Procedure.execute(world, x, y, z))
			guiGraphics.blit(ResourceLocation.parse("belneto:textures/screens/picture_bar_energy_3.png"), this.leftPos + 7, this.topPos + 25, 0, 0, 18, 36, 18, 36);

		if (ProcPictureBarEnergy4Procedure.execute(world, x, y, z))
			guiGraphics.blit(ResourceLocation.parse("belneto:textures/screens/picture_bar_energy_4.png"), this.leftPos + 7, this.topPos + 25, 0, 0, 18, 36, 18, 36);

		if (ProcPictureBarEnergy5Procedure.execute(world, x, y, z))
			guiGraphics.blit(ResourceLocation.parse("belneto:textures/screens/picture_bar_energy_5.png"), this.leftPos + 7, this.topPos + 25, 0, 0, 18, 36, 18, 36);

		if (ProcPictureBarEnergy6Procedure.execute(world, x, y, z))
			guiGraphics.blit(ResourceLocation.parse("belneto:textures/screens/picture_bar_energy_6.png"), this.leftPos + 7, this.topPos + 25, 0, 0, 18, 36, 18, 36);

		if (ProcPictureBarEnergy7Procedure.execute(world, x, y, z))
			guiGraphics.blit(ResourceLocation.parse("belneto:textures/screens/picture_bar_energy_7.png"), this.leftPos + 7, this.topPos + 25, 0, 0, 18, 36, 18, 36);

		if (ProcPictureBarEnergy8Procedure.execute(world, x, y, z))
			guiGraphics.blit(ResourceLocation.parse("belneto:textures/screens/picture_bar_energy_8.png"), this.leftPos + 7, this.topPos + 25, 0, 0, 18, 36, 18, 36);

		// The off overlay uses exactly the rectangle that init gives the switch button:
		// leftPos+152, topPos+7, 16x8.
		if (ProcPictureMiningMachineImageProcedure.execute(world, x, y, z, entity))
			guiGraphics.blit(ResourceLocation.parse("belneto:textures/screens/button_switch_1_off.png"), this.leftPos + 152, this.topPos + 7, 0, 0, 16, 8, 16, 8);

		// Blending is switched off again so that later draws in the frame do not inherit it.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Escape closes the container
		if (key == 256) {
			// Handled before super.keyPressed; returning true consumes the key so nothing else
			// reacts to it.
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Coordinates are relative to the panel corner because container labels are drawn
		// translated by leftPos and topPos; false disables the text shadow.
		guiGraphics.drawString(font, Component.translatable("gui.belneto.gui_main_mining_machine_controller_tunnel.label_miner_controller"), 8, 6, -12829636, false);
	}

	@Override
	public void init() {
		// Must run first, because it computes leftPos and topPos, which place the button.
		super.init();
		imagebutton_button_switch_1 = new ImageButton(this.leftPos + 152, this.topPos + 7, 16, 8,
				new WidgetSprites(ResourceLocation.parse("belneto:textures/screens/button_switch_1.png"), 
				ResourceLocation.parse("belneto:textures/screens/button_switch_1.png")), e -> {
			// The packet carries button id 0 plus the coordinates; the direct call afterwards runs
			// the same handler locally with identical arguments.
			PacketDistributor.sendToServer(new GuiMainMiningMachineControllerTunnelButtonMessage(0, x, y, z));
			GuiMainMiningMachineControllerTunnelButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
				// Both WidgetSprites slots name one texture, so the button looks the same in every
				// state. The full texture is mapped onto the widget bounds from getX and getY,
				// while the parameters x and y here are the mouse position and shadow the block
				// coordinates.
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		// The key is the same on every init, so a re-init such as a window resize overwrites the
		// earlier entry instead of adding another.
		guistate.put("button:imagebutton_button_switch_1", imagebutton_button_switch_1);
		// Without registration the button would be neither drawn nor able to receive clicks.
		this.addRenderableWidget(imagebutton_button_switch_1);
	}
}
