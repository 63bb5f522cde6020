// Stand-in for Minecraft 1.20.1's AxeItem: a digger for the blocks an axe mines.
package net.minecraft.world.item;

import net.minecraft.tags.BlockTags;

public class AxeItem extends DiggerItem {

    public AxeItem(Tier tier, int maxDamage) {
        super(tier, maxDamage, BlockTags.f_144280_);
    }
}
