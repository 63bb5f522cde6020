// Stand-in for Minecraft 1.20.1's Item: its max damage, its default attribute modifiers per slot and its durability bar.
package net.minecraft.world.item;

import java.util.EnumMap;
import java.util.Map;
import java.util.UUID;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

public class Item {
    private final int maxDamage;
    private final Map<EquipmentSlot, Multimap<Attribute, AttributeModifier>> defaultModifiers = new EnumMap<>(EquipmentSlot.class);

    public Item(int maxDamage) {
        this.maxDamage = maxDamage;
    }

    /** Adds one default modifier in a slot, as the game's sword, tool and armor classes build theirs. */
    public Item withDefaultModifier(EquipmentSlot slot, Attribute attribute, double amount) {
        defaultModifiers.computeIfAbsent(slot, s -> HashMultimap.create())
                .put(attribute, new AttributeModifier(UUID.randomUUID(), "Item modifier", amount, AttributeModifier.Operation.ADDITION));
        return this;
    }

    public Multimap<Attribute, AttributeModifier> getDefaultAttributeModifiers(EquipmentSlot slot) {
        return defaultModifiers.getOrDefault(slot, ImmutableMultimap.of());
    }

    public int getMaxDamage() {
        return maxDamage;
    }

    /** getDefaultInstance */
    public ItemStack m_7968_() {
        return new ItemStack(this);
    }

    /** getBarWidth: 13 for an undamaged item, against the item's own max damage. */
    public int m_142158_(ItemStack stack) {
        return Math.round(13.0F - stack.m_41773_() * 13.0F / maxDamage);
    }
}
