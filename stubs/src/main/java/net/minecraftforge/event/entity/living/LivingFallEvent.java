// Stand-in for Forge 47's LivingFallEvent: a fall, whose damage multiplier listeners may change.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;

public class LivingFallEvent extends LivingEvent {
    private float damageMultiplier;

    public LivingFallEvent(LivingEntity entity, float damageMultiplier) {
        super(entity);
        this.damageMultiplier = damageMultiplier;
    }

    public float getDamageMultiplier() {
        return damageMultiplier;
    }

    public void setDamageMultiplier(float damageMultiplier) {
        this.damageMultiplier = damageMultiplier;
    }
}
