/*
 * Crafting bonuses written on craft and on shift-click, read back as
 * modifiers, and the crafter's signature in the tooltip.
 */
package com.mivitec.radattributes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import com.mivitec.radattributes.config.CommonConfig;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.CraftingMenu;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

import org.junit.jupiter.api.Test;

class CraftingBonusesTest extends ModTest {

    /**
     * The sword has 6 attack damage and -2.4 attack speed in the main hand, and 250 passed to
     * Item; the durability check expects 250 × 0.25 = 62.5 to be stored as 63.
     */
    static final Item SWORD = new Item(250).withDefaultModifier(EquipmentSlot.MAINHAND, Attributes.f_22281_, 6).withDefaultModifier(EquipmentSlot.MAINHAND, Attributes.f_22283_, -2.4);

    /**
     * These rates feed the weapon tests: 0.1 damage, 0.25 speed and 0.25 weapon durability.
     */
    static Player crafter() {
        return with(with(with(player(false), ModAttributes.CRAFTED_WEAPON_DAMAGE, 0.1), ModAttributes.CRAFTED_WEAPON_SPEED, 0.25), ModAttributes.CRAFTED_WEAPON_DURABILITY, 0.25);
    }

    static ItemStack craft(Player player, Item item) {
        ItemStack stack = new ItemStack(item);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.ItemCraftedEvent(player, stack));
        return stack;
    }

    /**
     * Adds up every modifier amount the stack reports for that attribute in that slot, base and
     * bonus alike, and an attribute with no modifiers sums to 0.
     */
    static double sum(ItemStack stack, EquipmentSlot slot, Attribute attribute) {
        return stack.m_41638_(slot).get(attribute).stream().mapToDouble(AttributeModifier::m_22218_).sum();
    }

    @Test
    void craftingWritesTheScaledBonusesAndTheSignature() {
        CompoundTag tag = craft(crafter(), SWORD).m_41783_();
        // 0.7 is a tenth of 7, one more than the sword's 6, and 0.4 is a quarter of 1.6, the
        // attack speed attribute's 4.0 default minus 2.4.
        assertEquals(0.7, tag.m_128459_("CraftBonusWeaponDamage"), 1e-9);
        assertEquals(0.4, tag.m_128459_("CraftBonusWeaponSpeed"), 1e-9);
        assertEquals(63, tag.m_128451_("CraftBonusWeaponDurability"));
        // The signature holds the crafter's name, and player() names every player Steve.
        assertEquals("Steve", tag.m_128461_("CraftBonusSignature"));
    }

    @Test
    void shiftClickingTheResultSlotAppliesTheBonus() {
        CraftingMenu menu = new CraftingMenu();
        // Slot 0 is treated as the result slot, so m_7648_ from it must sign the stack, while the
        // same call from slot 1 must leave the tag null.
        menu.f_38839_.get(0).set(new ItemStack(SWORD));
        assertEquals("Steve", menu.m_7648_(crafter(), 0).m_41783_().m_128461_("CraftBonusSignature"));
        menu.f_38839_.get(1).set(new ItemStack(SWORD));
        assertNull(menu.m_7648_(crafter(), 1).m_41783_());
    }

    @Test
    void noBonusClearsOldKeysAndTheClientWritesNothing() {
        ItemStack stack = craft(crafter(), SWORD);
        // Crafting the same stack again with a player whose rates were never set must remove the
        // double bonus and the string signature written before; 6 and 8 are the double and string
        // tag types.
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.ItemCraftedEvent(player(false), stack));
        assertFalse(stack.m_41783_().m_128425_("CraftBonusWeaponDamage", 6));
        assertFalse(stack.m_41783_().m_128425_("CraftBonusSignature", 8));
        // A client-side crafter must write no tag at all.
        assertNull(craft(player(true), SWORD).m_41783_());
    }

    @Test
    void axesTakeWeaponBonusesAndOtherDiggersToolBonuses() {
        // Adding a 0.5 tool durability rate means either durability key could be written.
        Player player = with(crafter(), ModAttributes.CRAFTED_TOOL_DURABILITY, 0.5);
        Item axe = new AxeItem(() -> 1, 100).withDefaultModifier(EquipmentSlot.MAINHAND, Attributes.f_22281_, 8);
        // The axe is expected to count as a weapon, so it gets an int weapon durability key and no
        // tool durability key.
        CompoundTag axeTag = craft(player, axe).m_41783_();
        assertTrue(axeTag.m_128425_("CraftBonusWeaponDurability", 3));
        assertFalse(axeTag.m_128425_("CraftBonusToolDurability", 3));
        Item pickaxe = new DiggerItem(() -> 1, 100, BlockTags.f_144282_).withDefaultModifier(EquipmentSlot.MAINHAND, Attributes.f_22281_, 2);
        // A pickaxe-tagged digger expects 100 × 0.5 = 50 tool durability and no weapon damage key,
        // even though it has 2 attack damage.
        CompoundTag pickaxeTag = craft(player, pickaxe).m_41783_();
        assertEquals(50, pickaxeTag.m_128451_("CraftBonusToolDurability"));
        assertFalse(pickaxeTag.m_128425_("CraftBonusWeaponDamage", 6));
    }

    @Test
    void bonusesAreAddedAsModifiersOnlyInTheirSlot() {
        ItemStack sword = craft(crafter(), SWORD);
        // 6 base plus the 0.7 bonus is expected in the main hand, and nothing in the off hand.
        assertEquals(6.7, sum(sword, EquipmentSlot.MAINHAND, Attributes.f_22281_), 1e-9);
        assertEquals(0, sum(sword, EquipmentSlot.OFFHAND, Attributes.f_22281_));
        Item chestplate = new ArmorItem(ArmorItem.Type.CHESTPLATE, 240).withDefaultModifier(EquipmentSlot.CHEST, Attributes.f_22284_, 6).withDefaultModifier(EquipmentSlot.CHEST, Attributes.f_22285_, 2);
        // Armor 6 × 1.5 = 9 and toughness 2 × 1.5 = 3 are expected in the chest slot, and none in
        // the head slot.
        ItemStack armor = craft(with(with(player(false), ModAttributes.CRAFTED_ARMOR_ARMOR, 0.5), ModAttributes.CRAFTED_ARMOR_TOUGHNESS, 0.5), chestplate);
        assertEquals(9, sum(armor, EquipmentSlot.CHEST, Attributes.f_22284_));
        assertEquals(3, sum(armor, EquipmentSlot.CHEST, Attributes.f_22285_));
        assertEquals(0, sum(armor, EquipmentSlot.HEAD, Attributes.f_22284_));
    }

    @Test
    void tooltipShowsTheSignatureWhileSignaturesIsOn() {
        ItemStack signed = craft(crafter(), SWORD);
        // SIGNATURES is shared static config, so the finally block sets it back to true for the
        // other tests even when an assertion fails.
        try {
            assertEquals(List.of("Steve"), tooltip(signed));
            // An uncrafted sword has no signature, so it adds no line.
            assertEquals(List.of(), tooltip(new ItemStack(SWORD)));
            CommonConfig.SIGNATURES.set(false);
            assertEquals(List.of(), tooltip(signed));
        } finally {
            CommonConfig.SIGNATURES.set(true);
        }
    }

    static List<String> tooltip(ItemStack stack) {
        List<Component> lines = new ArrayList<>();
        // The list starts empty, so the result holds only the lines the handlers added; the player
        // argument is null.
        MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(stack, null, lines));
        return lines.stream().map(Component::getString).toList();
    }
}
