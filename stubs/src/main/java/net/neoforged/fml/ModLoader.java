// Stand-in for NeoForge 21.1's mod loading: finds each class path entry with a META-INF/neoforge.mods.toml, registers
// its @EventBusSubscriber classes on the mod bus or the game bus, constructs its @Mod class with the mod bus, then
// posts registration (blocks, items, block entity types, menus), capabilities, payload handlers and screen binding.
package net.neoforged.fml;

import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Items;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public class ModLoader {
	private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([a-z0-9_]+)\"");
	private static boolean loaded;

	/** Loads the mods on the class path once; the other mod ids only count as loaded. */
	public static synchronized void load(Collection<String> otherMods) throws Exception {
		ModList.get().getMods().addAll(otherMods);
		if (loaded)
			return;
		loaded = true;
		System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
		System.setProperty("org.apache.logging.log4j.simplelog.StatusLogger.level", "OFF");
		Items.AIR.asItem();
		ClassLoader classLoader = ModLoader.class.getClassLoader();
		IEventBus modBus = BusBuilder.builder().build();
		List<Class<?>> modClasses = new ArrayList<>();
		for (URL modsToml : Collections.list(classLoader.getResources("META-INF/neoforge.mods.toml"))) {
			try (InputStream in = modsToml.openStream()) {
				Matcher modId = MOD_ID.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
				while (modId.find())
					ModList.get().getMods().add(modId.group(1));
			}
			for (String className : classNames(modsToml)) {
				Class<?> type = Class.forName(className, false, classLoader);
				EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
				if (subscriber != null)
					(subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(type);
				if (type.isAnnotationPresent(Mod.class))
					modClasses.add(type);
			}
		}
		for (Class<?> modClass : modClasses)
			modClass.getConstructor(IEventBus.class).newInstance(modBus);
		for (Registry<?> registry : BuiltInRegistries.REGISTRIES)
			modBus.post(new RegisterEvent(registry));
		modBus.post(new RegisterCapabilitiesEvent());
		modBus.post(new RegisterPayloadHandlersEvent());
		modBus.post(new RegisterMenuScreensEvent());
	}

	/** The classes in the directory or jar that holds the given META-INF/neoforge.mods.toml. */
	private static List<String> classNames(URL modsToml) throws Exception {
		List<String> entries = new ArrayList<>();
		if (modsToml.getProtocol().equals("jar")) {
			JarURLConnection connection = (JarURLConnection) modsToml.openConnection();
			connection.setUseCaches(false);
			try (JarFile jar = connection.getJarFile()) {
				jar.stream().forEach(entry -> entries.add(entry.getName()));
			}
		} else {
			Path root = Path.of(modsToml.toURI()).getParent().getParent();
			try (Stream<Path> files = Files.walk(root)) {
				files.forEach(file -> entries.add(root.relativize(file).toString().replace('\\', '/')));
			}
		}
		return entries.stream().filter(name -> name.endsWith(".class") && !name.endsWith("module-info.class"))
				.map(name -> name.substring(0, name.length() - 6).replace('/', '.')).sorted().toList();
	}
}
