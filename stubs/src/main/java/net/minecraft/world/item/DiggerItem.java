// Stand-in for Minecraft 1.20.1's DiggerItem: a tiered tool, told apart by its class.
package net.minecraft.world.item;

public class DiggerItem extends TieredItem {

    public DiggerItem(Tier tier, int maxDamage) {
        super(tier, maxDamage);
    }
}
