// Brigadier stand-in: an argument's parser.
package com.mojang.brigadier.arguments;

public interface ArgumentType<T> {
	T parse(String text);
	default boolean greedy() { return false; }
}
