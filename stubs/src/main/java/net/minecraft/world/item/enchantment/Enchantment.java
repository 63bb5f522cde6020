// Stand-in for Minecraft 1.20.1's Enchantment: one kind of enchantment.
package net.minecraft.world.item.enchantment;

public class Enchantment {
}
