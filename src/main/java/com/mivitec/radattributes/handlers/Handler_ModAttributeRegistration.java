/*
 * Attaches every custom attribute from ModAttributes to EntityType.f_20532_, so entities of that
 * type carry their own instances of them. It listens on the mod bus, where
 * EntityAttributeModificationEvent is fired during setup. Each get() resolves the attribute object
 * at that point and adds it with its default value to that type's attribute supplier.
 */
package com.mivitec.radattributes.handlers;

import com.mivitec.radattributes.ModAttributes;

import net.minecraft.world.entity.EntityType;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "radattributes", bus = Mod.EventBusSubscriber.Bus.MOD)
public class Handler_ModAttributeRegistration {
	@SubscribeEvent
	public static void onEntityAttributeModification(EntityAttributeModificationEvent event) {
		event.add(EntityType.f_20532_, ModAttributes.MINING_LEVEL.get());
		event.add(EntityType.f_20532_, ModAttributes.EXPLOSION_KNOCKBACK_RATE.get());
		event.add(EntityType.f_20532_, ModAttributes.FALL_DAMAGE_RATE.get());
		event.add(EntityType.f_20532_, ModAttributes.RANGED_DAMAGE_TAKEN_RATE.get());
		event.add(EntityType.f_20532_, ModAttributes.MELEE_DAMAGE_TAKEN_RATE.get());
		event.add(EntityType.f_20532_, ModAttributes.MAGIC_DAMAGE_TAKEN_RATE.get());
		event.add(EntityType.f_20532_, ModAttributes.POTION_LENGTH.get());
		// SNEAKING_SPEED is the attribute that receives the enchantment modifier in
		// Handler_EnchantAttributes and is read by the client movement mixin, so both depend on it
		// being added here.
		event.add(EntityType.f_20532_, ModAttributes.SNEAKING_SPEED.get());
		event.add(EntityType.f_20532_, ModAttributes.EXHAUSTION_RATE.get());
		event.add(EntityType.f_20532_, ModAttributes.OXYGEN_SUPPLY.get());
		event.add(EntityType.f_20532_, ModAttributes.CRAFTED_WEAPON_DAMAGE.get());
		event.add(EntityType.f_20532_, ModAttributes.CRAFTED_WEAPON_SPEED.get());
		event.add(EntityType.f_20532_, ModAttributes.CRAFTED_WEAPON_DURABILITY.get());
		event.add(EntityType.f_20532_, ModAttributes.CRAFTED_TOOL_DURABILITY.get());
		event.add(EntityType.f_20532_, ModAttributes.CRAFTED_ARMOR_DURABILITY.get());
		event.add(EntityType.f_20532_, ModAttributes.CRAFTED_ARMOR_ARMOR.get());
		event.add(EntityType.f_20532_, ModAttributes.CRAFTED_ARMOR_TOUGHNESS.get());
	}
}
