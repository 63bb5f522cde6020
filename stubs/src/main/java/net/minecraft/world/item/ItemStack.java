// Stand-in for Minecraft 1.20.1's ItemStack with Forge's attribute modifier event: an item with its tag, damage and enchantments.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import com.google.common.collect.Multimap;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ItemAttributeModifierEvent;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null);

    private final Item item;
    private final Map<Enchantment, Integer> enchantments = new HashMap<>();
    private CompoundTag tag;
    private int damage;

    public ItemStack(Item item) {
        this.item = item;
    }

    /** isEmpty */
    public boolean m_41619_() {
        return item == null;
    }

    /** getTag: null until a tag is made. */
    public CompoundTag m_41783_() {
        return tag;
    }

    /** getOrCreateTag */
    public CompoundTag m_41784_() {
        if (tag == null) tag = new CompoundTag();
        return tag;
    }

    /** getItem */
    public Item m_41720_() {
        return item;
    }

    /** getAttributeModifiers: the item's default modifiers for the slot, as Forge's ItemAttributeModifierEvent leaves them. */
    public Multimap<Attribute, AttributeModifier> m_41638_(EquipmentSlot slot) {
        ItemAttributeModifierEvent event = new ItemAttributeModifierEvent(this, slot, item.getDefaultAttributeModifiers(slot));
        MinecraftForge.EVENT_BUS.post(event);
        return event.getModifiers();
    }

    /** isCorrectToolForDrops: a digger on a block of its kind; the game also weighs the digger's tier, and lets swords and shears cut cobwebs. */
    public boolean m_41735_(BlockState state) {
        return item instanceof DiggerItem digger && state.m_204336_(digger.f_40979_);
    }

    /** getMaxDamage */
    public int m_41776_() {
        return item.getMaxDamage();
    }

    /** getDamageValue */
    public int m_41773_() {
        return damage;
    }

    public void setDamageValue(int damage) {
        this.damage = damage;
    }

    public void enchant(Enchantment enchantment, int level) {
        enchantments.put(enchantment, level);
    }

    public int getEnchantmentLevel(Enchantment enchantment) {
        return enchantments.getOrDefault(enchantment, 0);
    }
}
