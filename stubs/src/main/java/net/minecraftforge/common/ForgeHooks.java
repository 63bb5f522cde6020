// Stand-in for Forge 47's ForgeHooks: the check whether a player's held item makes a block drop.
package net.minecraftforge.common;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.level.block.state.BlockState;

public class ForgeHooks {

    /** A block in no needs_*_tool tag drops for anyone, any other block for a held tiered item. */
    public static boolean isCorrectToolForDrops(BlockState state, Player player) {
        return state.tags.stream().noneMatch(tag -> tag.location().path().startsWith("needs_")) || player.m_21205_().m_41720_() instanceof TieredItem;
    }
}
