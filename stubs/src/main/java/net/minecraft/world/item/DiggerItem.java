// Stand-in for Minecraft 1.20.1's DiggerItem: a tiered tool for the blocks of one tag.
package net.minecraft.world.item;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public class DiggerItem extends TieredItem {
    /** blocks: private in the game; the mod opens it with META-INF/accesstransformer.cfg. */
    public final TagKey<Block> f_40979_;

    public DiggerItem(Tier tier, int maxDamage, TagKey<Block> blocks) {
        super(tier, maxDamage);
        this.f_40979_ = blocks;
    }
}
