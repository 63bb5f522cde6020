// Stand-in for Minecraft 1.20.1's BlockTags: the blocks that axes and pickaxes mine, and the three tags of blocks that need a tool of a given tier.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public final class BlockTags {
    public static final TagKey<Block> f_144280_ = new TagKey<>(new ResourceLocation("minecraft", "mineable/axe"));
    public static final TagKey<Block> f_144282_ = new TagKey<>(new ResourceLocation("minecraft", "mineable/pickaxe"));
    public static final TagKey<Block> f_144284_ = new TagKey<>(new ResourceLocation("minecraft", "needs_diamond_tool"));
    public static final TagKey<Block> f_144285_ = new TagKey<>(new ResourceLocation("minecraft", "needs_iron_tool"));
    public static final TagKey<Block> f_144286_ = new TagKey<>(new ResourceLocation("minecraft", "needs_stone_tool"));
}
