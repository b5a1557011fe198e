// Game stand-in: vanilla blocks, as minecraft:<field>.
package net.minecraft;

public class class_2246 {
	public static final class_2248 field_10124 = block("field_10124"), field_10445 = block("field_10445"), field_10431 = block("field_10431"), field_10161 = block("field_10161"), field_16332 = block("field_16332"), field_9980 = block("field_9980"), field_16335 = block("field_16335"), field_10034 = block("field_10034"), field_16331 = block("field_16331"), field_16541 = block("field_16541");

	/**
	 * Ids are minecraft: plus the field name, not the game's block names.
	 */
	static class_2248 block(String name) { return class_2378.method_10230(class_7923.field_41175, class_2960.method_43902("minecraft", name), new class_2248(null)); }
}
