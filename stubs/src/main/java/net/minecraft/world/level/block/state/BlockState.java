// Stand-in for Minecraft 1.20.1's BlockState: a block state in the tags it is given, which may need a tool to drop.
package net.minecraft.world.level.block.state;

import java.util.Set;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public class BlockState {
    private final Set<TagKey<Block>> tags;
    private final boolean requiresTool;

    @SafeVarargs
    public BlockState(boolean requiresTool, TagKey<Block>... tags) {
        this.requiresTool = requiresTool;
        this.tags = Set.of(tags);
    }

    /** is: true when the state is in the tag. */
    public boolean m_204336_(TagKey<Block> tag) {
        return tags.contains(tag);
    }

    /** requiresCorrectToolForDrops */
    public boolean m_60834_() {
        return requiresTool;
    }
}
