/*
 * Swift Sneak and Blast Protection on armor become attribute modifiers in the piece's slot.
 */
package com.mivitec.radattributes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.common.collect.Multimap;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;

import org.junit.jupiter.api.Test;

class EnchantAttributesTest extends ModTest {

    @Test
    void enchantedArmorGivesModifiersInItsOwnSlotOnly() {
        // Both enchantments go on one pair of leggings, and each is expected to give one modifier
        // in the legs slot: 0.45 is 3 × 0.15 and -0.6 is 4 × -0.15.
        ItemStack leggings = new ItemStack(new ArmorItem(ArmorItem.Type.LEGGINGS, 225));
        leggings.enchant(Enchantments.f_220304_, 3);
        leggings.enchant(Enchantments.f_44968_, 4);
        Multimap<Attribute, AttributeModifier> modifiers = leggings.m_41638_(EquipmentSlot.LEGS);
        assertEquals(0.45, modifiers.get(ModAttributes.SNEAKING_SPEED.get()).iterator().next().m_22218_(), 1e-9);
        assertEquals(-0.6, modifiers.get(ModAttributes.EXPLOSION_KNOCKBACK_RATE.get()).iterator().next().m_22218_(), 1e-9);
        // The same stack must report no modifiers at all for the chest slot.
        assertTrue(leggings.m_41638_(EquipmentSlot.CHEST).isEmpty());
    }
}
