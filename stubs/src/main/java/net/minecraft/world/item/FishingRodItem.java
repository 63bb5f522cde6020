// Stand-in for Minecraft 1.20.1's FishingRodItem: an item with durability, told apart by its class.
package net.minecraft.world.item;

public class FishingRodItem extends Item {

    public FishingRodItem(int maxDamage) {
        super(maxDamage);
    }
}
