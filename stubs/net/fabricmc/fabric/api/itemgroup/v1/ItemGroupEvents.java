// Fabric API stand-in: item group entries.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.*;
import net.fabricmc.fabric.api.event.Event;

public class ItemGroupEvents {
	/**
	 * Keys take any object, unlike Fabric's item group keys.
	 */
	public static final Map<Object, Event<ModifyEntries>> EVENTS = new LinkedHashMap<>();

	public static Event<ModifyEntries> modifyEntriesEvent(Object group) { return EVENTS.computeIfAbsent(group, ignored -> new Event<>()); }
	public interface ModifyEntries { void modifyEntries(FabricItemGroupEntries entries); }
	public static class FabricItemGroupEntries extends ArrayList<Object> { public void method_45421(Object item) { add(item); } }
}
