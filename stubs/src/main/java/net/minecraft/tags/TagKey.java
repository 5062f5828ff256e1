// Stand-in for Minecraft 1.21.1's TagKey: a block tag, whose ids are read from data/<namespace>/tags/block/<path>.json on the class path.
package net.minecraft.tags;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(String folder, ResourceLocation location) {
	private static final Map<String, Set<ResourceLocation>> LOADED = new ConcurrentHashMap<>();
	private static final Pattern VALUE = Pattern.compile("\"([a-z0-9_.-]+:[a-z0-9_./-]+)\"");

	/** The ids the tag file lists; a tag with no file is empty. */
	public Set<ResourceLocation> values() {
		return LOADED.computeIfAbsent(folder + "/" + location, key -> {
			Set<ResourceLocation> values = new HashSet<>();
			String file = "data/" + location.getNamespace() + "/tags/" + folder + "/" + location.getPath() + ".json";
			try (InputStream in = TagKey.class.getClassLoader().getResourceAsStream(file)) {
				if (in != null) {
					String json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
					Matcher matcher = VALUE.matcher(json.substring(json.indexOf("\"values\"")));
					while (matcher.find())
						values.add(ResourceLocation.parse(matcher.group(1)));
				}
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
			return values;
		});
	}
}
