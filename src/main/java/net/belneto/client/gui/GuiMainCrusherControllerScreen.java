/*
 * Draws the crusher controller's container screen, a 176 by 166 panel whose energy and progress
 * bars are picked by per-frame procedure checks against the block position taken from the menu.
 * Each frame, render draws the background and bar overlays through renderBg, then the inherited
 * slots and title, then any slot tooltip, and last an energy tooltip when the mouse is over the
 * bar. init places a help button whose click both sends a message to the server and runs the same
 * action on the client. The button is also stored in the menu's shared static guistate map.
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
import net.belneto.network.GuiMainCrusherControllerButtonMessage;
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
import net.belneto.world.inventory.GuiMainCrusherControllerMenu;
import net.neoforged.neoforge.network.PacketDistributor;

public class GuiMainCrusherControllerScreen extends AbstractContainerScreen<GuiMainCrusherControllerMenu> {
	/**
	 * Static map shared with every screen of this menu type, so each new init overwrites the same
	 * "button:" key.
	 */
	private final static HashMap<String, Object> guistate = GuiMainCrusherControllerMenu.guistate;
	private final Level world;
	/**
	 * Block coordinates copied from the menu; every bar, tooltip and button procedure receives
	 * them together with world.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Assigned in init, so it is null until the screen has been initialised.
	 */
	ImageButton imagebutton_button_help;

	/**
	 * Copies world, position and player from the menu before any rendering, since renderBg and the
	 * button lambda read these fields. The 176 by 166 size must match the background texture so
	 * the inherited leftPos and topPos centre the panel.
	 */
	public GuiMainCrusherControllerScreen(GuiMainCrusherControllerMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.imageWidth = 176;
		this.imageHeight = 166;
	}
	
	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		// Runs after super.render so the energy tooltip draws over slots and labels. Its hit box
		// uses strict comparisons, so a mouse x of 9 to 23 and y of 26 to 59 past the panel corner
		// shows it, a little inside the 18 by 36 bar drawn at 7, 25.
		renderTooltip(guiGraphics, mouseX, mouseY);

		// Zona pixel_barra_energia
		if (mouseX > leftPos + 8 && mouseX < leftPos + 24 && mouseY > topPos + 25 && mouseY < topPos + 60)
			guiGraphics.renderTooltip(font,
					Component.literal(ProcPictureTooltipBarEnergyProcedure.execute(world, x, y, z)), mouseX, mouseY);
	}

	/**
	 * Draws the panel and then each overlay whose procedure returns true; all overlays share one
	 * spot per bar, so if several tests pass, the one drawn last covers the others.
	 */
	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets any leftover colour tint so textures draw with their own colours.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		// Blending lets transparent pixels in the overlay textures show the panel underneath.
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The blit arguments are texture, screen x and y, texture u and v, drawn width and height,
		// then full texture size; 176, 166 drawn from a 176 by 166 texture copies it one to one.
		guiGraphics.blit(ResourceLocation.parse("belneto:textures/screens/screen_main_crusher_controller.png"),
				this.leftPos + 0, this.topPos + 0, 0, 0, 176, 166, 176, 166);

		// Nine energy states, 0 to 8, each an 18 by 36 image at offset 7, 25, tested in order so a
		// higher index wins when more than one test is true.
		if (ProcPictureBarEnergy0Procedure.execute(world, x, y, z))
			guiGraphics.blit(ResourceLocation.parse("belneto:textures/screens/picture_bar_energy_0.png"),
					this.leftPos + 7, this.topPos + 25, 0, 0, 18, 36, 18, 36);

		if (ProcPictureBarEnergy1Procedure.execute(world, x, y, z))
			guiGraphics.blit(ResourceLocation.parse("belneto:textures/screens/picture_bar_energy_1.png"),
				this.leftPos + 7, this.topPos + 25, 0, 0, 18, 36, 18, 36);
		
		if (ProcPictureBarEnergy2Procedure.execute(world, x, y, z))
			guiGraphics.blit(ResourceLocation.parse("belneto:textures/screens/picture_bar_energy_2.png"),
				this.leftPos + 7, this.topPos + 25, 0, 0, 18, 36, 18, 36);
		
		if (ProcPictureBarEnergy3Procedure.execute(world, x, y, z))
			guiGraphics.blit(ResourceLocation.parse("belneto:textures/screens/picture_bar_energy_3.png"),
				this.leftPos + 7, this.topPos + 25, 0, 0, 18, 36, 18, 36);
		
		if (ProcPictureBarEnergy4Procedure.execute(world, x, y, z))
			guiGraphics.blit(ResourceLocation.parse("belneto:textures/screens/picture_bar_energy_4.png"),
				this.leftPos + 7, this.topPos + 25, 0, 0, 18, 36, 18, 36);

		if (ProcPictureBarEnergy5Procedure.execute(world, x, y, z))
			guiGraphics.blit(ResourceLocation.parse("belneto:textures/screens/picture_bar_energy_5.png"),
				this.leftPos + 7, this.topPos + 25, 0, 0, 18, 36, 18, 36);

		if (ProcPictureBarEnergy6Procedure.execute(world, x, y, z))
			guiGraphics.blit(ResourceLocation.parse("belneto:textures/screens/picture_bar_energy_6.png"),
				this.leftPos + 7, this.topPos + 25, 0, 0, 18, 36, 18, 36);

		if (ProcPictureBarEnergy7Procedure.execute(world, x, y, z))
			guiGraphics.blit(ResourceLocation.parse("belneto:textures/screens/picture_bar_energy_7.png"),
				this.leftPos + 7, this.topPos + 25, 0, 0, 18, 36, 18, 36);

		if (ProcPictureBarEnergy8Procedure.execute(world, x, y, z))
			guiGraphics.blit(ResourceLocation.parse("belneto:textures/screens/picture_bar_energy_8.png"),
				this.leftPos + 7, this.topPos + 25, 0, 0, 18, 36, 18, 36);

		// Thirteen progress states, 0 to 12, each an 18 by 18 image at offset 79, 43, stacked the
		// same way as the energy bar.
		if (ProcPictureBarProgress0Procedure.execute(world, x, y, z))
			guiGraphics.blit(ResourceLocation.parse("belneto:textures/screens/picture_bar_progress_0.png"),
				this.leftPos + 79, this.topPos + 43, 0, 0, 18, 18, 18, 18);

		if (ProcPictureBarProgress1Procedure.execute(world, x, y, z))
			guiGraphics.blit(ResourceLocation.parse("belneto:textures/screens/picture_bar_progress_1.png"),
					this.leftPos + 79, this.topPos + 43, 0, 0, 18, 18, 18, 18);

		if (ProcPictureBarProgress2Procedure.execute(world, x, y, z))
			guiGraphics.blit(ResourceLocation.parse("belneto:textures/screens/picture_bar_progress_2.png"),
					this.leftPos + 79, this.topPos + 43, 0, 0, 18, 18, 18, 18);

		if (ProcPictureBarProgress3Procedure.execute(world, x, y, z))
			guiGraphics.blit(ResourceLocation.parse("belneto:textures/screens/picture_bar_progress_3.png"),
					this.leftPos + 79, this.topPos + 43, 0, 0, 18, 18, 18, 18);

		if (ProcPictureBarProgress4Procedure.execute(world, x, y, z))
			guiGraphics.blit(ResourceLocation.parse("belneto:textures/screens/picture_bar_progress_4.png"),
					this.leftPos + 79, this.topPos + 43, 0, 0, 18, 18, 18, 18);

		if (ProcPictureBarProgress5Procedure.execute(world, x, y, z))
			guiGraphics.blit(ResourceLocation.parse("belneto:textures/screens/picture_bar_progress_5.png"),
					this.leftPos + 79, this.topPos + 43, 0, 0, 18, 18, 18, 18);

		if (ProcPictureBarProgress6Procedure.execute(world, x, y, z))
			guiGraphics.blit(ResourceLocation.parse("belneto:textures/screens/picture_bar_progress_6.png"),
					this.leftPos + 79, this.topPos + 43, 0, 0, 18, 18, 18, 18);

		if (ProcPictureBarProgress7Procedure.execute(world, x, y, z))
			guiGraphics.blit(ResourceLocation.parse("belneto:textures/screens/picture_bar_progress_7.png"),
					this.leftPos + 79, this.topPos + 43, 0, 0, 18, 18, 18, 18);

		if (ProcPictureBarProgress8Procedure.execute(world, x, y, z))
			guiGraphics.blit(ResourceLocation.parse("belneto:textures/screens/picture_bar_progress_8.png"),
					this.leftPos + 79, this.topPos + 43, 0, 0, 18, 18, 18, 18);

		if (ProcPictureBarProgress9Procedure.execute(world, x, y, z))
			guiGraphics.blit(ResourceLocation.parse("belneto:textures/screens/picture_bar_progress_9.png"),
					this.leftPos + 79, this.topPos + 43, 0, 0, 18, 18, 18, 18);

		if (ProcPictureBarProgress10Procedure.execute(world, x, y, z))
			guiGraphics.blit(ResourceLocation.parse("belneto:textures/screens/picture_bar_progress_10.png"),
					this.leftPos + 79, this.topPos + 43, 0, 0, 18, 18, 18, 18);

		if (ProcPictureBarProgress11Procedure.execute(world, x, y, z))
			guiGraphics.blit(ResourceLocation.parse("belneto:textures/screens/picture_bar_progress_11.png"),
					this.leftPos + 79, this.topPos + 43, 0, 0, 18, 18, 18, 18);
		
		if (ProcPictureBarProgress12Procedure.execute(world, x, y, z))
			guiGraphics.blit(ResourceLocation.parse("belneto:textures/screens/picture_bar_progress_12.png"),
					this.leftPos + 79, this.topPos + 43, 0, 0, 18, 18, 18, 18);

		// Turns blending back off so rendering after the background is not affected by it.
		RenderSystem.disableBlend();
	}

	/**
	 * Key code 256 closes the container through the player and returns true to consume the key;
	 * other keys go to the inherited handling.
	 */
	@Override
	public boolean keyPressed(int key, int b, int c) {
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	/**
	 * Label coordinates are relative to the panel corner, so 8, 6 stays in place wherever the
	 * panel is centred; the final false disables the text shadow.
	 */
	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.drawString(font, Component.translatable("gui.belneto.gui_main_crusher_controller.label_miner_controller"), 8, 6, -12829636, false);
	}

	/**
	 * super.init must run first because it computes leftPos and topPos, which the button position
	 * below depends on.
	 */
	@Override
	public void init() {
		super.init();

		// The 18 by 14 button sits at offset 151, 5, near the top right of the 176 wide panel.
		imagebutton_button_help = new ImageButton(this.leftPos + 151, this.topPos + 5, 18, 14, new WidgetSprites(ResourceLocation.parse("belneto:textures/screens/button_help.png"),
				ResourceLocation.parse("belneto:textures/screens/button_help_w.png")), e -> {
					// Button id 0 and the block position are sent to the server, and the same
					// handler is then called directly on the client with the same values.
					PacketDistributor.sendToServer(new GuiMainCrusherControllerButtonMessage(0, x, y, z));
					GuiMainCrusherControllerButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			// Draws the chosen sprite stretched to the full widget size, picking the texture from
			// whether the button is active and hovered or focused.
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mx, int my, float partialTick) {
				guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		// Stores the button so other code that reads guistate can reach it by this key.
		guistate.put("button:imagebutton_button_help", imagebutton_button_help);
		// Registering the widget lets the inherited render draw it and route mouse clicks to it.
		this.addRenderableWidget(imagebutton_button_help);
	}
}
