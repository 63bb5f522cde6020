// Stand-in for Minecraft 1.20.1's TieredItem: an item of a tool tier.
package net.minecraft.world.item;

public class TieredItem extends Item {
    private final Tier tier;

    public TieredItem(Tier tier, int maxDamage) {
        super(maxDamage);
        this.tier = tier;
    }

    /** getTier */
    public Tier m_43314_() {
        return tier;
    }
}
