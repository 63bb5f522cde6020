// Stand-in for Minecraft 1.20.1's BlockState: a block state in the tags it is given.
package net.minecraft.world.level.block.state;

import java.util.Set;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public class BlockState {
    public final Set<TagKey<Block>> tags;

    @SafeVarargs
    public BlockState(TagKey<Block>... tags) {
        this.tags = Set.of(tags);
    }

    /** is: true when the state is in the tag. */
    public boolean m_204336_(TagKey<Block> tag) {
        return tags.contains(tag);
    }
}
