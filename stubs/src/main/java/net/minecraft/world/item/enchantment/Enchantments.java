// Stand-in for Minecraft 1.20.1's Enchantments: the two enchantments the mod reads.
package net.minecraft.world.item.enchantment;

public class Enchantments {
    public static final Enchantment f_220304_ = new Enchantment();
    public static final Enchantment f_44968_ = new Enchantment();
}
