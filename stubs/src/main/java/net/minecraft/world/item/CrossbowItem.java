// Stand-in for Minecraft 1.20.1's CrossbowItem: an item with durability, told apart by its class.
package net.minecraft.world.item;

public class CrossbowItem extends Item {

    public CrossbowItem(int maxDamage) {
        super(maxDamage);
    }
}
