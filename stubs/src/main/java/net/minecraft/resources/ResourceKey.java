// Stand-in for Minecraft 1.20.1's ResourceKey: the key of one registry entry, equal when its location is.
package net.minecraft.resources;

public record ResourceKey<T>(ResourceLocation location) {
}
