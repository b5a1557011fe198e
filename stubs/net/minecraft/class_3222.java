// Game stand-in: server player.
package net.minecraft;

import java.util.UUID;
import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1309 {
	final MinecraftServer server;
	public final String name;
	public double y;

	public class_3222(MinecraftServer server, String name, double y) { this.server = server; this.name = name; this.y = y; }
	/**
	 * Messages go to standard output here, while the game sends them to the player's client.
	 */
	public void method_7353(class_2561 text, boolean actionBar) { System.out.println((actionBar ? "[action bar " : "[to ") + name + "] " + text.getString()); }
	public double method_23318() { return y; }
	public UUID method_5667() { return UUID.nameUUIDFromBytes(name.getBytes()); }
	public String method_5845() { return method_5667().toString(); }
	public class_2561 method_5477() { return class_2561.method_43470(name); }
	public MinecraftServer method_5682() { return server; }
}
