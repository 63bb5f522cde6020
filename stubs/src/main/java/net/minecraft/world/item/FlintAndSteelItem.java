// Stand-in for Minecraft 1.20.1's FlintAndSteelItem: an item with durability, told apart by its class.
package net.minecraft.world.item;

public class FlintAndSteelItem extends Item {

    public FlintAndSteelItem(int maxDamage) {
        super(maxDamage);
    }
}
