// Game stand-in: sound groups.
package net.minecraft;

public enum class_2498 { field_11544, field_11547 }
