// Stand-in for Minecraft 1.20.1's BowItem: an item with durability, told apart by its class.
package net.minecraft.world.item;

public class BowItem extends Item {

    public BowItem(int maxDamage) {
        super(maxDamage);
    }
}
