// Stand-in for Forge 47's ForgeConfigSpec: a config of values held in memory; no file is written.
package net.minecraftforge.common;

import net.minecraftforge.fml.config.IConfigSpec;

public class ForgeConfigSpec implements IConfigSpec<ForgeConfigSpec> {

    public static class Builder {
        private int depth;

        public Builder push(String name) {
            depth++;
            return this;
        }

        public Builder pop() {
            if (depth == 0) throw new IllegalArgumentException("Attempted to pop past the root");
            depth--;
            return this;
        }

        /** The comment goes above the value in a config file, which the stand-in does not write. */
        public Builder comment(String comment) {
            return this;
        }

        public BooleanValue define(String name, boolean defaultValue) {
            return new BooleanValue(defaultValue);
        }

        public ForgeConfigSpec build() {
            if (depth != 0) throw new IllegalStateException("Config specification has unpopped path");
            return new ForgeConfigSpec();
        }
    }

    public static class ConfigValue<T> {
        private T value;

        ConfigValue(T value) {
            this.value = value;
        }

        public T get() {
            return value;
        }

        public void set(T value) {
            this.value = value;
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(boolean value) {
            super(value);
        }
    }
}
