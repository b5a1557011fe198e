// Brigadier stand-in: parses and runs command lines.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import java.util.*;

public class CommandDispatcher<S> {
	final ArgumentBuilder<S> root = new ArgumentBuilder<>("", null);

	public void register(ArgumentBuilder<S> command) { root.then(command); }
	public int execute(String input, S source) {
		String[] words = input.split(" ", -1); Map<String, Object> arguments = new HashMap<>(); ArgumentBuilder<S> node = root;
		for (int i = 0; i < words.length; i++) {
			String word = words[i];
			// Unlike Brigadier, which prefers matching literals and throws CommandSyntaxException,
			// this picks the first argument or matching child, throwing IllegalArgumentException.
			node = node.children.stream().filter(child -> child.type != null || child.name.equals(word)).findFirst().orElseThrow(() -> new IllegalArgumentException("Unknown or incomplete command at '" + word + "'"));
			if (node.type == null) continue;
			String text = node.type.greedy() ? String.join(" ", Arrays.copyOfRange(words, i, words.length)) : word;
			if (node.type.greedy()) i = words.length;
			arguments.put(node.name, node.type.parse(text));
		}
		if (node.command == null) throw new IllegalArgumentException("Unknown or incomplete command");
		return node.command.applyAsInt(new CommandContext<>(source, arguments));
	}
}
