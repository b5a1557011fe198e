// Game stand-in: zombie.
package net.minecraft;

import java.util.*;

public class class_1642 extends class_1309 {
	public class_1642(class_1299<? extends class_1642> type, class_1937 world) {}
	/**
	 * Returns a plain map, not the game's attribute builder.
	 */
	public static Map<String, Double> method_26940() { return new TreeMap<>(Map.of("generic.follow_range", 35.0, "generic.movement_speed", 0.23, "generic.attack_damage", 3.0, "generic.armor", 2.0)); }
}
