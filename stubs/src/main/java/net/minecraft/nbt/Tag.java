// Stand-in for Minecraft 1.20.1's Tag: the type ids of the values a CompoundTag holds.
package net.minecraft.nbt;

public interface Tag {
    int TAG_INT = 3;
    int TAG_DOUBLE = 6;
    int TAG_STRING = 8;
}
