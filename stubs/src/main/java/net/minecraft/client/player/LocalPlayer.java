// Stand-in for Minecraft 1.20.1's LocalPlayer: the client's player, whose tick starts a sprint on enough forward impulse.
package net.minecraft.client.player;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class LocalPlayer extends Player {
    public Input f_108618_ = new Input();

    public LocalPlayer(Level level, String name) {
        super(level, name);
    }

    /** isMovingSlowly */
    public boolean m_108635_() {
        return m_6047_();
    }

    /** aiStep */
    public void m_8107_() {
        if (!m_20142_() && m_108733_()) m_6858_(true);
    }

    /** hasEnoughImpulseToStartSprinting */
    public boolean m_108733_() {
        return f_108618_.f_108567_ >= 0.8F;
    }
}
