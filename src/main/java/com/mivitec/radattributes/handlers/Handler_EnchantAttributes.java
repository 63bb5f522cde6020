/*
 * Adds attribute modifiers to armor stacks from their enchantments whenever the Forge bus gathers
 * item attribute modifiers. The check applies only to a non-empty armor stack queried for its own
 * equipment slot. There, the level read from Enchantments.f_220304_ becomes an additive
 * SNEAKING_SPEED bonus, and the level from Enchantments.f_44968_ becomes a negative
 * EXPLOSION_KNOCKBACK_RATE modifier. Each part runs only while its attribute is present in
 * ModAttributes.
 */
package com.mivitec.radattributes.handlers;

import com.mivitec.radattributes.ModAttributes;

import java.util.UUID;

import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.event.ItemAttributeModifierEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "radattributes", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class Handler_EnchantAttributes {

    /**
     * Fixed identifier, so every firing of the event builds the same sneak modifier for a stack.
     */
    private static final UUID SWIFT_SNEAK_UUID =
            UUID.fromString("0b225a1d-905b-439e-8a6f-80d423b8e78d");

    /**
     * One identifier per armor slot, indexed HEAD 0, CHEST 1, LEGS 2, FEET 3, so each worn piece
     * gives its own modifier instead of all sharing one identifier.
     */
    private static final UUID[] BLAST_PROTECTION_UUIDS = {
            UUID.fromString("d0ebff6b-69e8-4f76-812b-9130e99e3346"),
            UUID.fromString("d5c656ea-117f-4604-a880-4c477cf3675e"),
            UUID.fromString("a6fa5592-494c-4cfe-a087-64ee76657a66"),
            UUID.fromString("45e5108a-c27f-4032-ad37-ce92456cc289")
    };

    @SubscribeEvent
    public static void onAttributeModifiers(ItemAttributeModifierEvent event) {

        ItemStack stack = event.getItemStack();
        if (stack == null || stack.m_41619_()) return;

        if(ModAttributes.SNEAKING_SPEED.isPresent()) {
            if (stack.m_41720_() instanceof ArmorItem armor) {

                // The event fires for every slot, so leaving here keeps the bonus from applying
                // while the piece is queried for another slot. This return also skips the
                // explosion part below for that call.
                if (!armor.m_266204_().m_266308_().equals(event.getSlotType()))
                    return;

                int level = EnchantmentHelper.getTagEnchantmentLevel(
                        Enchantments.f_220304_,
                        stack
                );

                if (level > 0) {
                    // Linear at 0.15 per level, added to the attribute's value; for example, level
                    // 3 gives 0.45.
                    double bonus = 0.15 * level;

                    event.addModifier(
                            ModAttributes.SNEAKING_SPEED.get(),
                            new AttributeModifier(
                                    SWIFT_SNEAK_UUID,
                                    "Swift Sneak",
                                    bonus,
                                    AttributeModifier.Operation.ADDITION
                            )
                    );
                }
            }
        }

        if(ModAttributes.EXPLOSION_KNOCKBACK_RATE.isPresent()) {
            if (stack.m_41720_() instanceof ArmorItem armor) {

                if (!armor.m_266204_().m_266308_().equals(event.getSlotType()))
                    return;

                int level = EnchantmentHelper.getTagEnchantmentLevel(
                        Enchantments.f_44968_,
                        stack
                );

                if (level <= 0) return;

                int index = switch (armor.m_266204_().m_266308_()) {
                    case HEAD -> 0;
                    case CHEST -> 1;
                    case LEGS -> 2;
                    case FEET -> 3;
                    // Slots other than the four body slots get -1 and are dropped by the check
                    // below, which also keeps the array index in range.
                    default -> -1;
                };

                if (index < 0) return;

                // Negated when added, so level 4 subtracts 0.6 from the rate for that piece, and
                // four such pieces add up to -2.4.
                double resistance = 0.15 * level;

                event.addModifier(
                        ModAttributes.EXPLOSION_KNOCKBACK_RATE.get(),
                        new AttributeModifier(
                                BLAST_PROTECTION_UUIDS[index],
                                "Blast Protection (" +
                                        armor.m_266204_().m_266308_().m_20751_() + ")",
                                -resistance,
                                AttributeModifier.Operation.ADDITION
                        )
                );
            }
        }
    }
}
