// Brigadier stand-in: a whole number within bounds.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

public record IntegerArgumentType(int min, int max) implements ArgumentType<Integer> {
	public static IntegerArgumentType integer(int min, int max) { return new IntegerArgumentType(min, max); }
	public static int getInteger(CommandContext<?> context, String name) { return (int) context.getArgument(name); }
	/**
	 * Brigadier reports bad input as CommandSyntaxException, while this stub throws
	 * IllegalArgumentException.
	 */
	public Integer parse(String text) { try { int value = Integer.parseInt(text); if (value >= min && value <= max) return value; } catch (NumberFormatException e) {} throw new IllegalArgumentException("Expected a whole number from " + min + " to " + max + ", found '" + text + "'"); }
}
