/*
 * The mod's mixins, applied by the host, change durability, air supply,
 * tool checks and client movement.
 */
package com.mivitec.radattributes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ForgeHooks;

import org.junit.jupiter.api.Test;

class MixinsTest extends ModTest {

    @Test
    void durabilityBonusRaisesMaxDamageAndScalesTheBar() {
        // The int tool bonus of 50 raises max damage from 100 to 150; with 75 damage, a 13-step
        // bar gives 13 − 75 × 13 / 150 = 6.5, which rounds to the expected 7.
        ItemStack stack = new ItemStack(new Item(100));
        stack.m_41784_().m_128405_("CraftBonusToolDurability", 50);
        stack.setDamageValue(75);
        assertEquals(150, stack.m_41776_());
        assertEquals(7, stack.m_41720_().m_142158_(stack));
    }

    @Test
    void durabilityIsFlooredAtOneAndReadOnlyFromIntKeys() {
        ItemStack stack = new ItemStack(new Item(100));
        // A double under the key is ignored and leaves 100, while an int armor bonus of -150 would
        // give -50 and is floored at 1.
        stack.m_41784_().m_128347_("CraftBonusToolDurability", 50);
        assertEquals(100, stack.m_41776_());
        stack.m_41784_().m_128405_("CraftBonusArmorDurability", -150);
        assertEquals(1, stack.m_41776_());
    }

    @Test
    void oxygenSupplyIsTheTruncatedAttributeForLivingEntitiesOnly() {
        // 450.7 truncates to 450 for the player, while an arrow is not a LivingEntity and keeps
        // Entity's 300.
        assertEquals(450, with(player(false), ModAttributes.OXYGEN_SUPPLY, 450.7).m_6062_());
        assertEquals(300, new AbstractArrow(null, new Level(false)) {}.m_6062_());
    }

    @Test
    void miningLevelRaisesTheToolTierAgainstTheBlockTags() {
        Player player = player(false);
        // Stone carries only the pickaxe tag, so the empty hand fails and a tier-1 pickaxe digger
        // passes.
        BlockState stone = new BlockState(true, BlockTags.f_144282_);
        assertFalse(ForgeHooks.isCorrectToolForDrops(stone, player));
        player.mainHand = new ItemStack(new DiggerItem(() -> 1, 131, BlockTags.f_144282_));
        assertTrue(ForgeHooks.isCorrectToolForDrops(stone, player));
        // Iron ore also needs an iron tool, so tier 1 fails until MINING_LEVEL 0.5 is set on this
        // same player.
        BlockState ironOre = new BlockState(true, BlockTags.f_144285_, BlockTags.f_144282_);
        assertFalse(ForgeHooks.isCorrectToolForDrops(ironOre, player));
        assertTrue(ForgeHooks.isCorrectToolForDrops(ironOre, with(player, ModAttributes.MINING_LEVEL, 0.5)));
        // with() changed this player in place, so the 0.5 still applies here, and a block needing
        // a diamond tool still fails.
        assertFalse(ForgeHooks.isCorrectToolForDrops(new BlockState(true, BlockTags.f_144282_, BlockTags.f_144286_, BlockTags.f_144284_), player));
        // A tier-3 axe still fails on iron ore, which carries the pickaxe tag.
        player.mainHand = new ItemStack(new AxeItem(() -> 3, 1561));
        assertFalse(ForgeHooks.isCorrectToolForDrops(ironOre, player));
    }

    @Test
    void crouchingScalesImpulsesBySneakingSpeed() {
        // Forward and left are held while crouching, and aiStep passes the game's 0.3 factor, so
        // the expected 0.5 impulses show SNEAKING_SPEED being used in its place.
        LocalPlayer player = with(new LocalPlayer(new Level(true), "Steve"), ModAttributes.SNEAKING_SPEED, 0.5);
        player.crouching = true;
        player.f_108618_.f_108568_ = true;
        player.f_108618_.f_108570_ = true;
        player.m_8107_();
        assertEquals(0.5F, player.f_108618_.f_108566_, 1e-6);
        assertEquals(0.5F, player.f_108618_.f_108567_, 1e-6);
    }

    @Test
    void sprintIsStoppedAndRefusedOnlyWhileCrouching() {
        // A sneaking speed of 1 keeps the forward impulse at 1, above the 0.8 sprint threshold, so
        // only the crouching check can keep the sprint off.
        LocalPlayer player = with(new LocalPlayer(new Level(true), "Steve"), ModAttributes.SNEAKING_SPEED, 1);
        player.f_108618_.f_108568_ = true;
        player.m_6858_(true);
        player.crouching = true;
        player.m_8107_();
        // The sprint set on before this aiStep must be stopped while crouching.
        assertFalse(player.m_20142_());
        player.crouching = false;
        // Once the player is no longer crouching, aiStep restarts the sprint from the impulse
        // alone.
        player.m_8107_();
        assertTrue(player.m_20142_());
    }
}
