// Stand-in for Minecraft 1.20.1's Block: only the type that block tags are keyed by.
package net.minecraft.world.level.block;

public class Block {
}
