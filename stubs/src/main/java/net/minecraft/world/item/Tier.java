// Stand-in for Minecraft 1.20.1's Tier: a tool material's mining level.
package net.minecraft.world.item;

public interface Tier {
    /** getLevel */
    int m_6604_();
}
