// Stand-in for Minecraft 1.21.1's CompoundTag: named numbers, strings and booleans (stored as bytes); a missing key reads 0, false or "".
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

public class CompoundTag {
	private final Map<String, Object> tags = new LinkedHashMap<>();

	public void putDouble(String key, double value) {
		tags.put(key, value);
	}

	public void putString(String key, String value) {
		tags.put(key, value);
	}

	public void putBoolean(String key, boolean value) {
		tags.put(key, (byte) (value ? 1 : 0));
	}

	public double getDouble(String key) {
		return tags.get(key) instanceof Number number ? number.doubleValue() : 0;
	}

	public boolean getBoolean(String key) {
		return getDouble(key) != 0;
	}

	public String getString(String key) {
		return tags.get(key) instanceof String string ? string : "";
	}

	public boolean contains(String key) {
		return tags.containsKey(key);
	}

	@Override
	public String toString() {
		return tags.entrySet().stream().map(entry -> entry.getKey() + ":" + (entry.getValue() instanceof Double ? entry.getValue() + "d"
				: entry.getValue() instanceof Byte ? entry.getValue() + "b" : "\"" + entry.getValue() + "\"")).collect(Collectors.joining(",", "{", "}"));
	}
}
