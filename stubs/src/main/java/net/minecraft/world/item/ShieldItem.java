// Stand-in for Minecraft 1.20.1's ShieldItem: an item with durability, told apart by its class.
package net.minecraft.world.item;

public class ShieldItem extends Item {

    public ShieldItem(int maxDamage) {
        super(maxDamage);
    }
}
