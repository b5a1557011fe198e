// Game stand-in: zombie renderer.
package net.minecraft;

public class class_3886 {}
