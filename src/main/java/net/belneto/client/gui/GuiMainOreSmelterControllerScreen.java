/*
 * Client-side container screen for an ore smelter controller block. It draws a fixed 176x166
 * background, then overlays energy-bar and progress pictures, each chosen by a boolean procedure
 * checked against the block's world and position. It shows an energy tooltip while the mouse is
 * over the bar and adds a help image button. The world, coordinates and player are copied from the
 * menu in the constructor and are then passed to every procedure and to the button message. The
 * button is also registered in the menu's static guistate map.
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
import net.belneto.network.GuiMainOreSmelterControllerButtonMessage;
import net.belneto.procedures.ProcPictureBarEnergy0Procedure;
import net.belneto.procedures.ProcPictureBarEnergy1Procedure;
import net.belneto.procedures.ProcPictureBarEnergy2Procedure;
import net.belneto.procedures.ProcPictureBarEnergy3Procedure;
import net.belneto.procedures.ProcPictureBarEnergy4Procedure;
import net.belneto.procedures.ProcPictureBarEnergy5Procedure;
import net.belneto.procedures.ProcPictureBarEnergy6Procedure;
import net.belneto.procedures.ProcPictureBarEnergy7Procedure;
import net.belneto.procedures.ProcPictureBarEnergy8Procedure;
import net.belneto.procedures.ProcPictureBarProgress0Procedure;
import net.belneto.procedures.ProcPictureBarProgress10Procedure;
import net.belneto.procedures.ProcPictureBarProgress11Procedure;
import net.belneto.procedures.ProcPictureBarProgress12Procedure;
import net.belneto.procedures.ProcPictureBarProgress1Procedure;
import net.belneto.procedures.ProcPictureBarProgress2Procedure;
import net.belneto.procedures.ProcPictureBarProgress3Procedure;
import net.belneto.procedures.ProcPictureBarProgress4Procedure;
import net.belneto.procedures.ProcPictureBarProgress5Procedure;
import net.belneto.procedures.ProcPictureBarProgress6Procedure;
import net.belneto.procedures.ProcPictureBarProgress7Procedure;
import net.belneto.procedures.ProcPictureBarProgress8Procedure;
import net.belneto.procedures.ProcPictureBarProgress9Procedure;
import net.belneto.procedures.ProcPictureTooltipBarEnergyProcedure;
import net.belneto.world.inventory.GuiMainOreSmelterControllerMenu;
import net.neoforged.neoforge.network.PacketDistributor;

public class GuiMainOreSmelterControllerScreen extends AbstractContainerScreen<GuiMainOreSmelterControllerMenu> {
	/**
	 * This is the same static map object the menu exposes, so the entry written in init is visible
	 * through the menu class and is replaced under the same key each time init runs.
	 */
	private final static HashMap<String, Object> guistate = GuiMainOreSmelterControllerMenu.guistate;
	private final Level world;
	/**
	 * Block coordinates copied from the menu; each procedure call and the button message receive
	 * them unchanged.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Assigned in init, so it is null until the screen has been initialised.
	 */
	ImageButton imagebutton_button_help;

	public GuiMainOreSmelterControllerScreen(GuiMainOreSmelterControllerMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These must match the 176x166 background blit in renderBg, because
		// AbstractContainerScreen centres the screen from them when computing leftPos and topPos.
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Order sets the layering: background first, then super.render (which calls renderBg, the
		// widgets and renderLabels), then the slot item tooltip, and the energy tooltip last so it
		// draws on top.
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
		// The comparisons are strict, so the hover area is columns leftPos+9 to leftPos+23 and
		// rows topPos+26 to topPos+59, inside the 18x36 bar drawn at (7,25); with leftPos 100,
		// mouseX 108 shows nothing and 109 shows the tooltip.
		if (mouseX > leftPos + 8 && mouseX < leftPos + 24 && mouseY > topPos + 25 && mouseY < topPos + 60)
			guiGraphics.renderTooltip(font, Component.literal((ProcPictureTooltipBarEnergyProcedure.execute(world, x, y, z))), mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the tint to opaque white and turns on standard alpha blending so the overlay
		// pictures' transparent pixels let the background show through.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.blit(ResourceLocation.parse("belneto:textures/screens/screen_main_ore_smelter_controller.png"), this.leftPos + 0, this.topPos + 0, 0, 0, 176, 166, 176, 166);
		// The energy checks are independent: if no procedure returns true, only the background
		// shows at (7,25); if several return true, every matching picture is drawn, each later one
		// over the earlier ones.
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
		// The progress pictures 0 to 12 follow the same independent-check rule, each drawn as an
		// 18x18 texture at (79,43) relative to the screen's top-left corner.
		if (ProcPictureBarProgress0Procedure.execute(world, x, y, z))
			guiGraphics.blit(ResourceLocation.parse("belneto:textures/screens/picture_bar_progress_0.png"), this.leftPos + 79, this.topPos + 43, 0, 0, 18, 18, 18, 18);
		if (ProcPictureBarProgress1Procedure.execute(world, x, y, z))
			guiGraphics.blit(ResourceLocation.parse("belneto:textures/screens/picture_bar_progress_1.png"), this.leftPos + 79, this.topPos + 43, 0, 0, 18, 18, 18, 18);
		if (ProcPictureBarProgress2Procedure.execute(world, x, y, z))
			guiGraphics.blit(ResourceLocation.parse("belneto:textures/screens/picture_bar_progress_2.png"), this.leftPos + 79, this.topPos + 43, 0, 0, 18, 18, 18, 18);
		if (ProcPictureBarProgress3Procedure.execute(world, x, y, z))
			guiGraphics.blit(ResourceLocation.parse("belneto:textures/screens/picture_bar_progress_3.png"), this.leftPos + 79, this.topPos + 43, 0, 0, 18, 18, 18, 18);
		if (ProcPictureBarProgress4Procedure.execute(world, x, y, z))
			guiGraphics.blit(ResourceLocation.parse("belneto:textures/screens/picture_bar_progress_4.png"), this.leftPos + 79, this.topPos + 43, 0, 0, 18, 18, 18, 18);
		if (ProcPictureBarProgress5Procedure.execute(world, x, y, z))
			guiGraphics.blit(ResourceLocation.parse("belneto:textures/screens/picture_bar_progress_5.png"), this.leftPos + 79, this.topPos + 43, 0, 0, 18, 18, 18, 18);
		if (ProcPictureBarProgress6Procedure.execute(world, x, y, z))
			guiGraphics.blit(ResourceLocation.parse("belneto:textures/screens/picture_bar_progress_6.png"), this.leftPos + 79, this.topPos + 43, 0, 0, 18, 18, 18, 18);
		if (ProcPictureBarProgress7Procedure.execute(world, x, y, z))
			guiGraphics.blit(ResourceLocation.parse("belneto:textures/screens/picture_bar_progress_7.png"), this.leftPos + 79, this.topPos + 43, 0, 0, 18, 18, 18, 18);
		if (ProcPictureBarProgress8Procedure.execute(world, x, y, z))
			guiGraphics.blit(ResourceLocation.parse("belneto:textures/screens/picture_bar_progress_8.png"), this.leftPos + 79, this.topPos + 43, 0, 0, 18, 18, 18, 18);
		if (ProcPictureBarProgress9Procedure.execute(world, x, y, z))
			guiGraphics.blit(ResourceLocation.parse("belneto:textures/screens/picture_bar_progress_9.png"), this.leftPos + 79, this.topPos + 43, 0, 0, 18, 18, 18, 18);
		if (ProcPictureBarProgress10Procedure.execute(world, x, y, z))
			guiGraphics.blit(ResourceLocation.parse("belneto:textures/screens/picture_bar_progress_10.png"), this.leftPos + 79, this.topPos + 43, 0, 0, 18, 18, 18, 18);
		if (ProcPictureBarProgress11Procedure.execute(world, x, y, z))
			guiGraphics.blit(ResourceLocation.parse("belneto:textures/screens/picture_bar_progress_11.png"), this.leftPos + 79, this.topPos + 43, 0, 0, 18, 18, 18, 18);
		if (ProcPictureBarProgress12Procedure.execute(world, x, y, z))
			guiGraphics.blit(ResourceLocation.parse("belneto:textures/screens/picture_bar_progress_12.png"), this.leftPos + 79, this.topPos + 43, 0, 0, 18, 18, 18, 18);
		// Blending is switched off again so later rendering does not inherit the state enabled at
		// the start of this method.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Key code 256 is the GLFW Escape key; it closes the container through the client player
		// and returns true so no other handler sees it, while every other key falls through to the
		// default handling.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Coordinates here are relative to the screen's top-left corner, so (8,6) sits inside the
		// background; the final false draws the text without a drop shadow.
		guiGraphics.drawString(font, Component.translatable("gui.belneto.gui_main_ore_smelter_controller.label_miner_controller"), 8, 6, -12829636, false);
	}

	@Override
	public void init() {
		super.init();
		// Created after super.init because leftPos and topPos are recomputed there; init runs
		// again on resize, so the button is rebuilt each time at (151,5) with size 18x14.
		imagebutton_button_help = new ImageButton(this.leftPos + 151, this.topPos + 5, 18, 14,
				new WidgetSprites(ResourceLocation.parse("belneto:textures/screens/button_help.png"), ResourceLocation.parse("belneto:textures/screens/button_help_w.png")), e -> {
					// Action id 0 is sent to the server and is also handled right away on the
					// client with the local player, so both sides run the same handler for the
					// same position.
					PacketDistributor.sendToServer(new GuiMainOreSmelterControllerButtonMessage(0, x, y, z));
					GuiMainOreSmelterControllerButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				// Picks the sprite from the active and hovered-or-focused state and blits the
				// whole texture at the button's size, since the texture size passed equals the
				// widget width and height.
				guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		// Stored under a fixed string key so code holding the shared guistate map can find this
		// button.
		guistate.put("button:imagebutton_button_help", imagebutton_button_help);
		// Registering it as a renderable widget makes the screen draw it and route clicks to it.
		this.addRenderableWidget(imagebutton_button_help);
	}
}
