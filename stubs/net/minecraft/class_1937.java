// Game stand-in: world.
package net.minecraft;

import java.util.*;

public class class_1937 {
	public boolean field_9236;
	public final Map<class_2338, class_2680> blocks = new HashMap<>();

	public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2246.field_10124.method_9564()); }
	/**
	 * Only stores the state and returns nothing, unlike the game.
	 */
	public void method_8501(class_2338 pos, class_2680 state) { blocks.put(pos, state); }
}
