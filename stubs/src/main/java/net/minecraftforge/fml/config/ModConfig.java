// Stand-in for Forge 47's ModConfig: a mod's registered config of one type.
package net.minecraftforge.fml.config;

public record ModConfig(ModConfig.Type type, IConfigSpec<?> spec) {

    public enum Type {
        COMMON, CLIENT, SERVER
    }
}
