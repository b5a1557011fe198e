// Game stand-in: id, as namespace:path.
package net.minecraft;

public record class_2960(String id) { public static class_2960 method_43902(String namespace, String path) { return new class_2960(namespace + ":" + path); } }
