// Brigadier stand-in: a word, or the rest of the line.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

public record StringArgumentType(boolean greedy) implements ArgumentType<String> {
	public static StringArgumentType word() { return new StringArgumentType(false); }
	public static StringArgumentType greedyString() { return new StringArgumentType(true); }
	public static String getString(CommandContext<?> context, String name) { return (String) context.getArgument(name); }
	/**
	 * Any text is accepted here, unlike Brigadier's word().
	 */
	public String parse(String text) { return text; }
}
