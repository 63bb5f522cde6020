/*
 * Handler_AttributeEvents on the Forge bus scales hits, falls and effect lengths.
 */
package com.mivitec.radattributes;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.MobEffectEvent;

import org.junit.jupiter.api.Test;

/**
 * Each test builds a fresh entity, sets attribute base values through with(), posts a vanilla
 * event on the Forge bus and then reads back whatever the mod's handlers left in that event.
 */
class AttributeEventsTest extends ModTest {

    /**
     * Returns the amount after every handler on the bus has run, so any change from the passed
     * amount is the handler's scaling.
     */
    static float hurt(LivingEntity victim, DamageSource source, float amount) {
        LivingHurtEvent event = new LivingHurtEvent(victim, source, amount);
        MinecraftForge.EVENT_BUS.post(event);
        return event.getAmount();
    }

    @Test
    void magicHitIsScaledByTheMagicRate() {
        Player victim = with(player(false), ModAttributes.MAGIC_DAMAGE_TAKEN_RATE, 0.25);
        // A magic hit of 12 at a rate of 0.25 gives the expected 3.
        assertEquals(3f, hurt(victim, new DamageSource(DamageTypes.f_268515_, null, null), 12));
    }

    @Test
    void rangedAndMeleeHitsUseTheirOwnRateAndOtherDamageIsUntouched() {
        Player victim = with(with(player(false), ModAttributes.RANGED_DAMAGE_TAKEN_RATE, 0.5), ModAttributes.MELEE_DAMAGE_TAKEN_RATE, 2);
        Player attacker = player(false);
        // The anonymous subclass gives a concrete arrow to act as the direct entity, with the
        // attacker as the cause, so the arrow hit expects 8 × 0.5 = 4.
        AbstractArrow arrow = new AbstractArrow(null, new Level(false)) {};
        assertEquals(4f, hurt(victim, new DamageSource(DamageTypes.f_268739_, arrow, attacker), 8));
        // A player_attack hit with the attacker as both entities expects 8 × 2 = 16, while the
        // same type with no entities and a fall key both stay at 8.
        assertEquals(16f, hurt(victim, new DamageSource(DamageTypes.f_268464_, attacker, attacker), 8));
        assertEquals(8f, hurt(victim, new DamageSource(DamageTypes.f_268464_, null, null), 8));
        assertEquals(8f, hurt(victim, new DamageSource(new ResourceKey<>(new ResourceLocation("minecraft", "fall")), null, null), 8));
        // A new EntityType starts with an empty attribute map, so this entity has no instances and
        // m_21051_ returns null for every rate; the hit must still pass through as 8 rather than
        // fail.
        LivingEntity withoutRates = new LivingEntity(new EntityType<>(), new Level(false));
        assertEquals(8f, hurt(withoutRates, new DamageSource(DamageTypes.f_268515_, null, null), 8));
    }

    @Test
    void fallDamageMultiplierIsMultipliedByTheFallRate() {
        // The fall event starts with a multiplier of 3, so a rate of 0.5 expects 1.5.
        LivingFallEvent event = new LivingFallEvent(with(player(false), ModAttributes.FALL_DAMAGE_RATE, 0.5), 3);
        MinecraftForge.EVENT_BUS.post(event);
        assertEquals(1.5f, event.getDamageMultiplier());
    }

    @Test
    void potionLengthAddsTruncatedTicksOnTheServerOnly() {
        for (boolean clientSide : new boolean[]{false, true}) {
            // A new effect on each pass means the client pass also starts from 100 and must stay
            // there, while the server pass expects 150.
            MobEffectInstance effect = new MobEffectInstance(100);
            MinecraftForge.EVENT_BUS.post(new MobEffectEvent.Applicable(with(player(clientSide), ModAttributes.POTION_LENGTH, 2.51), effect));
            assertEquals(clientSide ? 100 : 150, effect.f_19503_);
        }
    }
}
