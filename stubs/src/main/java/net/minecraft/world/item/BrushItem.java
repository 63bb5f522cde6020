// Stand-in for Minecraft 1.20.1's BrushItem: an item with durability, told apart by its class.
package net.minecraft.world.item;

public class BrushItem extends Item {

    public BrushItem(int maxDamage) {
        super(maxDamage);
    }
}
