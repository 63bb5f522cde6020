// Stand-in for Minecraft 1.20.1's AxeItem: a tiered tool, told apart by its class.
package net.minecraft.world.item;

public class AxeItem extends DiggerItem {

    public AxeItem(Tier tier, int maxDamage) {
        super(tier, maxDamage);
    }
}
