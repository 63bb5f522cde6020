// Stand-in for Minecraft 1.20.1's AbstractContainerMenu: a menu's slots.
package net.minecraft.world.inventory;

import net.minecraft.core.NonNullList;

public abstract class AbstractContainerMenu {
    public final NonNullList<Slot> f_38839_ = new NonNullList<>();
}
