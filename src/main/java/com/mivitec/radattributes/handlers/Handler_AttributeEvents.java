/*
 * Forge listeners that turn the mod's attributes into gameplay changes on the entity involved.
 * Incoming hits are sorted into magic, ranged or melee, and their amount is scaled by the victim's
 * matching rate. Falls have their damage multiplier scaled, and newly applicable effects are
 * lengthened by a number of seconds. Each listener returns early when m_21051_ yields null for an
 * attribute it reads, so entities without these attributes are left unchanged.
 */
package com.mivitec.radattributes.handlers;

import com.mivitec.radattributes.ModAttributes;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.MobEffectEvent;
import net.minecraftforge.event.entity.player.AnvilRepairEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "radattributes", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class Handler_AttributeEvents {

    @SubscribeEvent
    public static void onRepair(AnvilRepairEvent event) {
        ItemStack leftStack = event.getLeft();
        ItemStack rightStack = event.getRight();
        ItemStack outputStack = event.getOutput();
        Player entity = event.getEntity();

        int repairAmount = leftStack.m_41773_() - outputStack.m_41773_();
    }

    @SubscribeEvent
    public static void onReceivedDamage(LivingHurtEvent event) {
        DamageSource source = event.getSource();

        LivingEntity victim = event.getEntity();

        // All three rates are required, so an entity lacking even one of them gets no scaling of
        // any kind.
        if (victim.m_21051_(ModAttributes.RANGED_DAMAGE_TAKEN_RATE.get()) == null) return;
        if (victim.m_21051_(ModAttributes.MELEE_DAMAGE_TAKEN_RATE.get()) == null) return;
        if (victim.m_21051_(ModAttributes.MAGIC_DAMAGE_TAKEN_RATE.get()) == null) return;

        Entity trueSource = source.m_7639_();
        Entity directSource = source.m_7640_();

        var isMagic = source.m_276093_(DamageTypes.f_268515_) || source.m_276093_(DamageTypes.f_268530_);
        // A hit counts as ranged when the causing entity and the direct entity differ, or when
        // both are arrows, and the source is one of the two listed damage types.
        var isRanged = (trueSource != directSource || trueSource instanceof AbstractArrow && directSource instanceof AbstractArrow) && (source.m_276093_(DamageTypes.f_268739_) || source.m_276093_(DamageTypes.f_268714_));
        // Melee needs the causing entity to be the living direct source. Because a LivingEntity is
        // never an AbstractArrow, a hit is never both ranged and melee.
        var isMelee = trueSource instanceof LivingEntity && trueSource == directSource && (source.m_276093_(DamageTypes.f_268464_) || source.m_276093_(DamageTypes.f_268566_) || source.m_276093_(DamageTypes.f_268511_));

        // Damage with no causing or direct entity fails all three tests and is left untouched.
        if (!isMagic && !isRanged && !isMelee) return;

        // Magic takes precedence, so a magic hit only uses the magic rate. For example, 8 damage
        // at a ranged rate of 0.5 becomes 4.
        if (isRanged && !isMagic) {
            double rate = victim.m_21133_(ModAttributes.RANGED_DAMAGE_TAKEN_RATE.get());
            float oldAmount = event.getAmount();
            float newAmount = oldAmount * (float) rate;

            event.setAmount(newAmount);
        }

        if (isMelee && !isMagic) {
            double rate = victim.m_21133_(ModAttributes.MELEE_DAMAGE_TAKEN_RATE.get());
            float oldAmount = event.getAmount();
            float newAmount = oldAmount * (float) rate;

            event.setAmount(newAmount);
        }

        if (isMagic) {
            double rate = victim.m_21133_(ModAttributes.MAGIC_DAMAGE_TAKEN_RATE.get());
            float oldAmount = event.getAmount();
            float newAmount = oldAmount * (float) rate;

            event.setAmount(newAmount);
        }


    }


    @SubscribeEvent(priority = EventPriority.HIGH)
    public static void onLivingFall(LivingFallEvent event) {
        LivingEntity entity = event.getEntity();

        if (entity.m_21051_(ModAttributes.FALL_DAMAGE_RATE.get()) == null) return;

        double rate = entity.m_21133_(ModAttributes.FALL_DAMAGE_RATE.get());
        // The value is multiplied rather than replaced, so changes made earlier are kept, and HIGH
        // priority runs this before normal-priority listeners.
        event.setDamageMultiplier(event.getDamageMultiplier() * (float) rate);
    }

    @SubscribeEvent(priority = EventPriority.HIGH)
    public static void onMobEffectApplicable(MobEffectEvent.Applicable event) {
        MobEffectInstance effect = event.getEffectInstance();
        LivingEntity entity = event.getEntity();

        // Does nothing when entity.m_9236_().m_5776_() is true.
        if (entity.m_9236_().m_5776_()) {
            return;
        }

        if (entity.m_21051_(ModAttributes.POTION_LENGTH.get()) == null) return;
        double attribute = entity.m_21133_(ModAttributes.POTION_LENGTH.get());
        // The cast truncates toward zero: 2.5 adds 50 ticks, 0.04 adds 0, and -1 removes 20.
        if (attribute == 0) return;
        // attribute is in seconds, duration in ticks
        effect.f_19503_ += (int) (attribute * 20);
    }

}
