/*
 * Shows the client-side screen of a horizontal mining machine controller menu. The level, block
 * coordinates and player are taken from the menu and reused by every procedure call, to pick the
 * energy bar image, the tooltip text and the switch's off overlay on each frame. The single switch
 * button sends a button message with id 0 to the server and also applies the same action on the
 * client. A reference to the button is placed in the menu's static guistate map.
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
import net.belneto.network.GuiMainMiningMachineControllerHorizontalButtonMessage;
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
import net.belneto.world.inventory.GuiMainMiningMachineControllerHorizontalMenu;
import net.neoforged.neoforge.network.PacketDistributor;

public class GuiMainMiningMachineControllerHorizontalScreen extends AbstractContainerScreen<GuiMainMiningMachineControllerHorizontalMenu> {
	/**
	 * Points at the menu class's static map, so entries written here are shared with that class.
	 * Each init replaces the entry under the same key with the newest button.
	 */
	private final static HashMap<String, Object> guistate = GuiMainMiningMachineControllerHorizontalMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_button_switch_1;

	/**
	 * imageWidth and imageHeight drive how the parent centres the panel when it computes leftPos
	 * and topPos. They match the 176x166 background texture.
	 */
	public GuiMainMiningMachineControllerHorizontalScreen(GuiMainMiningMachineControllerHorizontalMenu container, Inventory inventory, Component text) {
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
		// Shows the energy text only while the cursor is strictly inside the bar. For example,
		// with topPos 40, mouseY must be 66 to 99, within the 36-pixel image starting at
		// topPos+25.
		if (mouseX > leftPos + 8 && mouseX < leftPos + 24 && mouseY > topPos + 25 && mouseY < topPos + 60)
			guiGraphics.renderTooltip(font, Component.literal((ProcPictureTooltipBarEnergyProcedure.execute(world, x, y, z))), mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Clears any leftover tint and turns on default alpha blending before the textured layers
		// are drawn. It is disabled again after the last overlay.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.blit(ResourceLocation.parse("belneto:textures/screens/screen_main_quarry_controller.png"), this.leftPos + 0, this.topPos + 0, 0, 0, 176, 166, 176, 166);
		// Each bar check is evaluated on its own, and all nine target the same 18x36 spot at
		// (7,25). Later images paint over earlier ones when several are true, and none is drawn
		// when all are false.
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
		// This check also gets the player. A true result lays an off image over the switch button
		// at (152,7), sized 16x8.
		if (ProcPictureMiningMachineImageProcedure.execute(world, x, y, z, entity))
			guiGraphics.blit(ResourceLocation.parse("belneto:textures/screens/button_switch_1_off.png"), this.leftPos + 152, this.topPos + 7, 0, 0, 16, 8, 16, 8);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Key code 256 closes the container via the player and returns true, so the parent never
		// sees it. Other keys go to the parent unchanged.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Drawn at (8,6) relative to the panel, with shadow turned off. The text is resolved from
		// this screen's own translation key.
		guiGraphics.drawString(this.font, Component.translatable("gui.belneto.gui_main_mining_machine_controller_horizontal.label_miner_controller"), 8, 6, -12829636, false);
	}

	@Override
	public void init() {
		// Must run before the button is built, since the button's position depends on leftPos and
		// topPos set there.
		super.init();
		// The same texture fills both sprite states, so hover, focus and disabled states have no
		// visible difference.
		this.imagebutton_button_switch_1 = new ImageButton(this.leftPos + 152, this.topPos + 7, 16, 8, new WidgetSprites(ResourceLocation.parse("belneto:textures/screens/button_switch_1.png"), ResourceLocation.parse("belneto:textures/screens/button_switch_1.png")),
				e -> {
					// The message carries button id 0 and this block's coordinates to the server,
					// while the direct handler call performs the same action on the client.
					PacketDistributor.sendToServer(new GuiMainMiningMachineControllerHorizontalButtonMessage(0, x, y, z));
					GuiMainMiningMachineControllerHorizontalButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float partialTicks) {
				// Blits the selected sprite as a full texture scaled to the button's 16x8 size,
				// replacing ImageButton's default sprite drawing.
				guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		guistate.put("button:imagebutton_button_switch_1", imagebutton_button_switch_1);
		// Adding it as a renderable widget makes the screen draw it and pass it mouse input.
		this.addRenderableWidget(imagebutton_button_switch_1);
	}
}
