// Brigadier stand-in: a command's source and arguments.
package com.mojang.brigadier.context;

import java.util.Map;

public record CommandContext<S>(S source, Map<String, Object> arguments) {
	public S getSource() { return source; }
	public Object getArgument(String name) { return arguments.get(name); }
}
