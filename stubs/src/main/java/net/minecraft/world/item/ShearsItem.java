// Stand-in for Minecraft 1.20.1's ShearsItem: an item with durability, told apart by its class.
package net.minecraft.world.item;

public class ShearsItem extends Item {

    public ShearsItem(int maxDamage) {
        super(maxDamage);
    }
}
