// Stand-in for Minecraft 1.20.1's AttributeMap: one entity's attribute instances, built from its type's attribute set.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

public class AttributeMap {
    private final Map<Attribute, AttributeInstance> instances = new LinkedHashMap<>();

    public AttributeMap(Map<Attribute, Double> defaults) {
        defaults.forEach((attribute, value) -> instances.put(attribute, new AttributeInstance(attribute, value)));
    }

    /** getInstance: null when the entity lacks the attribute. */
    public AttributeInstance getInstance(Attribute attribute) {
        return instances.get(attribute);
    }

    /** hasAttribute */
    public boolean m_22171_(Attribute attribute) {
        return instances.containsKey(attribute);
    }

    /** getValue: fails for an attribute the entity lacks, as the game does. */
    public double m_22181_(Attribute attribute) {
        AttributeInstance instance = instances.get(attribute);
        if (instance == null) throw new IllegalArgumentException("Can't find attribute " + attribute.getDescriptionId());
        return instance.m_22135_();
    }
}
