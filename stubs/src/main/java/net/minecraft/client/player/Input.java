// Stand-in for Minecraft 1.20.1's Input: the local player's movement impulses.
package net.minecraft.client.player;

public class Input {
    public float f_108566_;
    public float f_108567_;
}
