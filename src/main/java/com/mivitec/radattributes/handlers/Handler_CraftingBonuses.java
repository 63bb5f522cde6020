/*
 * Gives crafted items stat bonuses derived from the crafting player's crafted_* attributes.
 * onCraft passes the result stack to onCraftedItem. That method clears any earlier bonus keys,
 * scales each applicable attribute by the item's default base stat, and writes the results as NBT.
 * If anything was written, it then stamps the player's name as a signature. onAttributeModifiers
 * reads the weapon and armor keys back whenever the stack's modifiers are gathered and adds them
 * as flat ADDITION modifiers, so the NBT keys are the only state linking the two paths.
 * onTooltip shows the stored signature while the common config's signatures setting is on.
 */
package com.mivitec.radattributes.handlers;

import com.google.common.collect.Multimap;
import com.mivitec.radattributes.ModAttributes;
import com.mivitec.radattributes.config.CommonConfig;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.BrushItem;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.FishingRodItem;
import net.minecraft.world.item.FlintAndSteelItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShearsItem;
import net.minecraft.world.item.ShieldItem;
import net.minecraftforge.event.ItemAttributeModifierEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "radattributes", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class Handler_CraftingBonuses {

    /**
     * All four armor slots are probed, because a piece's default armor and toughness are looked up
     * per slot rather than assumed.
     */
    private static final EquipmentSlot[] armorSlots = new EquipmentSlot[]{EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET};

    @SubscribeEvent
    public static void onAttributeModifiers(ItemAttributeModifierEvent event) {
        ItemStack stack = event.getItemStack();
        if (stack == null || stack.m_41619_()) return;

        EquipmentSlot slot = event.getSlotType();

        CompoundTag tag = stack.m_41783_();
        // A stack without a tag can carry no bonus, so it returns before any slot logic.
        if (tag == null) return;

        // Weapon bonuses apply only in the main hand; the same stack in any other slot gets none.
        if (slot.equals(EquipmentSlot.MAINHAND)) {
            // The key is read only when it is present as a double, so a missing key adds nothing
            // rather than a zero modifier.
            if (tag.m_128425_("CraftBonusWeaponDamage", Tag.TAG_DOUBLE)) {
                Attribute attribute = Attributes.f_22281_;
                double dmgBonus = tag.m_128459_("CraftBonusWeaponDamage");
                // Name-based UUID built from the attribute's string form, the item's registry key
                // and "RAD". It is identical on every query for the same item and attribute, so
                // the modifier keeps one id, while damage and speed on one item never share an id.
                UUID uniqueUUID = UUID.nameUUIDFromBytes((attribute + ":" + ForgeRegistries.ITEMS.getKey(stack.m_41720_()) + "RAD").getBytes(StandardCharsets.UTF_8));
                event.addModifier(attribute, new AttributeModifier(uniqueUUID, "radattributes.craftingbonus.weapon_damage", dmgBonus, AttributeModifier.Operation.ADDITION));
            }

            if (tag.m_128425_("CraftBonusWeaponSpeed", Tag.TAG_DOUBLE)) {
                Attribute attribute = Attributes.f_22283_;
                double spdBonus = tag.m_128459_("CraftBonusWeaponSpeed");
                UUID uniqueUUID = UUID.nameUUIDFromBytes((attribute + ":" + ForgeRegistries.ITEMS.getKey(stack.m_41720_()) + "RAD").getBytes(StandardCharsets.UTF_8));
                event.addModifier(attribute, new AttributeModifier(uniqueUUID, "radattributes.craftingbonus.weapon_speed", spdBonus, AttributeModifier.Operation.ADDITION));
            }
        }

        if (stack.m_41720_() instanceof ArmorItem ai) {
            // Armor bonuses apply only in the slot the piece belongs to, as given by
            // ai.m_266204_().m_266308_().
            if (ai.m_266204_().m_266308_().equals(slot)) {
                if (tag.m_128425_("CraftBonusArmorArmor", Tag.TAG_DOUBLE)) {
                    Attribute armorAttribute = Attributes.f_22284_;
                    double armorBonus = tag.m_128459_("CraftBonusArmorArmor");
                    UUID armorUUID = UUID.nameUUIDFromBytes((armorAttribute + ":" + ForgeRegistries.ITEMS.getKey(stack.m_41720_()) + "RAD").getBytes(StandardCharsets.UTF_8));
                    event.addModifier(armorAttribute, new AttributeModifier(armorUUID, "radattributes.craftingbonus.armor_armor", armorBonus, AttributeModifier.Operation.ADDITION));
                }

                if (tag.m_128425_("CraftBonusArmorToughness", Tag.TAG_DOUBLE)) {
                    Attribute toughAttribute = Attributes.f_22285_;
                    double toughBonus = tag.m_128459_("CraftBonusArmorToughness");
                    UUID toughUUID = UUID.nameUUIDFromBytes((toughAttribute + ":" + ForgeRegistries.ITEMS.getKey(stack.m_41720_()) + "RAD").getBytes(StandardCharsets.UTF_8));
                    event.addModifier(toughAttribute, new AttributeModifier(toughUUID, "radattributes.craftingbonus.armor_toughness", toughBonus, AttributeModifier.Operation.ADDITION));
                }
            }
        }
    }

    @SubscribeEvent
    public static void onCraft(PlayerEvent.ItemCraftedEvent event) {
        // Delegates, so the same bonus logic can be run for any player and stack through the
        // public onCraftedItem.
        onCraftedItem(event.getEntity(), event.getCrafting());
    }

    public static void onCraftedItem(Player player, ItemStack stack) {
        // Does nothing when player.m_9236_().m_5776_() is true.
        if (player.m_9236_().m_5776_()) {
            return;
        }

        Item item = stack.m_41720_();
        // Base stats come from the item's default stack, not the crafted one, so bonuses never
        // compound on a stack that already has one.
        ItemStack defaultItem = item.m_7968_();
        Multimap<Attribute, AttributeModifier> defaultMainhandModifiers = defaultItem.m_41638_(EquipmentSlot.MAINHAND);

        CompoundTag tag = stack.m_41783_();
        // Old bonus keys are removed first, so a stack that earns no new bonus keeps no stale
        // value or signature.
        if (tag != null) {
            tag.m_128473_("CraftBonusSignature");
            tag.m_128473_("CraftBonusWeaponDamage");
            tag.m_128473_("CraftBonusWeaponSpeed");
            tag.m_128473_("CraftBonusWeaponDurability");
            tag.m_128473_("CraftBonusToolDurability");
            tag.m_128473_("CraftBonusArmorArmor");
            tag.m_128473_("CraftBonusArmorToughness");
            tag.m_128473_("CraftBonusArmorDurability");
        }

        AttributeMap attributeMap = player.m_21204_();

        boolean didAnything = false;

        // Any DiggerItem except an axe skips the weapon branch. Other items qualify only when
        // their default main-hand modifiers include f_22281_.
        if (!(item instanceof AxeItem) && (item instanceof DiggerItem)) {
            // digging tools other than axes get no weapon bonuses
        } else if (defaultMainhandModifiers.containsKey(Attributes.f_22281_)) {

            // Base damage is 1 plus the summed m_22218_ values. Default modifiers totalling 6 give
            // 7, so a bonus of 0.1 stores 0.7.
            double baseAttackDamage = 1.0D + defaultMainhandModifiers.get(Attributes.f_22281_).stream().mapToDouble(AttributeModifier::m_22218_).sum();
            // Speed uses a base of 4. Multimap.get returns an empty collection when there is no
            // f_22283_ modifier, which gives exactly 4. Modifiers totalling -2.4 give 1.6, so a
            // bonus of 0.25 stores 0.4.
            double baseAttackSpeed = 4.0D + defaultMainhandModifiers.get(Attributes.f_22283_).stream().mapToDouble(AttributeModifier::m_22218_).sum();
            int baseMaxDurability = defaultItem.m_41776_();

            // m_22171_ skips players whose map lacks the attribute, and a zero value writes no
            // key.
            if (attributeMap.m_22171_(ModAttributes.CRAFTED_WEAPON_DAMAGE.get())) {
                double craftedWeaponDamageBonus = attributeMap.m_22181_(ModAttributes.CRAFTED_WEAPON_DAMAGE.get());
                if (craftedWeaponDamageBonus != 0.0D) {
                    tag = stack.m_41784_();
                    tag.m_128347_("CraftBonusWeaponDamage", craftedWeaponDamageBonus * baseAttackDamage);
                    didAnything = true;
                }
            }

            if (attributeMap.m_22171_(ModAttributes.CRAFTED_WEAPON_SPEED.get())) {
                double craftedWeaponSpeedBonus = attributeMap.m_22181_(ModAttributes.CRAFTED_WEAPON_SPEED.get());
                if (craftedWeaponSpeedBonus != 0.0D) {
                    tag = stack.m_41784_();
                    tag.m_128347_("CraftBonusWeaponSpeed", craftedWeaponSpeedBonus * baseAttackSpeed);
                    didAnything = true;
                }
            }

            if (attributeMap.m_22171_(ModAttributes.CRAFTED_WEAPON_DURABILITY.get())) {
                double craftedWeaponDurabilityBonus = attributeMap.m_22181_(ModAttributes.CRAFTED_WEAPON_DURABILITY.get());
                if (craftedWeaponDurabilityBonus != 0.0D) {
                    tag = stack.m_41784_();
                    // Math.round rounds to the nearest whole point, with halves going up: 0.25 ×
                    // 250 = 62.5 is stored as 63. A negative bonus stores a negative value.
                    tag.m_128405_("CraftBonusWeaponDurability", (int) Math.round(craftedWeaponDurabilityBonus * baseMaxDurability));
                    didAnything = true;
                }
            }
        }

        // Bows and crossbows get only the weapon durability bonus, with the same rounding.
        if (item instanceof BowItem || item instanceof CrossbowItem) {

            int baseMaxDurability = defaultItem.m_41776_();

            if (attributeMap.m_22171_(ModAttributes.CRAFTED_WEAPON_DURABILITY.get())) {
                double craftedWeaponDurabilityBonus = attributeMap.m_22181_(ModAttributes.CRAFTED_WEAPON_DURABILITY.get());
                if (craftedWeaponDurabilityBonus != 0.0D) {
                    tag = stack.m_41784_();
                    tag.m_128405_("CraftBonusWeaponDurability", (int) Math.round(craftedWeaponDurabilityBonus * baseMaxDurability));
                    didAnything = true;
                }
            }
        }

        // isTool excludes axes, so an axe never gets the tool durability bonus.
        if (isTool(item)) {

            int baseMaxDurability = defaultItem.m_41776_();

            if (attributeMap.m_22171_(ModAttributes.CRAFTED_TOOL_DURABILITY.get())) {
                double craftedToolDurabilityBonus = attributeMap.m_22181_(ModAttributes.CRAFTED_TOOL_DURABILITY.get());
                if (craftedToolDurabilityBonus != 0.0D) {
                    tag = stack.m_41784_();
                    tag.m_128405_("CraftBonusToolDurability", (int) Math.round(craftedToolDurabilityBonus * baseMaxDurability));
                    didAnything = true;
                }
            }
        }

        if (item instanceof ArmorItem) {
            double craftedArmorArmorBonus = attributeMap.m_22181_(ModAttributes.CRAFTED_ARMOR_ARMOR.get());
            double craftedArmorToughnessBonus = attributeMap.m_22181_(ModAttributes.CRAFTED_ARMOR_TOUGHNESS.get());

            // Each slot whose default modifiers include armor or toughness overwrites its key with
            // that slot's sum times the bonus. For example, a base armor of 6 with a bonus of 0.5
            // stores 3.
            for (EquipmentSlot s : armorSlots) {
                Multimap<Attribute, AttributeModifier> defaultModifiers = defaultItem.m_41638_(s);

                if (defaultModifiers.containsKey(Attributes.f_22284_)) {
                    double baseArmor = defaultModifiers.get(Attributes.f_22284_).stream().mapToDouble(AttributeModifier::m_22218_).sum();

                    if (craftedArmorArmorBonus != 0.0D) {
                        tag = stack.m_41784_();
                        tag.m_128347_("CraftBonusArmorArmor", craftedArmorArmorBonus * baseArmor);
                        didAnything = true;
                    }
                }

                if (defaultModifiers.containsKey(Attributes.f_22285_)) {
                    double baseToughness = defaultModifiers.get(Attributes.f_22285_).stream().mapToDouble(AttributeModifier::m_22218_).sum();

                    if (craftedArmorToughnessBonus != 0.0D) {
                        tag = stack.m_41784_();
                        tag.m_128347_("CraftBonusArmorToughness", craftedArmorToughnessBonus * baseToughness);
                        didAnything = true;
                    }
                }
            }

            // Armor durability is scaled and rounded the same way as weapon and tool durability.
            int baseMaxDurability = defaultItem.m_41776_();

            if (attributeMap.m_22171_(ModAttributes.CRAFTED_ARMOR_DURABILITY.get())) {
                double craftedArmorDurabilityBonus = attributeMap.m_22181_(ModAttributes.CRAFTED_ARMOR_DURABILITY.get());
                if (craftedArmorDurabilityBonus != 0.0D) {
                    tag = stack.m_41784_();
                    tag.m_128405_("CraftBonusArmorDurability", (int) Math.round(craftedArmorDurabilityBonus * baseMaxDurability));
                    didAnything = true;
                }
            }
        }

        // tag is never null here, because didAnything is only set right after tag was reassigned
        // from stack.m_41784_().
        if (didAnything) {
            tag.m_128359_("CraftBonusSignature", player.m_5446_().getString());
        }
    }

    @SubscribeEvent
    public static void onTooltip(ItemTooltipEvent event) {
        CompoundTag tag = event.getItemStack().m_41783_();
        if (CommonConfig.SIGNATURES.get() && tag != null && tag.m_128425_("CraftBonusSignature", Tag.TAG_STRING)) {
            event.getToolTip().add(Component.m_237113_(tag.m_128461_("CraftBonusSignature")));
        }
    }

    private static boolean isTool(Item item) {
        // Axes are excluded even though they are DiggerItems, which leaves them to the weapon
        // branch.
        return (item instanceof DiggerItem || item instanceof ShieldItem || item instanceof FlintAndSteelItem || item instanceof ShearsItem || item instanceof FishingRodItem || item instanceof BrushItem) && !(item instanceof AxeItem);
    }

}
