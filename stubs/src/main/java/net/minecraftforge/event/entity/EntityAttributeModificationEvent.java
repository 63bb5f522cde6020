// Stand-in for Forge 47's EntityAttributeModificationEvent: posted on the mod bus to add attributes to entity types.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraftforge.eventbus.api.Event;

public class EntityAttributeModificationEvent extends Event {

    /** Entities of the type built from now on carry the attribute at its default value. */
    public void add(EntityType<? extends LivingEntity> type, Attribute attribute) {
        type.attributes.put(attribute, attribute.getDefaultValue());
    }
}
