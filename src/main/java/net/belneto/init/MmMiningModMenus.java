/*
 * Registers the mod's menu types in the "belneto" namespace within one DeferredRegister over
 * Registries.MENU. It covers a main screen for each controller block and numbered help pages for
 * several of them. Every entry wraps its menu class's constructor in IMenuTypeExtension.create.
 * That builds a MenuType whose factory also receives a buffer of extra data that the server writes
 * when the menu opens. Holders resolve only after REGISTRY is attached to the mod event bus and
 * the menu registry event has run.
 */
package net.belneto.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.belneto.world.inventory.GuiHelpCrafterMiner2Menu;
import net.belneto.world.inventory.GuiHelpCrafterMinerMenu;
import net.belneto.world.inventory.GuiHelpCrusherController2Menu;
import net.belneto.world.inventory.GuiHelpCrusherController3Menu;
import net.belneto.world.inventory.GuiHelpCrusherControllerMenu;
import net.belneto.world.inventory.GuiHelpMinerController2Menu;
import net.belneto.world.inventory.GuiHelpMinerControllerMenu;
import net.belneto.world.inventory.GuiHelpOreSmelterController2Menu;
import net.belneto.world.inventory.GuiHelpOreSmelterControllerMenu;
import net.belneto.world.inventory.GuiMainControllerInputMenu;
import net.belneto.world.inventory.GuiMainControllerSystemMenu;
import net.belneto.world.inventory.GuiMainCrafterMinerMenu;
import net.belneto.world.inventory.GuiMainCrusherControllerMenu;
import net.belneto.world.inventory.GuiMainMinerControllerMenu;
import net.belneto.world.inventory.GuiMainMiningMachineControllerDigitalMenu;
import net.belneto.world.inventory.GuiMainMiningMachineControllerHorizontalMenu;
import net.belneto.world.inventory.GuiMainMiningMachineControllerTunnelMenu;
import net.belneto.world.inventory.GuiMainMiningMachineControllerVerticalMenu;
import net.belneto.world.inventory.GuiMainOreSmelterControllerMenu;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class MmMiningModMenus {
	/**
	 * As in the item register, this field has to precede every register call below. Static fields
	 * initialize top to bottom, so a later position would leave it null when those calls run. Each
	 * path string becomes the menu type id and must be unique in this register.
	 */
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(Registries.MENU, "belneto");
	/**
	 * IMenuTypeExtension.create lets the client-side menu be rebuilt from the extra buffer.
	 * GuiMainCrafterMinerMenu's constructor must therefore accept the window id, the player
	 * inventory and that buffer. It must read from the buffer in the same order the server wrote
	 * to it, or the client menu gets wrong or missing data.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<GuiMainCrafterMinerMenu>> GUI_MAIN_CRAFTER_MINER = REGISTRY.register("gui_main_crafter_miner", () -> IMenuTypeExtension.create(GuiMainCrafterMinerMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<GuiMainMinerControllerMenu>> GUI_MAIN_MINER_CONTROLLER = REGISTRY.register("gui_main_miner_controller", () -> IMenuTypeExtension.create(GuiMainMinerControllerMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<GuiMainOreSmelterControllerMenu>> GUI_MAIN_ORE_SMELTER_CONTROLLER = REGISTRY.register("gui_main_ore_smelter_controller", () -> IMenuTypeExtension.create(GuiMainOreSmelterControllerMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<GuiMainControllerSystemMenu>> GUI_MAIN_CONTROLLER_SYSTEM = REGISTRY.register("gui_main_controller_system", () -> IMenuTypeExtension.create(GuiMainControllerSystemMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<GuiMainCrusherControllerMenu>> GUI_MAIN_CRUSHER_CONTROLLER = REGISTRY.register("gui_main_crusher_controller", () -> IMenuTypeExtension.create(GuiMainCrusherControllerMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<GuiMainControllerInputMenu>> GUI_MAIN_CONTROLLER_INPUT = REGISTRY.register("gui_main_controller_input", () -> IMenuTypeExtension.create(GuiMainControllerInputMenu::new));
	/**
	 * Each numbered help page is its own menu type with its own id. The page number in the id
	 * string is part of the registry key, not a parameter passed when opening.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<GuiHelpCrafterMinerMenu>> GUI_HELP_CRAFTER_MINER = REGISTRY.register("gui_help_crafter_miner", () -> IMenuTypeExtension.create(GuiHelpCrafterMinerMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<GuiHelpCrafterMiner2Menu>> GUI_HELP_CRAFTER_MINER_2 = REGISTRY.register("gui_help_crafter_miner_2", () -> IMenuTypeExtension.create(GuiHelpCrafterMiner2Menu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<GuiHelpCrusherControllerMenu>> GUI_HELP_CRUSHER_CONTROLLER = REGISTRY.register("gui_help_crusher_controller", () -> IMenuTypeExtension.create(GuiHelpCrusherControllerMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<GuiHelpCrusherController2Menu>> GUI_HELP_CRUSHER_CONTROLLER_2 = REGISTRY.register("gui_help_crusher_controller_2", () -> IMenuTypeExtension.create(GuiHelpCrusherController2Menu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<GuiHelpCrusherController3Menu>> GUI_HELP_CRUSHER_CONTROLLER_3 = REGISTRY.register("gui_help_crusher_controller_3", () -> IMenuTypeExtension.create(GuiHelpCrusherController3Menu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<GuiHelpMinerControllerMenu>> GUI_HELP_MINER_CONTROLLER = REGISTRY.register("gui_help_miner_controller", () -> IMenuTypeExtension.create(GuiHelpMinerControllerMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<GuiHelpMinerController2Menu>> GUI_HELP_MINER_CONTROLLER_2 = REGISTRY.register("gui_help_miner_controller_2", () -> IMenuTypeExtension.create(GuiHelpMinerController2Menu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<GuiHelpOreSmelterControllerMenu>> GUI_HELP_ORE_SMELTER_CONTROLLER = REGISTRY.register("gui_help_ore_smelter_controller", () -> IMenuTypeExtension.create(GuiHelpOreSmelterControllerMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<GuiHelpOreSmelterController2Menu>> GUI_HELP_ORE_SMELTER_CONTROLLER_2 = REGISTRY.register("gui_help_ore_smelter_controller_2", () -> IMenuTypeExtension.create(GuiHelpOreSmelterController2Menu::new));
	/**
	 * The four mining machine controller screens are separate types, one per variant. In this file
	 * they differ only in the menu class and id passed in.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<GuiMainMiningMachineControllerDigitalMenu>> GUI_MAIN_MINING_MACHINE_CONTROLLER_DIGITAL = REGISTRY.register("gui_main_mining_machine_controller_digital", () -> IMenuTypeExtension.create(GuiMainMiningMachineControllerDigitalMenu::new));
	/**
	 * The entry is wrapped across two lines but is registered like the others. The supplier is
	 * still evaluated lazily by the register, so nothing is constructed while this class loads.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<GuiMainMiningMachineControllerHorizontalMenu>> GUI_MAIN_MINING_MACHINE_CONTROLLER_HORIZONTAL = REGISTRY.register("gui_main_mining_machine_controller_horizontal",
			() -> IMenuTypeExtension.create(GuiMainMiningMachineControllerHorizontalMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<GuiMainMiningMachineControllerTunnelMenu>> GUI_MAIN_MINING_MACHINE_CONTROLLER_TUNNEL = REGISTRY.register("gui_main_mining_machine_controller_tunnel",
			() -> IMenuTypeExtension.create(GuiMainMiningMachineControllerTunnelMenu::new));
	/**
	 * This is the last entry. A new menu type can go anywhere after REGISTRY, because the position
	 * of a line here does not change any resulting id.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<GuiMainMiningMachineControllerVerticalMenu>> GUI_MAIN_MINING_MACHINE_CONTROLLER_VERTICAL = REGISTRY.register("gui_main_mining_machine_controller_vertical",
			() -> IMenuTypeExtension.create(GuiMainMiningMachineControllerVerticalMenu::new));
}
