// Stand-in for Minecraft 1.20.1's Entity: its level, its crouching and sprinting state and its air supply.
package net.minecraft.world.entity;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;

public class Entity {
    private final Level level;
    public boolean crouching;
    private boolean sprinting;

    public Entity(EntityType<?> type, Level level) {
        this.level = level;
    }

    /** level */
    public Level m_9236_() {
        return level;
    }

    /** getDisplayName */
    public Component m_5446_() {
        return Component.m_237113_(getClass().getSimpleName());
    }

    /** isCrouching */
    public boolean m_6047_() {
        return crouching;
    }

    /** isSprinting */
    public boolean m_20142_() {
        return sprinting;
    }

    /** setSprinting */
    public void m_6858_(boolean sprinting) {
        this.sprinting = sprinting;
    }

    /** getMaxAirSupply */
    public int m_6062_() {
        return 300;
    }
}
