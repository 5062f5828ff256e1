/*
 * Client-side container screen for the vertical variant of the mining machine controller, showing
 * a 176x166 panel with an energy bar, a tooltip and one switch button. Block coordinates and the
 * player come from the menu in the constructor and feed every procedure call that decides which
 * pictures appear. init places the button relative to the centred panel. A click both sends a
 * vertical button message to the server and invokes its handler on the client, and the button is
 * also stored in the menu's shared static guistate map.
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
import net.belneto.network.GuiMainMiningMachineControllerVerticalButtonMessage;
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
import net.belneto.world.inventory.GuiMainMiningMachineControllerVerticalMenu;
import net.neoforged.neoforge.network.PacketDistributor;

public class GuiMainMiningMachineControllerVerticalScreen extends AbstractContainerScreen<GuiMainMiningMachineControllerVerticalMenu> {
	/**
	 * Shared with the menu class; entries put here are visible through
	 * GuiMainMiningMachineControllerVerticalMenu.guistate.
	 */
	private final static HashMap<String, Object> guistate = GuiMainMiningMachineControllerVerticalMenu.guistate;
	private final Level world;
	private final int x, y, z;
	/**
	 * Player from the menu; passed to the mining machine image procedure and to the local button
	 * handler.
	 */
	private final Player entity;
	ImageButton imagebutton_button_switch_1;

	public GuiMainMiningMachineControllerVerticalScreen(GuiMainMiningMachineControllerVerticalMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.imageWidth = 176;
		// With a 176-wide panel, a window 400 pixels wide centres it at leftPos (400 - 176) / 2 =
		// 112.
		this.imageHeight = 166;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
		// The tooltip area is an open interval, x from leftPos+9 to leftPos+23 and y from
		// topPos+26 to topPos+59, slightly inside the bar picture; its text is fetched anew each
		// frame.
		if (mouseX > leftPos + 8 && mouseX < leftPos + 24 && mouseY > topPos + 25 && mouseY < topPos + 60)
			guiGraphics.renderTooltip(font, Component.literal(ProcPictureTooltipBarEnergyProcedure.execute(world, x, y, z)), mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The shader colour is reset to opaque white so that no tint left over from an earlier
		// draw affects these textures.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Background blit copies the whole 176x166 texture to the panel's top-left corner.
		guiGraphics.blit(ResourceLocation.parse("belneto:textures/screens/screen_main_quarry_controller.png"), this.leftPos + 0, this.topPos + 0, 0, 0, 176, 166, 176, 166);

		// Every true result draws another picture at leftPos+7, topPos+25; if several procedures
		// return true, the one checked last ends up on top.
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

		// Drawn over the same 16x8 area as the switch button, at leftPos+152, topPos+7.
		if (ProcPictureMiningMachineImageProcedure.execute(world, x, y, z, entity))
			guiGraphics.blit(ResourceLocation.parse("belneto:textures/screens/button_switch_1_off.png"), this.leftPos + 152, this.topPos + 7, 0, 0, 16, 8, 16, 8);

		// Restores the blend state after the background pass.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Escape closes the container
		if (key == 256) {
			// Closing via the player also closes the container menu; the early return skips the
			// default key handling.
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The position (8, 6) is inside the panel, since labels are drawn with the panel offset
		// already applied; the text shadow is off.
		guiGraphics.drawString(font, Component.translatable("gui.belneto.gui_main_mining_machine_controller_vertical.label_miner_controller"), 8, 6, -12829636, false);
	}

	@Override
	public void init() {
		// leftPos and topPos are only valid after this call, so the button is built afterwards.
		super.init();
		imagebutton_button_switch_1 = new ImageButton(this.leftPos + 152, this.topPos + 7, 16, 8,
				new WidgetSprites(ResourceLocation.parse("belneto:textures/screens/button_switch_1.png"), 
				ResourceLocation.parse("belneto:textures/screens/button_switch_1.png")), e -> {
			// Button id 0 together with x, y, z lets the receiver locate the block; the following
			// call applies the same action on the client.
			PacketDistributor.sendToServer(new GuiMainMiningMachineControllerVerticalButtonMessage(0, x, y, z));
			GuiMainMiningMachineControllerVerticalButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
				// The sprite is chosen by active and hover state, but both slots point at one
				// file. The x and y parameters are mouse coordinates, unused here.
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		// Stored under a fixed key, so repeated init calls replace the button instead of adding
		// duplicates.
		guistate.put("button:imagebutton_button_switch_1", imagebutton_button_switch_1);
		// Registration makes the button render and receive input.
		this.addRenderableWidget(imagebutton_button_switch_1);
	}
}
