// Stand-in for Minecraft 1.20.1's CraftingMenu: the result slot 0 and a 3x3 grid; a shift-click takes a slot's whole stack.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class CraftingMenu extends AbstractContainerMenu {

    public CraftingMenu() {
        for (int i = 0; i < 10; i++) f_38839_.add(new Slot());
    }

    /** quickMoveStack: empties the slot and hands its stack over. */
    public ItemStack m_7648_(Player player, int index) {
        Slot slot = f_38839_.get(index);
        ItemStack stack = slot.m_7993_();
        slot.set(ItemStack.EMPTY);
        return stack;
    }
}
