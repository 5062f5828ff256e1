/*
 * Draws the miner controller's container screen, a 176 by 166 panel with one energy bar whose
 * image is picked each frame by procedures tested against the menu's block position. render draws
 * background and bar via renderBg, then slots and title, then slot tooltips, then an energy
 * tooltip over the bar area. init adds a help button that sends button id 0 to the server and runs
 * the same handler on the client, and stores it in the menu's static guistate map.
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
import net.belneto.network.GuiMainMinerControllerButtonMessage;
import net.belneto.procedures.ProcPictureBarEnergy0Procedure;
import net.belneto.procedures.ProcPictureBarEnergy1Procedure;
import net.belneto.procedures.ProcPictureBarEnergy2Procedure;
import net.belneto.procedures.ProcPictureBarEnergy3Procedure;
import net.belneto.procedures.ProcPictureBarEnergy4Procedure;
import net.belneto.procedures.ProcPictureBarEnergy5Procedure;
import net.belneto.procedures.ProcPictureBarEnergy6Procedure;
import net.belneto.procedures.ProcPictureBarEnergy7Procedure;
import net.belneto.procedures.ProcPictureBarEnergy8Procedure;
import net.belneto.procedures.ProcPictureTooltipBarEnergyProcedure;
import net.belneto.world.inventory.GuiMainMinerControllerMenu;
import net.neoforged.neoforge.network.PacketDistributor;

public class GuiMainMinerControllerScreen extends AbstractContainerScreen<GuiMainMinerControllerMenu> {
	/**
	 * Static and shared with the menu class, so every opened screen writes its button under the
	 * same key.
	 */
	private final static HashMap<String, Object> guistate = GuiMainMinerControllerMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_button_help;

	/**
	 * Fields are filled from the menu before init or rendering, since the procedures and the
	 * button action need them; the size matches the background texture.
	 */
	public GuiMainMinerControllerScreen(GuiMainMinerControllerMenu container, Inventory inventory, Component text) {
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
		// Energy tooltip is drawn last so it overlaps everything else; it appears for mouse
		// offsets of 9 to 23 across and 26 to 59 down from the panel corner.
		renderTooltip(guiGraphics, mouseX, mouseY);

		// Zona pixel_barra_energia
		if (mouseX > leftPos + 8 && mouseX < leftPos + 24 && mouseY > topPos + 25 && mouseY < topPos + 60)
			guiGraphics.renderTooltip(font,
					Component.literal(ProcPictureTooltipBarEnergyProcedure.execute(world, x, y, z)), mouseX, mouseY);
	}

	/**
	 * Background first, then every energy overlay whose procedure test passes, all at the same 7,
	 * 25 spot, so a later passing overlay hides an earlier one.
	 */
	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Clears any tint from earlier drawing and enables blending so the overlays' transparent
		// parts show the panel.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.blit(ResourceLocation.parse("belneto:textures/screens/screen_main_miner_controller.png"),
				this.leftPos + 0, this.topPos + 0, 0, 0, 176, 166, 176, 166);

		// Energy levels 0 to 8, each an 18 by 36 texture drawn one to one.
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

		// Restores blending to off for whatever is drawn next.
		RenderSystem.disableBlend();
	}

	/**
	 * Key code 256 closes the container and reports the key as handled; other keys fall through to
	 * the inherited handling.
	 */
	@Override
	public boolean keyPressed(int key, int b, int c) {
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Drawn relative to the panel corner, without shadow.
		guiGraphics.drawString(font, Component.translatable("gui.belneto.gui_main_miner_controller.label_miner_controller"), 8, 6, -12829636, false);
	}

	@Override
	public void init() {
		// Must run before the button is built, since it sets leftPos and topPos.
		super.init();

		imagebutton_button_help = new ImageButton(this.leftPos + 151, this.topPos + 5, 18, 14, new WidgetSprites(ResourceLocation.parse("belneto:textures/screens/button_help.png"),
				ResourceLocation.parse("belneto:textures/screens/button_help_w.png")), e -> {
					// Sends button id 0 with the position to the server, then calls the same
					// handler locally with the player.
					PacketDistributor.sendToServer(new GuiMainMinerControllerButtonMessage(0, x, y, z));
					GuiMainMinerControllerButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			// Stretches the sprite picked by active and hover or focus state over the whole 18 by
			// 14 widget.
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mx, int my, float partialTick) {
				guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		guistate.put("button:imagebutton_button_help", imagebutton_button_help);
		// Added as a renderable widget so the inherited screen draws it and delivers its clicks.
		this.addRenderableWidget(imagebutton_button_help);
	}
}
