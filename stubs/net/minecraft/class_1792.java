// Game stand-in: item and its settings.
package net.minecraft;

public class class_1792 {
	public final int maxCount;

	public class_1792(class_1793 settings) { maxCount = settings.maxCount; }
	public static class class_1793 { public int maxCount = 64; }
}
