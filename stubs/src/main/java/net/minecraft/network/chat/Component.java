// Stand-in for Minecraft 1.21.1's Component: literal text, or a key read from the loaded mods' en_us.json files.
package net.minecraft.network.chat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.neoforged.fml.ModList;

public final class Component {
	private static final Pattern ENTRY = Pattern.compile("\"((?:[^\"\\\\]|\\\\.)*)\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"");
	private static Map<String, String> language;
	private final String text;
	private final boolean translatable;

	private Component(String text, boolean translatable) {
		this.text = text;
		this.translatable = translatable;
	}

	public static Component literal(String text) {
		return new Component(text, false);
	}

	public static Component translatable(String key) {
		return new Component(key, true);
	}

	public String getString() {
		return translatable ? language().getOrDefault(text, text) : text;
	}

	private static synchronized Map<String, String> language() {
		if (language == null) {
			language = new HashMap<>();
			for (String modId : ModList.get().getMods()) {
				// Reads only each mod's en_us.json, ignoring the chosen language and resource
				// packs, unlike the game.
				try (InputStream in = Component.class.getClassLoader().getResourceAsStream("assets/" + modId + "/lang/en_us.json")) {
					if (in == null)
						continue;
					Matcher matcher = ENTRY.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
					// Only escaped quotes are undone here; the game parses full JSON escapes.
					while (matcher.find())
						language.put(matcher.group(1), matcher.group(2).replace("\\\"", "\""));
				} catch (IOException e) {
					throw new IllegalStateException(e);
				}
			}
		}
		return language;
	}

	@Override
	public String toString() {
		return getString();
	}
}
