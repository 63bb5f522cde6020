// Stand-in for Minecraft 1.20.1's LivingEntity: its attributes, built from its type, and its main-hand item.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    private final AttributeMap attributes;
    public ItemStack mainHand = ItemStack.EMPTY;

    public LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.attributes = new AttributeMap(type.attributes);
    }

    /** getAttribute: null when absent. */
    public AttributeInstance m_21051_(Attribute attribute) {
        return attributes.getInstance(attribute);
    }

    /** getAttributeValue */
    public double m_21133_(Attribute attribute) {
        return attributes.m_22181_(attribute);
    }

    /** getAttributes */
    public AttributeMap m_21204_() {
        return attributes;
    }

    /** getMainHandItem */
    public ItemStack m_21205_() {
        return mainHand;
    }
}
