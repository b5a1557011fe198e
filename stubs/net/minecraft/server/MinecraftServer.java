// Game stand-in: the server, and the start: loads the mod as Fabric Loader does, then runs console lines.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import java.util.*;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.*;

public class MinecraftServer {
	static MinecraftServer server;
	final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
	final class_3324 players = new class_3324();
	final class_1937 world = new class_1937();

	public class_3324 method_3760() { return players; }
	static String id(Object value) { String id = class_7923.field_41175.idOf(value); return id != null ? id : class_7923.field_41178.idOf(value); }
	void run(String line) {
		String[] words = line.split(" ");
		class_3222 player = players.method_14571().stream().filter(each -> each.name.equals(words[words[0].equals("join") ? 1 : 0])).findFirst().orElse(null);
		if (words[0].equals("join")) { double y = Double.parseDouble(words[2]); if (player == null) players.method_14571().add(new class_3222(this, words[1], y)); else player.y = y; }
		else if (words[0].equals("tick")) for (int i = Integer.parseInt(words[1]); i > 0; i--) { players.method_14571().forEach(each -> each.field_6012++); ServerTickEvents.END_SERVER_TICK.listeners.forEach(listener -> listener.onEndTick(this)); }
		else if (player == null && !line.startsWith("/")) throw new IllegalArgumentException("no player " + words[0] + " online");
		else if (line.startsWith("/") || words[1].startsWith("/")) System.out.println("result " + dispatcher.execute(line.substring(line.indexOf('/') + 1), new class_2168(player)));
		else if (!words[1].equals("place")) throw new IllegalArgumentException("unknown line");
		else {
			class_2248 block = Objects.requireNonNull(class_7923.field_41175.entries.get(words[2]), "unknown block " + words[2]);
			class_2338 pos = new class_2338(Integer.parseInt(words[3]), Integer.parseInt(words[4]), Integer.parseInt(words[5]));
			world.method_8501(pos, block.method_9564());
			block.method_9567(world, pos, block.method_9564(), player, new class_1799(class_7923.field_41178.entries.get(words[2])));
			Map<String, Integer> counts = new TreeMap<>();
			world.blocks.values().forEach(state -> counts.merge(id(state.block()), 1, Integer::sum));
			System.out.println("blocks " + counts);
		}
	}
	/**
	 * Unlike the game's entry point, this runs the entrypoints listed in fabric.mod.json and
	 * prints registries, entities and item-group entries. It then runs each non-blank stdin line,
	 * printing any exception as an error line.
	 */
	public static void main(String[] args) throws Exception {
		// Setup happens only on the first call, so later calls in one JVM reuse its players, world
		// and registered listeners.
		if (server == null) {
			server = new MinecraftServer();
			String json = new String(MinecraftServer.class.getResourceAsStream("/fabric.mod.json").readAllBytes()).replaceAll("\\s", "");
			for (String point : new String[] {"main", "client"}) for (String name : json.split("\"" + point + "\":\\[")[1].split("]")[0].replace("\"", "").split(",")) {
				Object entrypoint = Class.forName(name).getConstructor().newInstance();
				if (entrypoint instanceof ModInitializer mod) mod.onInitialize(); else ((ClientModInitializer) entrypoint).onInitializeClient();
			}
			CommandRegistrationCallback.EVENT.listeners.forEach(callback -> callback.register(server.dispatcher, null, null));
		}
		class_7923.field_41175.entries.keySet().forEach(id -> System.out.println("block " + id));
		class_7923.field_41178.entries.forEach((id, item) -> System.out.println("item " + id + " stack " + item.maxCount));
		class_7923.field_41177.entries.forEach((id, type) -> System.out.println("entity " + id + " makes " + type.method_5883(server.world).getClass().getName() + " attributes " + FabricDefaultAttributeRegistry.ATTRIBUTES.get(type) + " renderer " + EntityRendererRegistry.FACTORIES.get(type).get().getClass().getName()));
		ItemGroupEvents.EVENTS.forEach((group, event) -> {
			ItemGroupEvents.FabricItemGroupEntries entries = new ItemGroupEvents.FabricItemGroupEntries();
			event.listeners.forEach(listener -> listener.modifyEntries(entries));
			System.out.println("group " + group + " " + entries.stream().map(MinecraftServer::id).toList());
		});
		for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) { String line = in.nextLine(); if (!line.isBlank()) try { server.run(line); } catch (Exception e) { System.out.println("error: " + e.getMessage()); } }
	}
}
