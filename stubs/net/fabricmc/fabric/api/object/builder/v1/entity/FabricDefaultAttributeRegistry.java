// Fabric API stand-in: default entity attributes.
package net.fabricmc.fabric.api.object.builder.v1.entity;

import java.util.*;
import net.minecraft.class_1299;

public class FabricDefaultAttributeRegistry {
	public static final Map<class_1299<?>, Object> ATTRIBUTES = new HashMap<>();

	/**
	 * Takes any object, not Fabric's attribute builder.
	 */
	public static void register(class_1299<?> type, Object attributes) { ATTRIBUTES.put(type, attributes); }
}
