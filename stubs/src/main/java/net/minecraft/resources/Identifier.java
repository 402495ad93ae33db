// Stand-in for Minecraft's Identifier, in the minecraft namespace.
package net.minecraft.resources;

public record Identifier(String getPath) {
    public static Identifier withDefaultNamespace(String path) {
        return new Identifier(path);
    }
}
