// Game stand-in: map colours.
package net.minecraft;

public enum class_3620 { field_16014, field_16017 }
