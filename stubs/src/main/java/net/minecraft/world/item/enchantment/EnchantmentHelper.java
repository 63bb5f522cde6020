// Stand-in for Minecraft 1.20.1's EnchantmentHelper with Forge's getTagEnchantmentLevel.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {

    /** The stack's level of the enchantment, 0 when it has none. */
    public static int getTagEnchantmentLevel(Enchantment enchantment, ItemStack stack) {
        return stack.getEnchantmentLevel(enchantment);
    }
}
