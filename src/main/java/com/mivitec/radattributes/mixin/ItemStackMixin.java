/*
 * Raises a stack's maximum durability by integer bonuses stored in its tag under three crafting
 * keys. The bonuses are added to whatever non-zero value the original getMaxDamage returned.
 */
package com.mivitec.radattributes.mixin;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(ItemStack.class)
public abstract class ItemStackMixin {

    @ModifyReturnValue(method = "getMaxDamage", at = @At("RETURN"))
    private int radattributes$craftedDurabilityBonus(int durability) {
        ItemStack stack = (ItemStack)(Object)this;
        CompoundTag tags = stack.m_41783_();
        // A stack without a tag, or one that can't be damaged, keeps the original value unchanged.
        if (tags == null || durability == 0) return durability;

        int bonusDurability = 0;
        if (tags.m_128425_("CraftBonusArmorDurability", Tag.TAG_INT)) bonusDurability += tags.m_128451_("CraftBonusArmorDurability");
        if (tags.m_128425_("CraftBonusToolDurability", Tag.TAG_INT)) bonusDurability += tags.m_128451_("CraftBonusToolDurability");
        if (tags.m_128425_("CraftBonusWeaponDurability", Tag.TAG_INT)) bonusDurability += tags.m_128451_("CraftBonusWeaponDurability");
        // Keys stored with a non-int type add nothing. The sum is floored at 1, so a base of 100
        // with a -150 bonus gives 1.
        return Math.max(1, durability + bonusDurability);
    }
}
