/*
 * Registers the mod's items, blocks and the FLOOR_GUARDIAN entity type in static field
 * initializers, which run when the class loads and before onInitialize. onInitialize then adds
 * them to creative tabs, gives the entity its default attributes, builds the /abyss command tree
 * and adds a reminder that runs on every server tick. Guild state lives in two in-memory HashMaps
 * that the command handlers and ExpeditionCampBlock share. A player joins a guild by placing a
 * camp or by running the guild commands, and guild chat goes to online players mapped to the same
 * guild.
 */
package com.beldator.abyss_adventure_340c8b3f;

import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1311;
import net.minecraft.class_1642;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2170;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public class AbyssAdventureMod implements ModInitializer {
	/**
	 * Namespace for every identifier made by id, and also part of the FLOOR_GUARDIAN builder key.
	 */
	public static final String MOD_ID = "abyss_adventure_340c8b3f";

	/**
	 * registerItem returns the item it was given, so one expression both registers the item and
	 * stores it in the field; this item stacks to 1.
	 */
	public static final class_1792 ABYSS_COMPASS = registerItem("abyss_compass", new class_1792(new FabricItemSettings().maxCount(1)));
	/**
	 * The only custom item that stacks above 1, up to 16.
	 */
	public static final class_1792 RETURN_ROPE = registerItem("return_rope", new class_1792(new FabricItemSettings().maxCount(16)));
	public static final class_1792 ABYSS_RELIC = registerItem("abyss_relic", new class_1792(new FabricItemSettings().maxCount(1)));
	public static final class_2248 ABYSSITE_ORE = registerBlock("abyssite_ore", new class_2248(class_4970.class_2251.method_9637().method_31710(class_3620.field_16014).method_9629(3.0f, 3.0f).method_29292().method_9626(class_2498.field_11544)));
	/**
	 * Uses ExpeditionCampBlock, so placing this block runs the guild and village logic below.
	 */
	public static final class_2248 EXPEDITION_CAMP = registerBlock("expedition_camp", new ExpeditionCampBlock(class_4970.class_2251.method_9637().method_31710(class_3620.field_16017).method_9632(2.5f).method_9626(class_2498.field_11547)));
	/**
	 * Registered directly rather than through a helper: entities are made by class_1642::new,
	 * method_17687 gets the sizes 0.8 and 2.2, and the type is built under the key MOD_ID +
	 * ":floor_guardian".
	 */
	public static final class_1299<class_1642> FLOOR_GUARDIAN = class_2378.method_10230(class_7923.field_41177, id("floor_guardian"), class_1299.class_1300.<class_1642>method_5903(class_1642::new, class_1311.field_6302).method_17687(0.8f, 2.2f).method_5905(MOD_ID + ":floor_guardian"));
	/**
	 * One guild name per player UUID; later put calls replace the earlier one.
	 */
	private static final Map<UUID, String> PLAYER_GUILDS = new HashMap<>();
	/**
	 * Guild name to the method_5845 value of whoever claimed it first; having a key here is what
	 * makes a guild joinable.
	 */
	private static final Map<String, String> GUILD_OWNERS = new HashMap<>();

	private static class_2960 id(String path) { return class_2960.method_43902(MOD_ID, path); }
	private static class_1792 registerItem(String path, class_1792 item) { return class_2378.method_10230(class_7923.field_41178, id(path), item); }
	/**
	 * Registers the block and then a class_1747 item for it under the same path in the item
	 * registry, and returns the block so the field holds the block, not the item.
	 */
	private static class_2248 registerBlock(String path, class_2248 block) { class_2378.method_10230(class_7923.field_41175, id(path), block); class_2378.method_10230(class_7923.field_41178, id(path), new class_1747(block, new FabricItemSettings())); return block; }

	@Override
	public void onInitialize() {
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062).register(entries -> { entries.method_45421(ABYSS_RELIC); entries.method_45421(RETURN_ROPE); entries.method_45421(ABYSS_COMPASS); });
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40743).register(entries -> entries.method_45421(ABYSSITE_ORE));
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).register(entries -> entries.method_45421(EXPEDITION_CAMP));
		// FLOOR_GUARDIAN reuses class_1642's default attribute set.
		FabricDefaultAttributeRegistry.register(FLOOR_GUARDIAN, class_1642.method_26940());
		// Every handler receives method_44023 from the source and returns 0 when that is null.
		// Brigadier limits depth to 1..99, makes guild names a single word, and lets chat take the
		// rest of the line.
		CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> dispatcher.register(
			class_2170.method_9247("abyss")
				.then(class_2170.method_9247("expedition").executes(ctx -> beginExpedition(ctx.getSource().method_44023())))
				.then(class_2170.method_9247("status").executes(ctx -> expeditionStatus(ctx.getSource().method_44023())))
				.then(class_2170.method_9247("floor").then(class_2170.method_9244("depth", IntegerArgumentType.integer(1, 99)).executes(ctx -> setDepth(ctx.getSource().method_44023(), IntegerArgumentType.getInteger(ctx, "depth")))))
				.then(class_2170.method_9247("guild")
					.then(class_2170.method_9247("create").then(class_2170.method_9244("name", StringArgumentType.word()).executes(ctx -> createGuild(ctx.getSource().method_44023(), StringArgumentType.getString(ctx, "name")))))
					.then(class_2170.method_9247("join").then(class_2170.method_9244("name", StringArgumentType.word()).executes(ctx -> joinGuild(ctx.getSource().method_44023(), StringArgumentType.getString(ctx, "name")))))
					.then(class_2170.method_9247("chat").then(class_2170.method_9244("message", StringArgumentType.greedyString()).executes(ctx -> guildChat(ctx.getSource().method_44023(), StringArgumentType.getString(ctx, "message")))))
				)
		));
		// Periodically remind players below y=0 of the descent
		ServerTickEvents.END_SERVER_TICK.register(server -> {
			for (class_3222 player : server.method_3760().method_14571()) {
				// Fires when field_6012 is a multiple of 200 (0, 200, 400…), so each player below
				// 0 sees the reminder every 200 ticks, each on their own schedule.
				if (player.method_23318() < 0 && player.field_6012 % 200 == 0) {
					player.method_7353(class_2561.method_43470("The Abyss deepens below you. Find a camp or keep a Return Rope ready."), true);
				}
			}
		});
	}

	/**
	 * Only sends a message; no expedition state is recorded.
	 */
	private static int beginExpedition(class_3222 player) { if (player == null) return 0; player.method_7353(class_2561.method_43470("Expedition started. Loot is unbanked until you reach a camp or use a Return Rope."), false); return 1; }
	/**
	 * (int) truncates toward zero and the sign is flipped, then clamped at 0: y = -37.8 gives 37,
	 * and y = 12 gives -12, which becomes 0.
	 */
	private static int expeditionStatus(class_3222 player) { if (player == null) return 0; player.method_7353(class_2561.method_43470("Abyss Expedition: depth " + Math.max(0, -(int) player.method_23318()) + " | Return Rope: carry one before descending."), false); return 1; }
	/**
	 * The depth is only echoed back in the message and never stored.
	 */
	private static int setDepth(class_3222 player, int depth) { if (player == null) return 0; player.method_7353(class_2561.method_43470("Expedition progress recorded at floor " + depth + ". Guardian routes lie ahead."), false); return 1; }

	public static class ExpeditionCampBlock extends class_2248 {
		public ExpeditionCampBlock(class_4970.class_2251 settings) { super(settings); }
		@Override public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack) {
			super.method_9567(world, pos, state, placer, stack);
			// The guild and village logic runs only when field_9236 is false and the placer is a
			// class_3222.
			if (!world.field_9236 && placer instanceof class_3222 player) {
				// Keeps the player's existing guild; otherwise it assigns their name plus "Guild",
				// e.g. "RinGuild".
				String guild = PLAYER_GUILDS.computeIfAbsent(player.method_5667(), ignored -> player.method_5477().getString() + "Guild");
				// The first claimer stays owner, and this entry makes the default guild joinable
				// by others.
				GUILD_OWNERS.putIfAbsent(guild, player.method_5845());
				// The village is rebuilt on every camp placement, even by the same guild.
				buildGuildVillage(world, pos);
				player.method_7353(class_2561.method_43470("Camp secured. " + guild + " village has been raised around it."), false);
				player.method_7353(class_2561.method_43470("Guild services: use /abyss guild chat <message> to coordinate your expedition."), false);
			}
		}
		// Floor, perimeter wall, back wall and workstations around the camp
		private static void buildGuildVillage(class_1937 world, class_2338 center) {
			// An 11×11 floor at the camp's level; only positions where method_26215 is true are
			// filled, so existing blocks stay.
			for (int x=-5; x<=5; x++) for (int z=-5; z<=5; z++) { class_2338 floor = center.method_10069(x,0,z); if (world.method_8320(floor).method_26215()) world.method_8501(floor, class_2246.field_10445.method_9564()); }
			// Only the 40 ring cells where |x| or |z| is 5 pass the check (121 − 81 inner), each
			// getting two stacked blocks that overwrite whatever is there.
			for (int x=-5; x<=5; x++) for (int z=-5; z<=5; z++) if (Math.abs(x)==5 || Math.abs(z)==5) { world.method_8501(center.method_10069(x,1,z), class_2246.field_10431.method_9564()); world.method_8501(center.method_10069(x,2,z), class_2246.field_10161.method_9564()); }
			// A wall 5 wide and 3 tall along z = -4, just inside the ring's z = -5 edge, also
			// overwriting.
			for (int x=-2; x<=2; x++) for (int y=1; y<=3; y++) world.method_8501(center.method_10069(x,y,-4), class_2246.field_10161.method_9564());
			world.method_8501(center.method_10069(0,1,-3), class_2246.field_16332.method_9564()); world.method_8501(center.method_10069(-3,1,-2), class_2246.field_9980.method_9564()); world.method_8501(center.method_10069(3,1,-2), class_2246.field_16335.method_9564()); world.method_8501(center.method_10069(-3,1,2), class_2246.field_10034.method_9564()); world.method_8501(center.method_10069(3,1,2), class_2246.field_16331.method_9564());
			// The same block at all four inner corners (±4, ±4), one level above the floor.
			world.method_8501(center.method_10069(-4,1,-4), class_2246.field_16541.method_9564()); world.method_8501(center.method_10069(4,1,-4), class_2246.field_16541.method_9564()); world.method_8501(center.method_10069(-4,1,4), class_2246.field_16541.method_9564()); world.method_8501(center.method_10069(4,1,4), class_2246.field_16541.method_9564());
		}
	}

	/**
	 * Overwrites the caller's current guild, but keeps an existing owner, so naming a taken guild
	 * joins it without taking ownership.
	 */
	private static int createGuild(class_3222 player, String name) { if (player == null || name.isBlank()) return 0; PLAYER_GUILDS.put(player.method_5667(), name); GUILD_OWNERS.putIfAbsent(name, player.method_5845()); player.method_7353(class_2561.method_43470("Guild created: " + name + ". Your next camp becomes its village."), false); return 1; }
	/**
	 * Guilds made by createGuild are joinable at once because it fills GUILD_OWNERS; the refusal
	 * message is sent only when there is a player to receive it.
	 */
	private static int joinGuild(class_3222 player, String name) { if (player == null || !GUILD_OWNERS.containsKey(name)) { if (player != null) player.method_7353(class_2561.method_43470("That guild has no secured Abyss camp yet."), false); return 0; } PLAYER_GUILDS.put(player.method_5667(), name); player.method_7353(class_2561.method_43470("You joined the " + name + " guild. Its camps are your expedition hubs."), false); return 1; }
	/**
	 * The line goes to every online player mapped to the same guild, sender included, e.g. guild
	 * "Delvers", player "Rin", message "hi" becomes "[Guild Delvers] Rin: hi".
	 */
	private static int guildChat(class_3222 player, String message) { if (player == null || message.isBlank()) return 0; String guild = PLAYER_GUILDS.get(player.method_5667()); if (guild == null) { player.method_7353(class_2561.method_43470("Join a guild before using guild chat."), false); return 0; } String line = "[Guild " + guild + "] " + player.method_5477().getString() + ": " + message; for (class_3222 member : player.method_5682().method_3760().method_14571()) if (guild.equals(PLAYER_GUILDS.get(member.method_5667()))) member.method_7353(class_2561.method_43470(line), false); return 1; }
}
