// Stand-in for Minecraft 1.20.1's Slot: one place in a menu holding a stack.
package net.minecraft.world.inventory;

import net.minecraft.world.item.ItemStack;

public class Slot {
    private ItemStack stack = ItemStack.EMPTY;

    /** getItem */
    public ItemStack m_7993_() {
        return stack;
    }

    public void set(ItemStack stack) {
        this.stack = stack;
    }
}
