// Stand-in for Minecraft 1.20.1's Input with its keyboard tick: the local player's movement keys and the impulses made from them.
package net.minecraft.client.player;

public class Input {
    public float f_108566_;
    public float f_108567_;
    public boolean f_108568_, f_108569_, f_108570_, f_108571_;

    /** tick: impulses from the up, down, left and right keys, multiplied by the sneaking factor while sneaking. */
    public void m_214106_(boolean sneaking, float sneakFactor) {
        f_108567_ = (f_108568_ ? 1 : 0) - (f_108569_ ? 1 : 0);
        f_108566_ = (f_108570_ ? 1 : 0) - (f_108571_ ? 1 : 0);
        if (sneaking) {
            f_108566_ *= sneakFactor;
            f_108567_ *= sneakFactor;
        }
    }
}
