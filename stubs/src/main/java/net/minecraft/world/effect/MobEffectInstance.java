// Stand-in for Minecraft 1.20.1's MobEffectInstance: an effect's duration in ticks, public as the mod's access transformer makes it.
package net.minecraft.world.effect;

public class MobEffectInstance {
    public int f_19503_;

    public MobEffectInstance(int duration) {
        this.f_19503_ = duration;
    }
}
