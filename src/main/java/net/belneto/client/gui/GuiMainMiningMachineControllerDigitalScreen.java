/*
 * Runs the client-side screen of a mining machine controller menu. It copies the block position,
 * level and player from the menu, draws a fixed 176x166 panel with a nine-image energy bar and a
 * text tooltip, and adds one switch button. On each frame the procedures are queried with the
 * stored level and coordinates to choose which bar images and whether the off overlay appear. A
 * click on the switch sends a button message with id 0 to the server and also runs that message's
 * handler locally.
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
import net.belneto.network.GuiMainMiningMachineControllerDigitalButtonMessage;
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
import net.belneto.world.inventory.GuiMainMiningMachineControllerDigitalMenu;
import net.neoforged.neoforge.network.PacketDistributor;

public class GuiMainMiningMachineControllerDigitalScreen extends AbstractContainerScreen<GuiMainMiningMachineControllerDigitalMenu> {
	/**
	 * This static map is shared with the menu class, so the button stored in init can be read
	 * through the menu's guistate. The same key is overwritten each time init runs.
	 */
	private final static HashMap<String, Object> guistate = GuiMainMiningMachineControllerDigitalMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_button_switch_1;

	/**
	 * The size set here must match the 176x166 background blit, because the parent's init centres
	 * the panel from imageWidth and imageHeight to get leftPos and topPos.
	 */
	public GuiMainMiningMachineControllerDigitalScreen(GuiMainMiningMachineControllerDigitalMenu container, Inventory inventory, Component text) {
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
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
		// The hover zone uses strict bounds. With leftPos 100, it reacts only for mouseX 109 to
		// 123, which lies inside the bar drawn from leftPos+7 across 18 pixels. The tooltip text
		// is fetched from its procedure on every frame the mouse is there.
		if (mouseX > leftPos + 8 && mouseX < leftPos + 24 && mouseY > topPos + 25 && mouseY < topPos + 60)
			guiGraphics.renderTooltip(font, Component.literal((ProcPictureTooltipBarEnergyProcedure.execute(world, x, y, z))), mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the tint to opaque white and enables standard alpha blending, so textures keep
		// their own colours and transparency. Blending is switched off again at the end.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.blit(ResourceLocation.parse("belneto:textures/screens/screen_main_quarry_controller.png"), this.leftPos + 0, this.topPos + 0, 0, 0, 176, 166, 176, 166);
		// The nine energy checks are independent and all draw into the same 18x36 area at (7,25).
		// If more than one returns true, the higher-numbered image covers the earlier ones. If
		// none does, only the panel shows there.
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
		// When this check, which also receives the player, returns true, an off image is drawn
		// exactly over the switch button's 16x8 area.
		if (ProcPictureMiningMachineImageProcedure.execute(world, x, y, z, entity))
			guiGraphics.blit(ResourceLocation.parse("belneto:textures/screens/button_switch_1_off.png"), this.leftPos + 152, this.topPos + 7, 0, 0, 16, 8, 16, 8);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Key code 256 closes the container through the player and returns true, so the parent's
		// key handling is skipped. Every other key falls through to super.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Coordinates are relative to the panel's top-left corner, and the text is drawn without
		// shadow from a translation key.
		guiGraphics.drawString(this.font, Component.translatable("gui.belneto.gui_main_mining_machine_controller_digital.label_miner_controller"), 8, 6, -12829636, false);
	}

	@Override
	public void init() {
		// super.init must come first because it computes leftPos and topPos, which place the
		// button.
		super.init();
		// Both sprite slots point at one texture, so the button looks the same whether active,
		// inactive, hovered or focused.
		this.imagebutton_button_switch_1 = new ImageButton(this.leftPos + 152, this.topPos + 7, 16, 8, new WidgetSprites(ResourceLocation.parse("belneto:textures/screens/button_switch_1.png"), ResourceLocation.parse("belneto:textures/screens/button_switch_1.png")),
				e -> {
					// The server is told of button 0 at this block, and the same handler also runs
					// on the client, so its effect happens on both sides.
					PacketDistributor.sendToServer(new GuiMainMiningMachineControllerDigitalButtonMessage(0, x, y, z));
					GuiMainMiningMachineControllerDigitalButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float partialTicks) {
				// Draws the chosen sprite as a whole standalone texture stretched over the
				// button's 16x8 bounds, rather than through ImageButton's own sprite rendering.
				guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		guistate.put("button:imagebutton_button_switch_1", imagebutton_button_switch_1);
		// Registering the widget lets the screen draw it and deliver clicks to it.
		this.addRenderableWidget(imagebutton_button_switch_1);
	}
}
