// Stand-in for Minecraft 1.20.1's LocalPlayer: the client's player, whose tick reads the input and starts a sprint on enough forward impulse.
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

    /** aiStep: the input's tick gets the game's sneaking factor, 0.3 without Swift Sneak. */
    public void m_8107_() {
        f_108618_.m_214106_(m_108635_(), 0.3F);
        if (!m_20142_() && m_108733_()) m_6858_(true);
    }

    /** hasEnoughImpulseToStartSprinting */
    public boolean m_108733_() {
        return f_108618_.f_108567_ >= 0.8F;
    }
}
