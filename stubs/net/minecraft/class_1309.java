// Game stand-in: living entity.
package net.minecraft;

public class class_1309 { public int field_6012; }
