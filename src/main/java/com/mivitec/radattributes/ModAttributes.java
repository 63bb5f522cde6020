/*
 * Declares the mod's custom entity attributes in one deferred register under the "radattributes"
 * namespace. Each is built lazily from a supplier as a RangedAttribute with a default value and a
 * clamped minimum and maximum. The handlers read these values per entity: damage-taken and fall
 * rates multiply incoming amounts, potion length adds seconds to new effects, and the crafted_*
 * values scale an item's base stats when it is crafted. A holder's get() only resolves after the
 * registry has fired.
 */
package com.mivitec.radattributes;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModAttributes {

    /**
     * Suppliers run only once this register is attached to the mod event bus and the attribute
     * registry fires; each id below becomes "radattributes:<id>".
     */
    public static final DeferredRegister<Attribute> ATTRIBUTES = DeferredRegister.create(ForgeRegistries.ATTRIBUTES, "radattributes");

    public static final RegistryObject<Attribute> MINING_LEVEL = ATTRIBUTES.register("mining_level", () -> new RangedAttribute("attribute.name.radattributes.mining_level", 0.0D, -1024.0D, 1024.0D).m_22084_(true));

    /**
     * The default is 0.3, and the value is clamped into 0 to 1, so modifiers can never push it
     * negative or above 1.
     */
    public static final RegistryObject<Attribute> SNEAKING_SPEED = ATTRIBUTES.register("sneaking_speed", () -> new RangedAttribute("attribute.name.radattributes.sneaking_speed", 0.3D, 0D, 1D).m_22084_(true));

    public static final RegistryObject<Attribute> EXPLOSION_KNOCKBACK_RATE = ATTRIBUTES.register("explosion_knockback_rate", () -> new RangedAttribute("attribute.name.radattributes.explosion_knockback_rate", 1D, 0D, 1024D).m_22084_(true));
    /**
     * Like the other rates, this defaults to 1, the neutral multiplier. onLivingFall multiplies
     * the fall damage multiplier by it, so 0 removes fall damage and 0.5 halves it.
     */
    public static final RegistryObject<Attribute> FALL_DAMAGE_RATE = ATTRIBUTES.register("fall_damage_rate", () -> new RangedAttribute("attribute.name.radattributes.fall_damage_rate", 1D, 0D, 1024D).m_22084_(true));
    /**
     * The three damage-taken rates are read together in onReceivedDamage, which skips a victim
     * missing any one of them. For example, 12 damage at rate 0.25 becomes 3.
     */
    public static final RegistryObject<Attribute> RANGED_DAMAGE_TAKEN_RATE = ATTRIBUTES.register("ranged_damage_taken_rate", () -> new RangedAttribute("attribute.name.radattributes.ranged_damage_taken_rate", 1D, 0D, 1024D).m_22084_(true));
    public static final RegistryObject<Attribute> MELEE_DAMAGE_TAKEN_RATE = ATTRIBUTES.register("melee_damage_taken_rate", () -> new RangedAttribute("attribute.name.radattributes.melee_damage_taken_rate", 1D, 0D, 1024D).m_22084_(true));
    public static final RegistryObject<Attribute> MAGIC_DAMAGE_TAKEN_RATE = ATTRIBUTES.register("magic_damage_taken_rate", () -> new RangedAttribute("attribute.name.radattributes.magic_damage_taken_rate", 1D, 0D, 1024D).m_22084_(true));

    /**
     * Counted in seconds. onMobEffectApplicable adds value × 20 ticks to an effect, so 1.5 adds 30
     * ticks and a negative value shortens effects.
     */
    public static final RegistryObject<Attribute> POTION_LENGTH = ATTRIBUTES.register("potion_length", () -> new RangedAttribute("attribute.name.radattributes.potion_length", 0.0D, -1024.0D, 1024.0D).m_22084_(true));

    public static final RegistryObject<Attribute> EXHAUSTION_RATE = ATTRIBUTES.register("exhaustion_rate", () -> new RangedAttribute("attribute.name.radattributes.exhaustion_rate", 1.0D, 0.0D, 1024.0D).m_22084_(true));

    public static final RegistryObject<Attribute> OXYGEN_SUPPLY = ATTRIBUTES.register("oxygen_supply", () -> new RangedAttribute("attribute.name.radattributes.oxygen_supply", 300.0D, 0.0D, 100000000D).m_22084_(true));

    /**
     * The crafted_* values are fractions of an item's default stat, and 0 means no bonus. A value
     * of 0.1 on a base attack damage of 7 stores a bonus of +0.7.
     */
    public static final RegistryObject<Attribute> CRAFTED_WEAPON_DAMAGE = ATTRIBUTES.register("crafted_weapon_damage", () -> new RangedAttribute("attribute.name.radattributes.crafted_weapon_damage", 0D, -1024.0D, 1024.0D).m_22084_(true));
    public static final RegistryObject<Attribute> CRAFTED_WEAPON_SPEED = ATTRIBUTES.register("crafted_weapon_speed", () -> new RangedAttribute("attribute.name.radattributes.crafted_weapon_speed", 0D, -1024.0D, 1024.0D).m_22084_(true));
    public static final RegistryObject<Attribute> CRAFTED_WEAPON_DURABILITY = ATTRIBUTES.register("crafted_weapon_durability", () -> new RangedAttribute("attribute.name.radattributes.crafted_weapon_durability", 0D, -1024.0D, 1024.0D).m_22084_(true));
    public static final RegistryObject<Attribute> CRAFTED_TOOL_DURABILITY = ATTRIBUTES.register("crafted_tool_durability", () -> new RangedAttribute("attribute.name.radattributes.crafted_tool_durability", 0D, -1024.0D, 1024.0D).m_22084_(true));
    public static final RegistryObject<Attribute> CRAFTED_ARMOR_DURABILITY = ATTRIBUTES.register("crafted_armor_durability", () -> new RangedAttribute("attribute.name.radattributes.crafted_armor_durability", 0D, -1024.0D, 1024.0D).m_22084_(true));
    public static final RegistryObject<Attribute> CRAFTED_ARMOR_ARMOR = ATTRIBUTES.register("crafted_armor_armor", () -> new RangedAttribute("attribute.name.radattributes.crafted_armor_armor", 0D, -1024.0D, 1024.0D).m_22084_(true));
    public static final RegistryObject<Attribute> CRAFTED_ARMOR_TOUGHNESS = ATTRIBUTES.register("crafted_armor_toughness", () -> new RangedAttribute("attribute.name.radattributes.crafted_armor_toughness", 0D, -1024.0D, 1024.0D).m_22084_(true));

}
