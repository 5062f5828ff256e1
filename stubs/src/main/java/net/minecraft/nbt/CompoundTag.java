// Stand-in for Minecraft 1.21.1's CompoundTag: named numbers, strings, booleans (stored as bytes) and tags; a missing
// key reads 0, false, "" or an empty tag.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

public class CompoundTag implements Tag {
	private final Map<String, Object> tags = new LinkedHashMap<>();

	public void putDouble(String key, double value) {
		tags.put(key, value);
	}

	public void putInt(String key, int value) {
		tags.put(key, value);
	}

	public void putString(String key, String value) {
		tags.put(key, value);
	}

	public void putBoolean(String key, boolean value) {
		tags.put(key, (byte) (value ? 1 : 0));
	}

	public Tag put(String key, Tag value) {
		tags.put(key, value);
		return value;
	}

	public double getDouble(String key) {
		return tags.get(key) instanceof Number number ? number.doubleValue() : 0;
	}

	public int getInt(String key) {
		// intValue truncates toward zero, so a stored -1.5 reads -1 here, unlike the game, whose
		// double tags floor it to -2.
		return tags.get(key) instanceof Number number ? number.intValue() : 0;
	}

	public boolean getBoolean(String key) {
		// Any non-zero number counts as true, so a stored 0.5 reads true here, unlike the game,
		// which reads the value as a byte and gets false.
		return getDouble(key) != 0;
	}

	public String getString(String key) {
		return tags.get(key) instanceof String string ? string : "";
	}

	public CompoundTag getCompound(String key) {
		return tags.get(key) instanceof CompoundTag tag ? tag : new CompoundTag();
	}

	public boolean contains(String key) {
		return tags.containsKey(key);
	}

	public boolean isEmpty() {
		return tags.isEmpty();
	}

	public CompoundTag copy() {
		CompoundTag copy = new CompoundTag();
		tags.forEach((key, value) -> copy.tags.put(key, value instanceof CompoundTag tag ? tag.copy() : value));
		return copy;
	}

	@Override
	public String toString() {
		return tags.entrySet().stream().map(entry -> entry.getKey() + ":" + (entry.getValue() instanceof Double ? entry.getValue() + "d"
				: entry.getValue() instanceof Byte ? entry.getValue() + "b" : entry.getValue() instanceof String ? "\"" + entry.getValue() + "\"" : entry.getValue()))
				.collect(Collectors.joining(",", "{", "}"));
	}
}
