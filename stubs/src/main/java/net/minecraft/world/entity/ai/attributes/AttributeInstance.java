// Stand-in for Minecraft 1.20.1's AttributeInstance: an entity's base value plus its ADDITION modifiers.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class AttributeInstance {
    private final Attribute attribute;
    private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();
    private double baseValue;

    public AttributeInstance(Attribute attribute, double baseValue) {
        this.attribute = attribute;
        this.baseValue = baseValue;
    }

    public void setBaseValue(double baseValue) {
        this.baseValue = baseValue;
    }

    public void addTransientModifier(AttributeModifier modifier) {
        modifiers.put(modifier.id(), modifier);
    }

    /** getValue: the base value plus every modifier, clamped by the attribute. */
    public double m_22135_() {
        return attribute.sanitizeValue(baseValue + modifiers.values().stream().mapToDouble(AttributeModifier::m_22218_).sum());
    }
}
