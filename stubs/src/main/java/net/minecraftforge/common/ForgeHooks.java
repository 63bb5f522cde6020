// Stand-in for Forge 47's ForgeHooks: the check whether a player's held item makes a block drop.
package net.minecraftforge.common;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;

public class ForgeHooks {

    /** A block that needs no tool drops for anyone, any other block for the right held tool. */
    public static boolean isCorrectToolForDrops(BlockState state, Player player) {
        return !state.m_60834_() || player.m_21205_().m_41735_(state);
    }
}
