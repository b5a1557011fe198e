/*
 * Drives the mod through the stub server's console: each test feeds lines to MinecraftServer.main
 * and checks that given parts appear in the printed output. Since main builds the server once per
 * JVM, players and world carry over between calls, so each test uses its own player names.
 */
package com.beldator.abyss_adventure_340c8b3f;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

class AbyssAdventureModTest {
	// Runs lines through the console; each part must be printed. "$" is the mod's namespace.
	static String console(String lines, String parts) throws Exception {
		PrintStream out = System.out; ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(lines.replace("$", "abyss_adventure_340c8b3f:").getBytes())); System.setOut(new PrintStream(buffer));
		try { MinecraftServer.main(new String[0]); } finally { System.setOut(out); }
		String output = buffer.toString().replace("abyss_adventure_340c8b3f:", "$");
		// Parts are checked apart with contains, so their order is free and a part may be a line
		// prefix; an empty parts string checks nothing.
		for (String part : parts.split("\n")) assertTrue(output.contains(part), part + " missing from\n" + output);
		return output;
	}

	@Test void loadsBlocksItemsGuardianAndGroups() throws Exception {
		console("", """
			block $abyssite_ore
			block $expedition_camp
			item $abyss_compass stack 1
			item $return_rope stack 16
			item $abyss_relic stack 1
			item $abyssite_ore stack 64
			item $expedition_camp stack 64
			entity $floor_guardian makes net.minecraft.class_1642 attributes {generic.armor=2.0, generic.attack_damage=3.0, generic.follow_range=35.0, generic.movement_speed=0.23} renderer net.minecraft.class_3886
			group field_41062 [$abyss_relic, $return_rope, $abyss_compass]
			group field_40743 [$abyssite_ore]
			group field_40197 [$expedition_camp]""");
	}
	@Test void expeditionFloorAndRefusedLines() throws Exception {
		String out = console("join Al 5\nAl /abyss expedition\nAl /abyss floor 7\nAl /abyss floor 0\nAl /abyss floor 100\nAl /abyss floor x\nAl /abyss\nAl /abyss fly\nAl /abyss guild create a b", "[to Al] Expedition started.\n[to Al] Expedition progress recorded at floor 7.");
		// Join prints nothing and two lines succeed, so each of the six other lines must print
		// exactly one error.
		assertEquals(6, out.split("error: ").length - 1);
	}
	@Test void statusShowsDepthBelowZero() throws Exception {
		// -37.6 must read as depth 37, not 38, and Sue at 12 as depth 0; a line with no player
		// must still give result 0.
		console("join Sid -37.6\njoin Sue 12\nSid /abyss status\nSue /abyss status\n/abyss status", "[to Sid] Abyss Expedition: depth 37 |\n[to Sue] Abyss Expedition: depth 0 |\nresult 0");
	}
	@Test void guildJoinNeedsAnOwner() throws Exception {
		console("join Gia 1\njoin Gus 1\nGus /abyss guild join Mine\nGia /abyss guild create Mine\nGus /abyss guild join Mine", "[to Gus] That guild has no secured Abyss camp yet.\nresult 0\n[to Gus] You joined the Mine guild.");
	}
	@Test void guildChatReachesMembersOnly() throws Exception {
		String out = console("join Cam 1\njoin Cid 1\njoin Cox 1\nCam /abyss guild create Chat\nCid /abyss guild join Chat\nCid /abyss guild chat hi  all\nCox /abyss guild chat yo\nCam /abyss guild chat ", "[to Cam] [Guild Chat] Cid: hi  all\n[to Cid] [Guild Chat] Cid: hi  all\n[to Cox] Join a guild before");
		assertFalse(out.contains("[to Cox] [Guild"));
		// Cam's empty message must print only its result, right after the result of Cox's refused
		// line.
		assertTrue(out.endsWith("result 0\nresult 0\n"));
	}
	@Test void descentReminderEvery200TicksBelowZero() throws Exception {
		assertFalse(console("join Dee -3\njoin Eve 3\ntick 199", "").contains("[action bar"));
		// With the 199 ticks of the first call, this one makes 200, and only Dee, below zero, gets
		// the reminder.
		assertFalse(console("tick 1", "[action bar Dee] The Abyss deepens").contains("Eve"));
	}
	@Test void campRaisesGuildVillage() throws Exception {
		// 239 is one short of two villages of 120 each, and the ore placed at 101 64 101 is still
		// counted once.
		console("join Kai 64\nKai place $expedition_camp 0 64 0\njoin Kim 64\nKim /abyss guild join KaiGuild\nKim place $abyssite_ore 101 64 101\nKim place $expedition_camp 100 64 100", """
			[to Kai] Camp secured. KaiGuild village
			blocks {$expedition_camp=1, minecraft:field_10034=1, minecraft:field_10161=55, minecraft:field_10431=40, minecraft:field_10445=120, minecraft:field_16331=1, minecraft:field_16332=1, minecraft:field_16335=1, minecraft:field_16541=4, minecraft:field_9980=1}
			[to Kim] Camp secured. KaiGuild village
			blocks {$abyssite_ore=1, $expedition_camp=2,
			minecraft:field_10445=239,""");
		// Placing the camp on a world with field_9236 set must add no blocks.
		class_1937 client = new class_1937(); client.field_9236 = true;
		AbyssAdventureMod.EXPEDITION_CAMP.method_9567(client, new class_2338(0, 0, 0), null, new class_3222(null, "Kit", 0), null);
		assertTrue(client.blocks.isEmpty());
	}
}
