// Stand-in for Minecraft 1.20.1's AttributeModifier: an amount added to an attribute under an id.
package net.minecraft.world.entity.ai.attributes;

import java.util.UUID;

public record AttributeModifier(UUID id, String name, double amount, Operation operation) {

    /** getAmount */
    public double m_22218_() {
        return amount;
    }

    public enum Operation {
        ADDITION
    }
}
