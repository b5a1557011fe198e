// Game stand-in: registry.
package net.minecraft;

import java.util.*;

public class class_2378<T> {
	/**
	 * Keyed by id string, not the game's identifier.
	 */
	public final Map<String, T> entries = new LinkedHashMap<>();

	public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) { if (registry.entries.putIfAbsent(id.id(), value) != null) throw new IllegalStateException("Duplicate id " + id.id()); return value; }
	public String idOf(Object value) { for (Map.Entry<String, T> entry : entries.entrySet()) if (entry.getValue() == value) return entry.getKey(); return null; }
}
